/*
 * View contract for the approval stepper: it shows the loaded questions, plus progress and errors
 * through ProgressErrorView.
 */
package app.approval.stepper2;

import java.util.List;

import app.base.ProgressErrorView;

import app.config2.Question;

public interface ApprovalStepView extends ProgressErrorView {
    void showSteps(List<Question> questions);
}
