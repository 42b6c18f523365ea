/*
 * Sets a WAHFragment's package-visible QueryPresenter field directly from the given presenter.
 */
package net.pelnolia.mobile.features.main.home.certificate.wah;

import app.search3.QueryPresenter;

public final class WAHFragmentInjector {

    public static void setPresenter(WAHFragment fragment, QueryPresenter queryPresenter) {
        fragment.presenter = queryPresenter;
    }

}
