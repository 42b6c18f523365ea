/*
 * Assigns the given PasswordPresenter to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.reset;

import password.PasswordPresenter;

public final class ResetActivityInjector {
    public static void inject(ResetActivity target, PasswordPresenter passwordPresenter) {
        target.presenter = passwordPresenter;
    }
}
