/*
 * Assigns the given ListPresenter to the activity's package-private presenter field, with no check
 * or copy.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance;

import app.list2.ListPresenter;

public final class SIPClearancePresenterInjector {

  public static void inject(SIPClearanceRequestActivity target, ListPresenter injection) {
    target.presenter = injection;
  }
}
