/*
 * Stand-in for com.stepstone.stepper.viewmodel.StepViewModel (Material Stepper): the title,
 * subtitle and next-button text shown for a step. Built with StepViewModel.Builder.
 */
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence buttonText;

    private StepViewModel(CharSequence title, CharSequence subtitle, CharSequence buttonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    /** Text of the button that leaves the step, or null for the default. */
    public CharSequence getButtonText() {
        return buttonText;
    }

    /** Builder of a step's view model. */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence buttonText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleRes) {
            title = context.getString(titleRes);
            return this;
        }

        /** Sets the subtitle from a string resource. */
        public Builder setSubtitle(int subtitleRes) {
            subtitle = context.getString(subtitleRes);
            return this;
        }

        /** Sets the text of the button that leaves the step. */
        public Builder setButtonText(int buttonTextRes) {
            buttonText = context.getString(buttonTextRes);
            return this;
        }

        public StepViewModel build() {
            return new StepViewModel(title, subtitle, buttonText);
        }
    }
}
