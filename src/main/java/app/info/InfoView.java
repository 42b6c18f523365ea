/*
 * Screen contract for one payment request: its data, an empty state, or a server message.
 */
package app.info;

import app.base.ProgressErrorView;
import app.payment.model.PaymentRequestWrapper;

public interface InfoView extends ProgressErrorView {
    void showResult(PaymentRequestWrapper data);
    void showEmpty();
    void showMessage(String message);
}
