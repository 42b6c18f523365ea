/*
 * Assigns the presenter to a RequestAssetsFragment, reaching its package-private field from the
 * same package.
 */
package net.pelnolia.mobile.features.main.myassets.requestassets;

import assetrequest.RequestAssetsPresenter;

public final class RequestAssetsFragmentInjector {

    public static void injectPresenter(RequestAssetsFragment target, RequestAssetsPresenter p) {
        target.presenter = p;
    }
}
