/*
 * Callbacks AccountPresenter uses to report loaded details, counts, action outcomes and errors to
 * its screen.
 */
package app.account2;

import app.base.ProgressErrorView;

import app.reimbursement2.ReimbursementRecord;

public interface AccountView extends ProgressErrorView {

    void onCreateSuccess();

    void onDeleteSuccess();

    void onEditSuccess();

    void onUpdateSuccess();

    void showCount(int i);

    void showItem(ReimbursementRecord record);

    void showLoadError();
}
