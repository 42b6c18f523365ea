/*
 * Writes the given ListPresenter straight into the presenter field of a FundsHistoryFragment.
 */
package net.pelnolia.mobile.features.main.home.funds.history;

import app.voucher.list.ListPresenter;

public final class FundsHistoryFragmentInjector {
    public static void injectPresenter(FundsHistoryFragment fragment, ListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
