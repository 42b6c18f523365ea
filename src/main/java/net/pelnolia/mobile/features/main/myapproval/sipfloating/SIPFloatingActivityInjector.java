package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import list.ListPresenter;

/**
 * Sets the package-private presenter field. It must run before onCreate reaches attachView, or
 * that call fails on a null presenter.
 */
public final class SIPFloatingActivityInjector {
  public static void injectPresenter(SIPFloatingActivity activity, ListPresenter presenter) {
    activity.presenter = presenter;
  }
}
