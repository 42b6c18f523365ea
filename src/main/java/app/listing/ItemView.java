package app.listing;

import app.base.ProgressErrorView;

import asset.opname.AssetListData;

public interface ItemView extends ProgressErrorView {

    /**
     * Called once per result element, so items arrive one at a time.
     */
    void showItem(AssetListData item);

    /**
     * Takes no message, so every failure looks the same.
     */
    void showItemsError();
}
