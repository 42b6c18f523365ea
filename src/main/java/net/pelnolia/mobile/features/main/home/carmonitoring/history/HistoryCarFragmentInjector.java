/*
 * Sets the fragment's presenter field directly, the field that onCreateView's injection fills.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history;

import listing3.ListPresenter;

public final class HistoryCarFragmentInjector {
  public static void injectPresenter(HistoryCarFragment instance, ListPresenter presenter) {
    instance.presenter = presenter;
  }
}
