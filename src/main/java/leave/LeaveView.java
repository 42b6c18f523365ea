/*
 * Callbacks LeavePresenter uses: an item or an empty state after the status check, and separate
 * message pairs for general results and for submissions.
 */
package leave;

import app.base.ProgressErrorView;
import asset.opname.AssetListData;

public interface LeaveView extends ProgressErrorView {
    void showEmptyState();

    void showItem(AssetListData assetListData);

    void showErrorMessage();

    void showSuccessMessage();

    void showSubmitSuccess();

    void showSubmitError();
}
