/*
 * Stores a given VendorCarePresenter into a VendorCareApprovalActivity's presenter field,
 * replacing whatever it held.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare;

import app.vendorcare.VendorCarePresenter;

public final class VendorCareActivityInjector {

    public static void setPresenter(VendorCareApprovalActivity instance, VendorCarePresenter presenter) {
        instance.presenter = presenter;
    }

}
