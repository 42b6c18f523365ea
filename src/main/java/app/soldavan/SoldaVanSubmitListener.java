/*
 * A click listener that captures a detail activity, request values, a dialog and its input and
 * label widgets when it is built. On each click it forwards all of them, plus the clicked view, to
 * DetailSoldaVanRequestActivity.submitRequestStatic. It keeps no other state and adds no logic, so
 * what a click does is decided entirely by that static method.
 */
package app.soldavan;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;

public final class SoldaVanSubmitListener implements View.OnClickListener {

    /**
     * All 21 fields are public and final, set once in the constructor and never changed.
     */
    public final DetailSoldaVanRequestActivity activity;
    public final String requestId;
    public final String requestType;
    public final EditText reasonInput;
    public final TextView reasonLabel;
    public final EditText remarksInput;
    public final TextView remarksLabel;
    public final AlertDialog dialog;
    public final String userName;
    public final EditText startDateInput;
    public final EditText endDateInput;
    public final TextView endDateLabel;
    public final EditText remarkInput;
    public final TextView remarkLabel;
    public final EditText signatureInput;
    public final TextView signatureLabel;
    public final TextView statusLabel;
    public final TextView approverLabel;
    public final TextView dateLabel;
    public final RadioButton agreeButton;
    public final TextView confirmLabel;

    /**
     * The parameter order must line up with the argument order in onClick and with
     * submitRequestStatic. Six parameters are EditText and nine are TextView, so swapping two of
     * the same type would still compile.
     */
    public SoldaVanSubmitListener(DetailSoldaVanRequestActivity activity, String requestId, String requestType, EditText reasonInput, TextView reasonLabel, EditText remarksInput, TextView remarksLabel, AlertDialog dialog, String userName, EditText startDateInput, EditText endDateInput, TextView endDateLabel, EditText remarkInput, TextView remarkLabel, EditText signatureInput, TextView signatureLabel, TextView statusLabel, TextView approverLabel, TextView dateLabel, RadioButton agreeButton, TextView confirmLabel) {
        this.activity = activity;
        this.requestId = requestId;
        this.requestType = requestType;
        this.reasonInput = reasonInput;
        this.reasonLabel = reasonLabel;
        this.remarksInput = remarksInput;
        this.remarksLabel = remarksLabel;
        this.dialog = dialog;
        this.userName = userName;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.endDateLabel = endDateLabel;
        this.remarkInput = remarkInput;
        this.remarkLabel = remarkLabel;
        this.signatureInput = signatureInput;
        this.signatureLabel = signatureLabel;
        this.statusLabel = statusLabel;
        this.approverLabel = approverLabel;
        this.dateLabel = dateLabel;
        this.agreeButton = agreeButton;
        this.confirmLabel = confirmLabel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the 21 captured values in field order, with the clicked view last.
        DetailSoldaVanRequestActivity.submitRequestStatic(
            this.activity, this.requestId, this.requestType, this.reasonInput, this.reasonLabel,
            this.remarksInput, this.remarksLabel, this.dialog, this.userName, this.startDateInput,
            this.endDateInput, this.endDateLabel, this.remarkInput, this.remarkLabel,
            this.signatureInput, this.signatureLabel, this.statusLabel, this.approverLabel,
            this.dateLabel, this.agreeButton, this.confirmLabel, view);
    }
}
