/*
 * Writes the given SiteSelectPresenter into SearchAssetsActivity's package-level presenter field,
 * used from onCreate onward.
 */
package net.pelnolia.mobile.features.main.home.assets.search;

import ui.siteselect.SiteSelectPresenter;

public final class SearchAssetsActivityInjector {

    public static void injectPresenter(SearchAssetsActivity activity, SiteSelectPresenter presenter) {
        activity.presenter = presenter;
    }
}
