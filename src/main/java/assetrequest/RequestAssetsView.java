package assetrequest;

import app.base.ProgressErrorView;
import app.garredex.asset.AssetList;

/**
 * The request assets screen as its presenter sees it.
 */
public interface RequestAssetsView extends ProgressErrorView {
    void showRequestAssets(AssetList assetList);

    void showRequestAssetsError();
}
