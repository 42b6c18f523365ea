/*
 * Callbacks the presenter drives: first-input state, submit state, a notice message and save
 * success. Progress and error display come from ProgressErrorView.
 */
package app.garredex.presenter;

import app.base.ProgressErrorView;

public interface OpnameView extends ProgressErrorView {
    void setFirstInputValid(Boolean isValid);
    void setSubmitEnabled(Boolean isEnabled);
    void showMessage(String message);
    void onSaveSuccess();
}
