/*
 * Stand-in for com.stepstone.stepper.adapter.StepAdapter (Material Stepper): what a StepperLayout
 * asks of its adapter. The two kinds the code extends are AbstractFragmentStepAdapter (steps are
 * Fragments) and AbstractStepAdapter (steps are Views).
 */
package com.stepstone.stepper.adapter;

import android.view.ViewGroup;
import com.stepstone.stepper.viewmodel.StepViewModel;
import com.stepstone.stepper.Step;

public interface StepAdapter {

    int getCount();

    /** The header of the step at the position. */
    StepViewModel getViewModel(int position);

    /** Puts the step at the position into its own page container (once) and returns the step. */
    Step showStep(ViewGroup page, int position);

    /** Takes every step this adapter made out of its page container. */
    void release(ViewGroup[] pages);
}
