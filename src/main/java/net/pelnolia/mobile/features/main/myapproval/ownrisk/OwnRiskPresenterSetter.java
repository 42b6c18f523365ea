/*
 * Assigns an ItemsPresenter to the activity's package-visible presenter field from outside.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk;

import app.items7.ItemsPresenter;

public final class OwnRiskPresenterSetter {
  public static void setPresenter(OwnRiskApprovalActivity target, ItemsPresenter p) {
    target.presenter = p;
  }
}
