/*
 * View contract for showing a SIP record, a submit success, and load or message errors.
 */
package app.upload3;

import app.base.ProgressErrorView;
import app.sip.SipRecord;

public interface UploadView extends ProgressErrorView {

    void showResult(SipRecord result);
    void showSuccess();
    void showErrorMessage(String message);

    void showLoadError();
}
