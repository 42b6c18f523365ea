/*
 * Click handler that holds a vendor care id, the dialog, and the dialog's input and label views.
 * On each click it passes all of them, plus the clicked view, to the static
 * VendorCareDetailActivity.submitApprovalFrom. It reads no text and has no logic of its own. Its
 * fields are fixed at construction, so the same set of views is forwarded on every click, and
 * building a new listener is the only way to point it at other views.
 */
package upload;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;

/**
 * The class is final and its fields are public final, so after construction its references cannot
 * be swapped; only the state of the views they point to can change.
 */
public final class VendorCareSubmitListener implements View.OnClickListener {

    /**
     * The activity is passed back as the first argument to its own static method.
     */
    public final VendorCareDetailActivity activity;
    /**
     * The id is forwarded with each submit; the listener does not check it for null.
     */
    public final String vendorCareId;
    /**
     * Passed on unchanged as the third argument.
     */
    public final AlertDialog dialog;

    /**
     * The inputs and labels below are forwarded in exactly this order. Many of them share the type
     * EditText or TextView, so reordering either side would still compile and would silently swap
     * views.
     */
    public final EditText commentInput;
    public final EditText quantityInput;
    public final EditText priceInput;
    public final EditText remarksInput;
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText dateInput;
    public final EditText reasonInput;
    public final EditText amountInput;
    public final EditText noteInput;
    public final TextView statusLabel;
    public final EditText extraInput;
    public final TextView createdLabel;
    public final TextView updatedLabel;
    public final TextView approverLabel;
    public final EditText contactInput;
    public final TextView totalLabel;
    public final TextView taxLabel;
    public final TextView discountLabel;
    public final TextView subtotalLabel;
    public final TextView grandTotalLabel;

    /**
     * Stores every reference as given, with no null checks.
     */
    public VendorCareSubmitListener(
            VendorCareDetailActivity activity,
            String vendorCareId,
            AlertDialog dialog,
            EditText commentInput,
            EditText quantityInput,
            EditText priceInput,
            EditText remarksInput,
            EditText nameInput,
            EditText codeInput,
            EditText dateInput,
            EditText reasonInput,
            EditText amountInput,
            EditText noteInput,
            TextView statusLabel,
            EditText extraInput,
            TextView createdLabel,
            TextView updatedLabel,
            TextView approverLabel,
            EditText contactInput,
            TextView totalLabel,
            TextView taxLabel,
            TextView discountLabel,
            TextView subtotalLabel,
            TextView grandTotalLabel
    ) {
        this.activity = activity;
        this.vendorCareId = vendorCareId;
        this.dialog = dialog;
        this.commentInput = commentInput;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.remarksInput = remarksInput;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.dateInput = dateInput;
        this.reasonInput = reasonInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.statusLabel = statusLabel;
        this.extraInput = extraInput;
        this.createdLabel = createdLabel;
        this.updatedLabel = updatedLabel;
        this.approverLabel = approverLabel;
        this.contactInput = contactInput;
        this.totalLabel = totalLabel;
        this.taxLabel = taxLabel;
        this.discountLabel = discountLabel;
        this.subtotalLabel = subtotalLabel;
        this.grandTotalLabel = grandTotalLabel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is appended after all the stored fields, so the static method also
        // receives the view that was pressed.
        VendorCareDetailActivity.submitApprovalFrom(
                activity,
                vendorCareId,
                dialog,
                commentInput,
                quantityInput,
                priceInput,
                remarksInput,
                nameInput,
                codeInput,
                dateInput,
                reasonInput,
                amountInput,
                noteInput,
                statusLabel,
                extraInput,
                createdLabel,
                updatedLabel,
                approverLabel,
                contactInput,
                totalLabel,
                taxLabel,
                discountLabel,
                subtotalLabel,
                grandTotalLabel,
                view
        );
    }
}
