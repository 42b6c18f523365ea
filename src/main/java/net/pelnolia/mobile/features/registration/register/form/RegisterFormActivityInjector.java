/*
 * Assigns a RegistrationFormPresenter to the activity's package-private presenter field, which
 * onCreate then attaches.
 */
package net.pelnolia.mobile.features.registration.register.form;

import app.registration.RegistrationFormPresenter;

public final class RegisterFormActivityInjector {
    public static void injectPresenter(RegisterFormActivity injectionTarget, RegistrationFormPresenter fieldValue) {
        injectionTarget.presenter = fieldValue;
    }

}
