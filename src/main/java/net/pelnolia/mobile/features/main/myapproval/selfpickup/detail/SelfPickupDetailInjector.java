/*
 * Sets the detail activity's presenter field directly from the supplied DetailPresenter.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import detail3.DetailPresenter;

public final class SelfPickupDetailInjector {
  public static void injectPresenter(Detail_SelfPickupActivity target, DetailPresenter presenter) {
    target.presenter = presenter;
  }
}
