/*
 * Assigns the given presenter to the activity's package-private field, so code in this package can
 * fill it from outside the activity.
 */
package net.pelnolia.mobile.features.main.profile.emergencycontact;

import booking.BookingPresenter;

public final class EmergencyContactActivityInjector {

    public static void injectPresenter(EmergencyContactActivity activity, BookingPresenter presenter) {
        activity.presenter = presenter;
    }
}
