/*
 * Yes/no callback for the late approval form. On yes it uploads the approval with the remark and
 * the late reason taken from the dialog's inputs; on no it reopens the activity's dialog as a
 * reject form.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import android.widget.EditText;

import callback.ConfirmCallback;

import java.io.File;

class SubmitCallback implements ConfirmCallback {

    final DetailSoldaVanRequestActivity activity;
    final String requestStatus;
    final String requestId;
    final EditText remarkInput;
    final EditText lateReasonInput;


    /**
     * Reads both inputs when the button is pressed, not at construction, then clears the
     * activity's shared form fields so the next dialog starts empty.
     */
    @Override
    public void onPositive() {
        activity.presenter.uploadAttachment(requestId, "", remarkInput.getText().toString().trim(), new File(""), lateReasonInput.getText().toString().trim(), "", "");
        activity.formAction = "";
        activity.sipAttachmentName = "";
        activity.pcAttachmentName = "";
        activity.riskAttachmentName = "";
        activity.sipFilePath = "";
        activity.pcFilePath = "";
        activity.riskFilePath = "";
        activity.paUserId = 0;
        activity.pcUserId = 0;
        activity.riskUserId = 0;
        activity.paName = "";
        activity.pcName = "";
        activity.riskName = "";
    }

    /**
     * requestId holds the title the activity passed in, which is sent as the first upload
     * argument.
     */
    SubmitCallback(DetailSoldaVanRequestActivity activity, String requestStatus, String requestId, EditText remarkInput, EditText lateReasonInput) {
        this.activity = activity;
        this.requestStatus = requestStatus;
        this.requestId = requestId;
        this.remarkInput = remarkInput;
        this.lateReasonInput = lateReasonInput;
    }

    @Override
    public void onNegative() {
        activity.showRequestDialog("form reject", requestStatus, requestId);
    }
}
