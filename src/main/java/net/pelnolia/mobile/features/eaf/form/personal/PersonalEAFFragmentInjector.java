/*
 * Lets a caller put a StepperPresenter straight into a PersonalEAFFragment's presenter field.
 */
package net.pelnolia.mobile.features.eaf.form.personal;

import app.approval.stepper.StepperPresenter;

/** Members injector for {@link PersonalEAFFragment}. */
public final class PersonalEAFFragmentInjector {
  public static void setPresenter(PersonalEAFFragment instance, StepperPresenter presenter) {
    instance.presenter = presenter;
  }
}
