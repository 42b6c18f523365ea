/*
 * Stand-in for com.stepstone.stepper.VerificationError (Material Stepper): why a step may not be
 * left yet. The code reads the message under two names: getErrorMessage() and getMessage().
 */
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return errorMessage;
    }
}
