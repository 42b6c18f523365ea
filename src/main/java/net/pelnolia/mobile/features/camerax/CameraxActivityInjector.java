/*
 * Sets a CameraxActivity's package-private presenter field directly from code in the same package.
 */
package net.pelnolia.mobile.features.camerax;

import app.pr.view.PrPresenter;

public final class CameraxActivityInjector {
    public static void setPresenter(CameraxActivity target, PrPresenter presenter) {
        target.presenter = presenter;
    }
}
