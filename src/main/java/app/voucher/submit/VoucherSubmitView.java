/*
 * Receives the contact list, its load failure, a saved choice as name and position, and a submit
 * outcome.
 */
package app.voucher.submit;

import app.base.ProgressErrorView;
import app.config2.EmergencyContact;

import java.util.List;

public interface VoucherSubmitView extends ProgressErrorView {
    void showVouchers(List<EmergencyContact> emergencyContacts);

    void showLoadError();

    void showSelectedVoucher(String name, String value);

    void onSubmitted(String name);
}
