package app.callback2;

/**
 * The action on one row of an asset cart or request list: its position and the two ids the row
 * carries. Each list calls its screen's method under that screen's name.
 */
public interface AssetActionListener {
    default void onAssetAction(int action, int position, int id) {
    }

    default void onAssignAsset(int position, int id, int idTemp) {
    }

    default void onAssetActionClick(int position, int statusType, int id) {
    }

    default void openAssetDetail(int pos, int idAsset, int idItem) {
    }

    default void onActionClicked(int position, int id, int idItem) {
    }

    default void onItemSelected(int position, int id, int flag) {
    }
}
