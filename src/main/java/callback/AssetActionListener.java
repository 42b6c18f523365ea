package callback;

/**
 * Asks the warehouse screen to act on one asset row: position in the list, the asset id and the
 * action chosen.
 */
public interface AssetActionListener {
    void onAssetActionRequested(int position, int assetId, int action);
}
