/*
 * Callbacks an approval screen offers for file display, load failures and the approval result.
 */
package app.approval3;

import app.base.ProgressErrorView;

import app.expense.ExpenseReport;

public interface ApprovalView extends ProgressErrorView {

    void showLoadError();

    void onApproved(boolean isApprove);

    void showFile(ExpenseReport item);
}
