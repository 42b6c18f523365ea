/*
 * Assigns the presenter straight into ERSearchActivity's package-visible field, the same field
 * marked @Inject.
 */
package net.pelnolia.mobile.features.main.home.er.search;

import ui.sitelist.SiteListPresenter;

public final class ERSearchActivityInjector {

    public static void injectPresenter(ERSearchActivity instance, SiteListPresenter presenter) {
        instance.presenter = presenter;
    }
}
