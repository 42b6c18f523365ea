/*
 * Screen callbacks the question presenter drives: advancing the stepper with the caller's
 * listener, or showing the employee form, a section or a success message.
 */
package app.stepper;

import com.stepstone.stepper.StepperLayout;

import app.config2.Employee;

import app.base.ProgressErrorView;

public interface QuestionView extends ProgressErrorView {

    void showNextStep(StepperLayout.OnCompleteClickedCallback stepListener);

    void showRequestForm(Employee employee);

    void showSection(int sectionId, String sectionTitle, StepperLayout.OnCompleteClickedCallback stepListener);

    void showMessage(String message);
}
