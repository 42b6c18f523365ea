/*
 * Sets the activity's presenter field from an untyped object; any other object fails the cast with
 * ClassCastException.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

public final class HistoryDetailInjector {
  public static void injectPresenter(HistoryDetailActivity target, Object object) {
    target.presenter = (HistoryDetailPresenter) object;
  }
}
