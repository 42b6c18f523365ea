/*
 * Sets a detail activity's presenter field, casting the given object; any other type throws
 * ClassCastException.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

public final class FundsHistoryDetailInjector {

    public static void injectPresenter(FundsHistoryDetailActivity target, Object presenter) {
        target.presenter = (FundsHistoryDetailPresenter) presenter;
    }
}
