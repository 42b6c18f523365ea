/*
 * Gives PulsaDetailActivity its DetailPresenter by writing the package-visible field directly.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail;

import detail.DetailPresenter;

/**
 * Injects the presenter into {@link PulsaDetailActivity}.
 */
public final class PulsaDetailInjector {
    public static void injectPresenter(
            PulsaDetailActivity pulsaDetailActivity, DetailPresenter presenter) {
        pulsaDetailActivity.presenter = presenter;
    }
}
