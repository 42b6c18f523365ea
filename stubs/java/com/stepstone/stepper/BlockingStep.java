/*
 * Stand-in for com.stepstone.stepper.BlockingStep (Material Stepper): a step that decides itself
 * when the stepper moves on, through the callback it is handed. The code implements its methods
 * under the real names or the obfuscated ones (Y2 = onNextClicked, b2 = onCompleteClicked,
 * g4 = onBackClicked); each pair forwards to the other.
 */
package com.stepstone.stepper;

public interface BlockingStep extends Step {

    default void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        Y2(callback);
    }

    default void Y2(StepperLayout.OnNextClickedCallback callback) {
        onNextClicked(callback);
    }

    default void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        b2(callback);
    }

    default void b2(StepperLayout.OnCompleteClickedCallback callback) {
        onCompleteClicked(callback);
    }

    default void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        g4(callback);
    }

    default void g4(StepperLayout.OnBackClickedCallback callback) {
        onBackClicked(callback);
    }
}
