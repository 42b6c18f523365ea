/*
 * Callbacks through which StepperPresenter reports results. The step methods receive the stepper's
 * OnNextClickedCallback, and showPicName gets a URL or a placeholder plus a value passed through
 * unchanged.
 */
package app.approval.stepper;

import app.base.ProgressErrorView;
import app.config2.Employee;

import com.stepstone.stepper.StepperLayout;

public interface StepperView extends ProgressErrorView {

    void showSubmitResult(Employee employee);

    void showStepSubmitted(final StepperLayout.OnNextClickedCallback callback);

    void showStepSuccess(final StepperLayout.OnNextClickedCallback callback);

    void showStepError(final StepperLayout.OnNextClickedCallback callback);

    void hideStepProgress(final StepperLayout.OnNextClickedCallback callback);

    void showAttachmentUrl(final String uploadCode);

    void showPicName(final String picName, final String areaMapping);
}
