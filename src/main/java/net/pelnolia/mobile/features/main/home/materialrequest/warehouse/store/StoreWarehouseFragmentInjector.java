/*
 * Copies the given SessionPresenter into the store warehouse fragment's presenter field, which
 * must happen before the fragment uses it.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store;

import app.mvp.SessionPresenter;

public final class StoreWarehouseFragmentInjector {
    public static void inject(FragmentStoreWarehouse fragmentStoreWarehouse, SessionPresenter sessionPresenter) {
        fragmentStoreWarehouse.presenter = sessionPresenter;
    }
}
