/*
 * Lets code outside the class set the fragment's package-visible presenter field.
 */
package net.pelnolia.mobile.features.eaf.form.additional;

import app.question.QuestionPresenter;

public final class AdditionalEAFFragmentBinder {
  public static void setPresenter(AdditionalEAFFragment instance, QuestionPresenter p) {
    instance.presenter = p;
  }
}
