/*
 * Writes the ItemListPresenter straight into the activity's package-private presenter field, which
 * onCreate uses right after the inject call.
 */
package net.pelnolia.mobile.features.main.home.ec.create;

import app.itemlist3.ItemListPresenter;

public final class ECCreateActivityInjector {
    public static void injectPresenter(ECCreateActivity instance, ItemListPresenter presenter) {
        instance.presenter = presenter;
    }
}
