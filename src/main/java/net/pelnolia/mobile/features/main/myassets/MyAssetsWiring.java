/*
 * Assigns the presenter that MyAssetsFragment uses in onCreateView, so it must be called before
 * that view is created.
 */
package net.pelnolia.mobile.features.main.myassets;

import app.assets.AssetTabPresenter;

public final class MyAssetsWiring
{
    public static void injectPresenter(
            MyAssetsFragment fragment,
            AssetTabPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
