/*
 * Callbacks the approval presenter uses to show submit outcomes, the position, items or an empty
 * state.
 */
package app.approval;

import app.base.ProgressErrorView;

import java.util.List;

import postpaid.PostpaidMaster;

public interface ApprovalView extends ProgressErrorView {
    void showFailure();

    void showEmpty();

    void showSuccess();

    void showPosition(String position);

    void showItems(List<PostpaidMaster> list);
}
