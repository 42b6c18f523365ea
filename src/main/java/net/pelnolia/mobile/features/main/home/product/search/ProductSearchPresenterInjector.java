/*
 * Lets injection code set the activity's package-private presenter field from outside the class.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import app.locations.LocationSearchPresenter;

public final class ProductSearchPresenterInjector {

    public static void injectPresenter(ProductSearchActivity activity, LocationSearchPresenter presenter) {
        activity.presenter = presenter;
    }
}
