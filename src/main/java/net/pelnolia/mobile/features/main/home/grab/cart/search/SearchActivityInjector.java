/*
 * Assigns the listing presenter straight into SearchActivity's package-visible presenter field,
 * without checks.
 */
package net.pelnolia.mobile.features.main.home.grab.cart.search;

import app.listing3.ListingPresenter;

public final  class SearchActivityInjector
{

    public static void injectPresenter(SearchActivity instance, ListingPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
