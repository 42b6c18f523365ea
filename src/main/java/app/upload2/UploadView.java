/*
 * Screen contract for UploadPresenter, adding only the upload-success callback to
 * ProgressErrorView.
 */
package app.upload2;

import app.base.ProgressErrorView;

public interface UploadView extends ProgressErrorView {
    void onSubmitSuccess();
}
