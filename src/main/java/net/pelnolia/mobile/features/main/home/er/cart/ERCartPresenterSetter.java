package net.pelnolia.mobile.features.main.home.er.cart;

import app.feature.results.ResultPresenter;

/**
 * Class to set the dependency on the presenter object.
 * <p>
 * See {@link ResultPresenter} for further information.
 * </p>
 */

public final class ERCartPresenterSetter {
    /**
     * Assigns the package-visible presenter field directly, without injection.
     */
    public static void setPresenter(ERCartActivity ercartActivity, final ResultPresenter presenter) {
        ercartActivity.presenter = presenter;
    }
}
