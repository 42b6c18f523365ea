package sipdetail;

import app.base.ProgressErrorView;
import app.sip.SipRecord;

/**
 * The SIP clearance detail: the loaded request with its fields and documents, a load failure, and
 * the outcome of sending the clearance.
 */
public interface SipDetailView extends ProgressErrorView {
    void onDetailLoaded(SipRecord sip);

    void onLoadFailed();

    void onSubmitSuccess();

    void showErrorMessage(String message);
}
