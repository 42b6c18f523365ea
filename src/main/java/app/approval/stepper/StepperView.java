package app.approval.stepper;

import app.base.ProgressErrorView;
import app.config2.Employee;

import com.stepstone.stepper.StepperLayout;

public interface StepperView extends ProgressErrorView {

    void showSubmitResult(Employee object);

    void showStepSubmitted(final StepperLayout.i_2 callback);

    void showStepSuccess(final StepperLayout.i_2 callback);

    void showStepError(final StepperLayout.i_2 callback);

    void hideStepProgress(final StepperLayout.i_2 callback);

    void showAttachmentUrl(final String uploadCode);

    void showPicName(final String picName, final String areaMapping);
}
