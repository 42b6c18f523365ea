/*
 * Callbacks ProfilePresenter uses to show an approval record with its steps, a load error, and the
 * outcome of sending a decision.
 */
package app.presenter.approval2;

import java.util.List;

import app.base.ProgressErrorView;

import approval.ApprovalDetail;
import approval.ApprovalStep;

import carrepair.CarRepairStep;

public interface ProfileView extends ProgressErrorView {

    void showLoadError();

    void showFailure();

    void showSuccess(boolean approved);

    void showItems(ApprovalDetail detail, List<ApprovalStep> steps,
                   boolean isApproved, List<CarRepairStep> repairSteps);
}
