/*
 * Sets the activity's package-visible presenter field directly, so it must stay in this package.
 */
package net.pelnolia.mobile.features.main.home.employee;

import app.items6.ItemListPresenter;

public final class EmployeeActivityInjector {
    public static void injectPresenter(EmployeeActivity target, ItemListPresenter presenter) {
        target.presenter = presenter;
    }
}
