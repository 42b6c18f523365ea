/*
 * Sets the fragment's presenter field directly, which works because that field is package-visible.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning;

import app.mvp.SessionPresenter;

public final class FragmentAssigningWarehouseInjector {

    public static void injectPresenter(FragmentAssigningWarehouse object, SessionPresenter presenter) {
        object.presenter = presenter;
    }

}
