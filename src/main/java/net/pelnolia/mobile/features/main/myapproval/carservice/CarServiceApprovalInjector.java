/*
 * Lets code outside the class set the activity's package-private presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice;

import app.listing4.ListPresenter;

public final class CarServiceApprovalInjector {
    public static void setPresenter(CarServiceApprovalActivity v, ListPresenter p) {
        v.presenter = p;
    }
}
