/*
 * Callbacks that UploadPresenter uses: upload success, a no-data state and one request detail.
 */
package upload;

import app.base.ProgressErrorView;
import app.invoice.request.RequestDetail;

public interface UploadView extends ProgressErrorView {

    void onUploadSuccess();
    void showNoData();
    void showUploadResult(RequestDetail detail);
}
