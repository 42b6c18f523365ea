/*
 * Sets the presenter field of an ERActivity from outside the class for injection.
 */
package net.pelnolia.mobile.features.main.home.er;

import app.content.ContentPresenter;

public final class ERActivityInjector {
    public static void injectPresenter(
            ERActivity fragment,
            ContentPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
