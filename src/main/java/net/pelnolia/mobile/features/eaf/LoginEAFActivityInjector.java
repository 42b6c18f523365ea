/*
 * Assigns the given presenter directly to the EAF login activity's presenter field.
 */
package net.pelnolia.mobile.features.eaf;

import app.garredex.presenter.OpnamePresenter;

public final class LoginEAFActivityInjector {
  public static void injectPresenter(LoginEAFActivity instance, OpnamePresenter presenter) {
    instance.presenter = presenter;
  }
}
