/*
 * Sets OrderFragment's package-private presenter field directly, which works because both classes
 * share this package.
 */
package net.pelnolia.mobile.features.main.home.grab.order;

import app.register.RegisterPresenter;

public final class OrderFragmentInjector {

    public static void inject(OrderFragment fragment, RegisterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
