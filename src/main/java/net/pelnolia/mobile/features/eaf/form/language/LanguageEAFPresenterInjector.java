/*
 * Assigns a given presenter to the fragment's presenter field, which the fragment needs before
 * onViewCreated.
 */
package net.pelnolia.mobile.features.eaf.form.language;

import app.account.presenter.AccountPresenter;

public final class LanguageEAFPresenterInjector {

  public static void injectPresenter(final LanguageEAFFragment languageEAFFragment, final AccountPresenter accountPresenter) {
    languageEAFFragment.presenter = accountPresenter;
  }

}
