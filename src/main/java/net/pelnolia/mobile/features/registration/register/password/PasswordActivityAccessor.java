/*
 * Assigns a PasswordPresenter to a PasswordActivity's presenter field from outside the class.
 */
package net.pelnolia.mobile.features.registration.register.password;

import app.ui.password2.PasswordPresenter;

public final class PasswordActivityAccessor {
  public static void setPresenter(PasswordActivity bean, PasswordPresenter presenter) {
    bean.presenter = presenter;
  }
}
