/*
 * Contract the approval form presenter calls to toggle the button, hint and content.
 */
package app.approval.form;

import app.base.ProgressErrorView;

public interface ApprovalFormView extends ProgressErrorView {

    void setButtonEnabled(Boolean proses);
    void showContent();
    void setHintVisible(Boolean hint);
}
