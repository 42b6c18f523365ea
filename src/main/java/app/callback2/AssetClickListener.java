package app.callback2;

/**
 * The row actions of the asset tabs (warehouse, assigning, sending, received). Each tab's adapter
 * calls its screen's methods under that screen's names; a screen overrides the ones its rows use.
 */
public interface AssetClickListener {
    default void onAssetOpen(int id, String name, String route, String platform, String condition) {
    }

    default void onAssetClick(int action, int id) {
    }

    /**
     * onAssetOpen and onAssetDetail both take several Strings in a fixed order that callers must
     * keep aligned.
     */
    default void onAssetDetail(int id, String reference, String security, String devices) {
    }

    default void openAssetDetail(int position, int id) {
    }

    default void onAssetSelected(int position, int id) {
    }

    default void onAssetDetailSelected(int position, String tag, String name, String type, String serialnumber) {
    }

    default void onAssetTagSelected(int position, String tag, String name, String serialnumber) {
    }

    default void startCapture(int assetId, String name, String location, String barcode) {
    }

    default void confirmCapture(int assetId, String name, String imageUrl, String location, String barcode) {
    }
}
