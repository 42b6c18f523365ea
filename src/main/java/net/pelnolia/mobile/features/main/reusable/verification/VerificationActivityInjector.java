/*
 * Assigns a VerificationPresenter to the activity's package-private presenter field, which
 * onCreate then attaches.
 */
package net.pelnolia.mobile.features.main.reusable.verification;

import verification.VerificationPresenter;

public final class VerificationActivityInjector {
    public static void injectPresenter(VerificationActivity injectionTarget, VerificationPresenter fieldValue) {
        injectionTarget.presenter = fieldValue;
    }

}
