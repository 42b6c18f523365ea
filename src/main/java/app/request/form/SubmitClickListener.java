/*
 * Click listener that holds a fragment, eight input and error-label pairs, a summary TextView and
 * a progress AlertDialog, all captured once at construction. Each click forwards all of them, plus
 * the clicked View, to the static ERRequestFragment.validateFromOutside. The listener keeps no
 * logic or changing state of its own, so one instance always acts on the same widgets.
 */
package app.request.form;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.pelnolia.mobile.features.main.home.er.request.ERRequestFragment;

public final class SubmitClickListener implements View.OnClickListener {
    public final ERRequestFragment fragment;
    public final EditText firstInput;
    /**
     * Each EditText is paired with the TextView after it; the pairs are forwarded in constructor
     * order, so that order must match validateFromOutside's parameters.
     */
    public final TextView firstError;
    public final EditText secondInput;
    public final TextView secondError;
    public final EditText thirdInput;
    public final TextView thirdError;
    public final EditText fourthInput;
    public final TextView fourthError;
    public final EditText fifthInput;
    public final TextView fifthError;
    public final EditText sixthInput;
    public final TextView sixthError;
    public final EditText seventhInput;
    public final TextView seventhError;
    public final EditText eighthInput;
    public final TextView eighthError;
    public final TextView summaryView;
    /**
     * The dialog is only passed along; this class never shows or dismisses it.
     */
    public final AlertDialog progressDialog;

    /**
     * Every argument is stored as given; nothing is checked for null here.
     */
    public SubmitClickListener(ERRequestFragment fragment, EditText firstInput, TextView firstError, EditText secondInput, TextView secondError, EditText thirdInput, TextView thirdError, EditText fourthInput, TextView fourthError, EditText fifthInput, TextView fifthError, EditText sixthInput, TextView sixthError, EditText seventhInput, TextView seventhError, EditText eighthInput, TextView eighthError, TextView summaryView, AlertDialog progressDialog) {
        super();
        this.fragment = fragment;
        this.firstInput = firstInput;
        this.firstError = firstError;
        this.secondInput = secondInput;
        this.secondError = secondError;
        this.thirdInput = thirdInput;
        this.thirdError = thirdError;
        this.fourthInput = fourthInput;
        this.fourthError = fourthError;
        this.fifthInput = fifthInput;
        this.fifthError = fifthError;
        this.sixthInput = sixthInput;
        this.sixthError = sixthError;
        this.seventhInput = seventhInput;
        this.seventhError = seventhError;
        this.eighthInput = eighthInput;
        this.eighthError = eighthError;
        this.summaryView = summaryView;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view goes last, after every captured field.
        ERRequestFragment.validateFromOutside(fragment, firstInput, firstError, secondInput, secondError, thirdInput, thirdError, fourthInput, fourthError, fifthInput, fifthError, sixthInput, sixthError, seventhInput, seventhError, eighthInput, eighthError, summaryView, progressDialog, it);
    }
}
