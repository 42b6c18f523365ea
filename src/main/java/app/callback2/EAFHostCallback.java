package app.callback2;

/**
 * Implemented by the screen hosting a stepper (EAF form, DISC test, registration form). A step
 * tells it whether it may be left: true clears the failed state of the next and complete buttons,
 * false sets it. The steps report this under their own names; every name hands on to
 * setVerificationFailed, or to onStepVerified where the host implements that one.
 */
public interface EAFHostCallback {
    default void setVerificationFailed(Boolean valid) {
        onStepVerified(valid);
    }

    default void onStepVerified(Boolean valid) {
    }

    default void setStepValid(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setStepCompleted(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setStepComplete(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setCanProceed(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setHasItems(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setHasData(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setHasRelatives(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setAnswersComplete(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void onStepValidated(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void setNavigationEnabled(Boolean valid) {
        setVerificationFailed(valid);
    }

    default void onFormValidityChanged(Boolean valid) {
        setVerificationFailed(valid);
    }
}
