/*
 * Captures a detail activity, a car service id, a request type, a progress dialog and seven input
 * fields, each paired with a label. All of these are fixed at construction. On every click it
 * hands them, together with the clicked view, to the static
 * DetailCarServiceActivity.dispatchSubmitForm. The listener does no work of its own and keeps no
 * state between clicks, so one instance can serve repeated clicks.
 */
package app.carservice;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;

/**
 * Forwards the click, together with the captured views, to DetailCarServiceActivity.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final DetailCarServiceActivity activity;
    public final String carServiceId;
    public final EditText reasonInput;
    public final TextView reasonLabel;
    public final AlertDialog progressDialog;
    public final EditText amountInput;
    public final TextView amountLabel;
    public final EditText dateInput;
    public final TextView dateLabel;
    public final EditText noteInput;
    public final TextView noteLabel;
    public final EditText mileageInput;
    public final TextView mileageLabel;
    public final EditText locationInput;
    public final TextView locationLabel;
    /**
     * Passed through unchanged. What each value selects is decided inside dispatchSubmitForm.
     */
    public final int requestType;
    public final EditText remarkInput;
    public final TextView remarkLabel;

    /**
     * Each EditText argument is followed by its TextView label, and the progress dialog sits
     * between the reason pair and the amount pair. Many arguments share a type, so a swapped order
     * still compiles but fills the wrong fields.
     */
    public SubmitClickListener(final DetailCarServiceActivity activity, final String carServiceId,
                        final EditText reasonInput, final TextView reasonLabel,
                        final AlertDialog progressDialog, final EditText amountInput,
                        final TextView amountLabel, final EditText dateInput, final TextView dateLabel,
                        final EditText noteInput, final TextView noteLabel,
                        final EditText mileageInput, final TextView mileageLabel,
                        final EditText locationInput, final TextView locationLabel,
                        final int requestType, final EditText remarkInput, final TextView remarkLabel) {
        this.activity = activity;
        this.carServiceId = carServiceId;
        this.reasonInput = reasonInput;
        this.reasonLabel = reasonLabel;
        this.progressDialog = progressDialog;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.dateInput = dateInput;
        this.dateLabel = dateLabel;
        this.noteInput = noteInput;
        this.noteLabel = noteLabel;
        this.mileageInput = mileageInput;
        this.mileageLabel = mileageLabel;
        this.locationInput = locationInput;
        this.locationLabel = locationLabel;
        this.requestType = requestType;
        this.remarkInput = remarkInput;
        this.remarkLabel = remarkLabel;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is appended as the last argument. Every other argument is read from the
        // final fields, in the same order the constructor took them.
        DetailCarServiceActivity.dispatchSubmitForm(activity, carServiceId,
                reasonInput, reasonLabel, progressDialog, amountInput, amountLabel, dateInput,
                dateLabel, noteInput, noteLabel, mileageInput,
                mileageLabel, locationInput, locationLabel, requestType,
                remarkInput, remarkLabel, view);
    }
}
