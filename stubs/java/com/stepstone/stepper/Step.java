/*
 * Stand-in for com.stepstone.stepper.Step (Material Stepper): one page of a StepperLayout.
 * The code implements each method under one of several names: the real one or a renamed one
 * (validate/validateDocuments, onFragmentReady/onDataChanged, showErrorMessage/showError). The
 * names of each method forward to one another in a ring, so whichever one an implementation
 * overrides is the one that runs; the stepper calls the real names.
 */
package com.stepstone.stepper;

public interface Step {

    /** Null when the step may be left, else the reason why not. */
    default VerificationError verifyStep() {
        return validate();
    }

    default VerificationError validate() {
        return validateDocuments();
    }

    default VerificationError validateDocuments() {
        return verifyStep();
    }

    /** Called when the step becomes the one shown. */
    default void onSelected() {
        onFragmentReady();
    }

    default void onFragmentReady() {
        onDataChanged();
    }

    default void onDataChanged() {
        onSelected();
    }

    /** Called with the error verifyStep returned. */
    default void onError(VerificationError error) {
        showErrorMessage(error);
    }

    default void showErrorMessage(VerificationError error) {
        showError(error);
    }

    default void showError(VerificationError error) {
        onError(error);
    }
}
