/*
 * View contract for the approval screen: details, load failure and approve or reject outcomes.
 */
package app.approval7;

import talrofen.TalroFenDetail;

import app.base.ProgressErrorView;

public interface ApprovalView extends ProgressErrorView {

    void showDetails(TalroFenDetail detail);

    void onRejected();

    void onApproved();

    void showLoadFailure();
}
