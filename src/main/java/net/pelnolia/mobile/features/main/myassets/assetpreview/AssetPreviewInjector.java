/*
 * Assigns the given presenter to the activity's package-visible presenter field, replacing any
 * current value.
 */
package net.pelnolia.mobile.features.main.myassets.assetpreview;

import preview.AssetPreviewPresenter;

public final class AssetPreviewInjector {
    public static void setPresenter(AssetPreviewActivity target, AssetPreviewPresenter object) {
        target.presenter = object;
    }
}
