/*
 * Click listener that holds six input/label pairs, an AlertDialog, a ContactFormListener and two
 * more inputs. On each click it passes all sixteen, in constructor order and followed by the
 * clicked view, to DialogFactory.validateFormFields, and does no checking of its own.
 */
package app.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callback2.ContactFormListener;

public final class SurveySubmitListener implements View.OnClickListener {
    /**
     * Each EditText is followed by the TextView declared after it. Because the types repeat,
     * swapping two arguments in the constructor call or in onClick still compiles but hands
     * validateFormFields the views in different positions.
     */
    public final EditText firstInput;
    public final TextView firstLabel;
    public final EditText secondInput;
    public final TextView secondLabel;
    public final EditText thirdInput;
    public final TextView thirdLabel;
    public final EditText fourthInput;
    public final TextView fourthLabel;
    public final EditText fifthInput;
    public final TextView fifthLabel;
    public final EditText sixthInput;
    public final TextView sixthLabel;
    public final AlertDialog dialog;
    public final ContactFormListener controller;
    public final EditText notesInput;
    public final EditText commentInput;

    public SurveySubmitListener(
            EditText firstInput,
            TextView firstLabel,
            EditText secondInput,
            TextView secondLabel,
            EditText thirdInput,
            TextView thirdLabel,
            EditText fourthInput,
            TextView fourthLabel,
            EditText fifthInput,
            TextView fifthLabel,
            EditText sixthInput,
            TextView sixthLabel,
            AlertDialog dialog,
            ContactFormListener controller,
            EditText notesInput,
            EditText commentInput
    ) {
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.thirdInput = thirdInput;
        this.thirdLabel = thirdLabel;
        this.fourthInput = fourthInput;
        this.fourthLabel = fourthLabel;
        this.fifthInput = fifthInput;
        this.fifthLabel = fifthLabel;
        this.sixthInput = sixthInput;
        this.sixthLabel = sixthLabel;
        this.dialog = dialog;
        this.controller = controller;
        this.notesInput = notesInput;
        this.commentInput = commentInput;
    }

    @Override
    public final void onClick(View v) {
        // The argument order must match validateFormFields' parameter list exactly; the clicked
        // view comes last.
        DialogFactory.validateFormFields(
                this.firstInput,
                this.firstLabel,
                this.secondInput,
                this.secondLabel,
                this.thirdInput,
                this.thirdLabel,
                this.fourthInput,
                this.fourthLabel,
                this.fifthInput,
                this.fifthLabel,
                this.sixthInput,
                this.sixthLabel,
                this.dialog,
                this.controller,
                this.notesInput,
                this.commentInput,
                v
        );
    }
}
