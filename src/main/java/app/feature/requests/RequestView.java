/*
 * View contract for RequestPresenter: asset details, an empty state, and success and failure pairs
 * for submissions.
 */
package app.feature.requests;

import asset.opname.AssetListData;

import app.base.ProgressErrorView;

public interface RequestView extends ProgressErrorView {
    void showSuccess();

    void showDetails(final AssetListData data);

    void showEmpty();

    void showSaved();

    void showFailure();

    void showSaveFailed();
}
