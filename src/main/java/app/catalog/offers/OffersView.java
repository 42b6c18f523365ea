/*
 * The view for offers: it shows an AssetList or a load error.
 */
package app.catalog.offers;

import app.base.ProgressErrorView;

import app.garredex.asset.AssetList;

/**
 * The Interface OffersView.
 */
public interface OffersView extends ProgressErrorView {

    void showLoadError();

    void showAssets(AssetList assets);
}
