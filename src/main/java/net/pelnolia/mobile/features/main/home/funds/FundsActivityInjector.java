/*
 * Assigns the presenter straight into FundsActivity's package-visible field, the same field marked
 * @Inject.
 */
package net.pelnolia.mobile.features.main.home.funds;

import app.summary.SummaryPresenter;

public final class FundsActivityInjector {

    public static void injectPresenter(FundsActivity instance, SummaryPresenter presenter) {
        instance.presenter = presenter;
    }
}
