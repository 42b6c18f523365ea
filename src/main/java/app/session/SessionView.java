/*
 * Callbacks for the session screen: item and report results, record confirmation, and separate
 * load, request and update failures.
 */
package app.session;

import app.base.ProgressErrorView;

import report3.ReportRecord;

public interface SessionView extends ProgressErrorView {
    void showConfirmed();
    void showResult(ReportRecord reportRecord, String orderId);
    void showLoadFailure();
    void showItem(int recordId, String orderId, String orderStatus);
    void showRecordId(String orderId);
    void showFailure();
    void showRequestError();
}
