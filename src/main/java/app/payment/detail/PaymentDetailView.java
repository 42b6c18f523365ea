/*
 * View contract for payment detail, with only the progress and error methods of ProgressErrorView.
 */
package app.payment.detail;

import app.base.ProgressErrorView;

public interface PaymentDetailView extends ProgressErrorView {
}
