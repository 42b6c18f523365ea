package net.pelnolia.mobile.features.main.myapproval.ac;

import app.listing2.ListPresenter;

// Field injection helper for the activity's presenter.
public final class AdvanceClearanceRequestInjector {
  public static void injectPresenter(AdvanceClearanceRequestActivity activity, ListPresenter presenter) {
    activity.presenter = presenter;
  }
}
