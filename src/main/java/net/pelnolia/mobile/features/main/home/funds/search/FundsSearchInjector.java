/*
 * Lets an injector set a SearchPresenter directly on a FundsSearchActivity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.funds.search;

import app.search2.SearchPresenter;

public final class FundsSearchInjector {
    public static void setPresenter(FundsSearchActivity target, SearchPresenter aPresenter) {
        target.presenter = aPresenter;
    }
}
