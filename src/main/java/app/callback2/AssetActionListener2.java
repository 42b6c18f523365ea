package app.callback2;

/**
 * The actions on one row of the employee's asset list: open the asset's detail, preview its last
 * opname photo, or take a new one. The list calls them by the names below the screen's.
 */
public interface AssetActionListener2 {
    void openAssetDetail(Integer id, Integer idGarreDexAsset);

    void confirmAssetSelection(int id, String name, String imageUrl, String location, String locCode, int position);

    void startAssetCapture(int id, String name, String location, String barcode);

    default void onAssetClick(Integer id, Integer idGarreDexAsset) {
        openAssetDetail(id, idGarreDexAsset);
    }

    default void onPreviewPhoto(int id, String name, String imageUrl, String location, String locCode, int position) {
        confirmAssetSelection(id, name, imageUrl, location, locCode, position);
    }

    default void onTakePhoto(int id, String name, String location, String barcode) {
        startAssetCapture(id, name, location, barcode);
    }
}
