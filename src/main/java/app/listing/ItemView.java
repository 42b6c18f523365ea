package app.listing;

import app.base.ProgressErrorView;

import asset.opname.AssetListData;

public interface ItemView extends ProgressErrorView {

    /**
     * Called once, with the first result element's Android entry.
     */
    void showItem(AssetListData item);

    /**
     * Takes no message, so every failure looks the same.
     */
    void showItemsError();
}
