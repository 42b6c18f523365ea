/*
 * Sets the activity's presenter field to the given DetailPresenter without any checks.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse;

import app.catalog.detail.DetailPresenter;

public final class MaterialWarehouseActInjector {

    public static void inject(MaterialWarehouseAct act, DetailPresenter presenter) {
        act.presenter = presenter;
    }
}
