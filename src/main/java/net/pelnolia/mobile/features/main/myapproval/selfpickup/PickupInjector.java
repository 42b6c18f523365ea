package net.pelnolia.mobile.features.main.myapproval.selfpickup;

import sync.SyncPresenter;

/**
 * The presenter field is package-private, so this class must stay in the activity's package.
 */
public final class PickupInjector {
  // Sets the injected presenter on the activity
  public static void injectPresenter(
      Self_Pickup_Activity instance, SyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
