/*
 * Receives the agreement progress and the passed-through order fields when the upload finishes.
 */
package app.upload4;

import app.base.ProgressErrorView;

public interface UploadView extends ProgressErrorView {

    void showAgreement(int progress, String orderId, String userId, String lotNumber, String remark);

}
