/*
 * Sets a ChangePasswordActivity's package-private presenter field directly from code in the same
 * package.
 */
package net.pelnolia.mobile.features.change;

import app.form2.CredentialsPresenter;

public final class ChangePasswordActivityInjector {
    public static void setPresenter(ChangePasswordActivity target, CredentialsPresenter presenter) {
        target.presenter = presenter;
    }
}
