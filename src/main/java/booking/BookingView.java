/*
 * Screen callbacks BookingPresenter uses for booking results, load failures and the emergency
 * contacts list.
 */
package booking;

import app.emergency.EmergencyContact;

import java.util.List;

import app.base.ProgressErrorView;

public interface BookingView extends ProgressErrorView {

    void showSuccess();

    void showErrorState();

    void showRetryDialog();

    void showContacts(final List<EmergencyContact> bookings);
}
