/*
 * Lets a caller put a QuestionPresenter straight into an OtherEAFFragment's presenter field.
 */
package net.pelnolia.mobile.features.eaf.form.other;

import app.stepper.QuestionPresenter;

/** Members injector for {@link OtherEAFFragment}. */
public final class OtherEAFFragmentInjector {
  public static void setPresenter(OtherEAFFragment instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
