/*
 * Puts a given presenter into the activity's package-visible presenter field, so the activity can
 * be supplied one from outside.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorpickup;

import mvp.VendorPickupPresenter;

public final class SelfPickupPresenterInjector {
    public static void injectPresenter(Vendor_SelfPickup_Activity instance, VendorPickupPresenter presenter) {
        instance.presenter = presenter;
    }
}
