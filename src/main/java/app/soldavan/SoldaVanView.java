/*
 * Callbacks for a request's detail, submit and delete success, and a generic failure.
 */
package app.soldavan;

import app.base.ProgressErrorView;

import model.ApprovalResult;

public interface SoldaVanView extends ProgressErrorView {
    void showSubmitted();
    void showDeleted();
    void showFailure();
    void showDetail(ApprovalResult approvalResult);
}
