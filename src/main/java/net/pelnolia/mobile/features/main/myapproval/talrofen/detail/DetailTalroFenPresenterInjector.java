/*
 * Assigns the given ApprovalPresenter to the detail activity's package-private presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import app.approval7.ApprovalPresenter;

public final class DetailTalroFenPresenterInjector {

  public static void inject(DetailTalroFenActivity target, ApprovalPresenter injection) {
    target.presenter = injection;
  }
}
