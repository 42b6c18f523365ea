/*
 * Assigns a presenter to the activity's package-private presenter field from outside the class.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import app.feature.list.ItemListPresenter;

public final class SIPFloatingActivityInjector {
  public static void injectPresenter(SIPFloatingActivity activity, ItemListPresenter presenter) {
    activity.presenter = presenter;
  }
}
