package password;

import app.base.ProgressErrorView;

/**
 * View of the reset screen: the new password's error, the submit button's state, and the outcome
 * of the token check or the reset.
 */
public interface PasswordView extends ProgressErrorView {

    void showNewPasswordError(Boolean data);

    void setSubmitEnabled(Boolean data);

    void onResetFailed(String msg);

    void onResetSuccess();
}
