/*
 * Callbacks AssetPresenter uses to report each request outcome, adding result, success, message
 * and failure displays to ProgressErrorView.
 */
package asset;

import app.base.ProgressErrorView;

import asset.request.AssetRequestPage;

public interface AssetView extends ProgressErrorView {
    void showFileResult(AssetRequestPage page, int statuscode);

    void showDetailLoaded();

    void showMessage(String message);

    void showDetailError();

    void showLoaded();
    void showLoadFailed();
    void showNotFound();

    void showSuccess();
}
