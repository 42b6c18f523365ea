/*
 * Callbacks the registration presenter drives: validity flags for each field, and a success notice
 * once the progress dialog is hidden.
 */
package app.register;

import app.base.ProgressErrorView;

public interface RegisterView extends ProgressErrorView {

    void setThirdFieldValid(Boolean valid);

    void setSecondFieldValid(Boolean valid);

    /**
     * The presenter sends the whole form's validity here, not the fourth field's own state.
     */
    void setFourthFieldValid(Boolean valid);

    void onRegisterSucceeded();

    void setFirstFieldValid(Boolean valid);
}
