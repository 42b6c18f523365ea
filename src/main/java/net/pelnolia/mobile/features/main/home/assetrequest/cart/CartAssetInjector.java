/*
 * Sets the activity's presenter field directly to the given AssetPresenter.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.cart;

import asset.AssetPresenter;

public final class CartAssetInjector {

  public static void injectPresenter(CartAssetActivity injectedActivity, AssetPresenter
      injectedPresenter) {
    injectedActivity.presenter = injectedPresenter;
  }
}
