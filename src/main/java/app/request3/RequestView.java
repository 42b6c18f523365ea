/*
 * Callbacks for the request screen: the submitted record, plain messages, load failure and the two
 * decision outcomes.
 */
package app.request3;

import app.base.ProgressErrorView;
import app.sip.SipRecord;

public interface RequestView extends ProgressErrorView {
    void showSubmitted(SipRecord record);
    void showMessage(String message);
    void showLoadFailed();
    void showAccepted();
    void showRejected();
}
