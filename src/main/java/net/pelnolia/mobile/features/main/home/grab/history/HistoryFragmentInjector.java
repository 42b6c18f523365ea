/*
 * Assigns the list presenter straight into HistoryFragment's package-visible presenter field,
 * without checks.
 */
package net.pelnolia.mobile.features.main.home.grab.history;

import app.catalog.list.ListPresenter;

public final  class HistoryFragmentInjector
{

    public static void injectPresenter(HistoryFragment instance, ListPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
