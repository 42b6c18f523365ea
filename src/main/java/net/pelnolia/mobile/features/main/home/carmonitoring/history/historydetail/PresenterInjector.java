/*
 * Puts the given object into the activity's presenter field; anything that is not a
 * HistoryCarDetailPresenter throws ClassCastException.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

public final class PresenterInjector {

    public static void injectPresenter(HistoryCarDetailActivity activity, Object presenter) {
        activity.presenter = (HistoryCarDetailPresenter) presenter;
    }
}
