/*
 * Gives code outside AssetDetailActivity a static way to assign its presenter field without going
 * through any other method.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import app.garredex.GarreDexPresenter;

public final class AssetDetailActivityKt {
   // Injects the presenter into the activity.
   public static final void setPresenter(AssetDetailActivity activity, GarreDexPresenter presenter) {
      activity.presenter = presenter;
   }
}
