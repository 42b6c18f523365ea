/*
 * Lets code outside HomeFragment set the fragment's presenter field by direct assignment, with no
 * null check.
 */
package net.pelnolia.mobile.features.main.home;

import app.approval.list.TimeclockPresenter;

public final class HomeFragmentAccessor {
    public static void assignPresenter(HomeFragment homeFragment,
                                       TimeclockPresenter presenter) {
        homeFragment.presenter = presenter;
    }
}
