/*
 * Sets a CartSendActivity's presenter field directly to the given RequestPresenter; it sits in the
 * same package because that field is package-private.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.send;

import app.feature.requests.RequestPresenter;

public final class CartSendActivityInjector {
    public static void injectPresenter(CartSendActivity activity, RequestPresenter presenter) {
        activity.presenter = presenter;
    }
}
