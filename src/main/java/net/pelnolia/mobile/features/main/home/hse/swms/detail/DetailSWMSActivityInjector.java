/*
 * Static helper that stores a given OrderPresenter directly in a DetailSWMSActivity's presenter
 * field.
 */
package net.pelnolia.mobile.features.main.home.hse.swms.detail;

import app.orders.OrderPresenter;

public final class DetailSWMSActivityInjector {

    public static void injectPresenter(DetailSWMSActivity activity, OrderPresenter presenter) {
        activity.presenter = presenter;
    }
}
