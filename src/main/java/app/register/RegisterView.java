package app.register;

import app.base.ProgressErrorView;

public interface RegisterView extends ProgressErrorView {

    void setThirdFieldValid(Boolean aBoolean);

    void setSecondFieldValid(Boolean aBoolean);

    void setFourthFieldValid(Boolean aBoolean);

    /**
     * Called only after the registration request completes without error.
     */
    void onRegisterSucceeded();

    void setFirstFieldValid(Boolean aBoolean);
}
