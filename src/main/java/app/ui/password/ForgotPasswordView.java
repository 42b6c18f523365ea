/*
 * Forgot-password view contract: two submit-state setters and a success callback, on top of
 * progress and errors.
 */
package app.ui.password;

import app.base.ProgressErrorView;

public interface ForgotPasswordView extends ProgressErrorView {

    void setSubmitDisabled(Boolean enable);

    void setSubmitEnabled(Boolean enable);

    void onRequestSucceeded();
}
