/*
 * Lets a user enter a passport number, a country and a date as one blocking step of a
 * StepperLayout registration flow, and writes them into the JobData held by the host activity.
 * onAttach takes the activity as both RegistrationHost and EAFHostCallback. ButterKnife binds the
 * views in onCreateView. onViewCreated then restores saved state, reports validity and wires the
 * date picker. A picked date updates both isoDate and the shown text. On Next, a new JobData that
 * copies every other field from the host replaces the old one, a handler advances the stepper two
 * seconds later, and the form is always reported valid.
 */
package net.pelnolia.mobile.features.registration.register.form.passport;

import net.pelnolia.mobile.R;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EAFHostCallback;
import app.callback2.RegistrationHost;

import com.stepstone.stepper.StepperLayout;

import app.model2.JobData;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

import app.base.BaseFragment;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class PassportFragment extends BaseFragment implements BlockingStep {

    @BindView(R.id.passport_number)
    EditText number;
    @BindView(R.id.passport_country)
    EditText country;
    @BindView(R.id.passport_date)
    EditText date;
    @BindView(R.id.passport_date_layout)
    CardView date_layout;

    /**
     * Set from the activity in onAttach; notifyStepState checks it for null before use.
     */
    private EAFHostCallback stepCallback;
    /**
     * Holds the shared JobData; onNextClicked reads every other field through it and replaces the
     * whole object.
     */
    private RegistrationHost host;

    /**
     * Created at the current time in initListeners; onDateSet writes each picked date into it, so
     * a reopened picker starts on the last picked date.
     */
    private Calendar calendar;
    private android.app.DatePickerDialog.OnDateSetListener dateListener;
    /**
     * Only onDateSet sets this, in yyyy-MM-dd form. If no date is picked, onNextClicked stores this
     * initial value.
     */
    private String isoDate = "";

    /**
     * Restored from the bundle in onViewCreated and written back in onSaveInstanceState under the
     * same "data" key; no other code here assigns it.
     */
    private JobData formData;

    /**
     * Run by the delayed handler posted in onNextClicked, on the same looper, 2000 ms after the data
     * is stored.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback stepperLayout) {
        // Moves to the next step first, then removes the overlay that onNextClicked showed.
        stepperLayout.goToNextStep();
        stepperLayout.getStepperLayout().hideProgress();
    }

    public static PassportFragment newInstance() {
        // The arguments bundle stays empty; the fragment gets its data from the host after attach.
        Bundle args = new Bundle();
        PassportFragment fragment = new PassportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void notifyStepState() {
        // stepCallback is null before onAttach, and in that case no state is reported.
        if (stepCallback != null) {
            stepCallback.setStepValid(isFormValid());
        }
    }

    private void initListeners() {
        calendar = Calendar.getInstance();
        // Both open methods pass this same listener, so a date chosen from either view goes
        // through onDateSet.
        dateListener = (view,year,month,dayOfMonth) -> onDateSet(view,year,month,dayOfMonth);
        date_layout.setOnClickListener(this::openDatePickerFromCard);
        date.setOnClickListener(this::openDatePickerFromField);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar.MONTH takes the picker's zero-based month as is, so month 2 means March.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        // isoDate keeps the form stored in JobData, while the field shows the long form with the
        // month name.
        isoDate = DateUtils.formatCalendar(calendar,"yyyy-MM-dd");
        date.setText(DateUtils.formatCalendar(calendar,"dd MMMM yyyy"));
    }

    private void openDatePickerFromCard(View view) {
        // Hides the keyboard before the dialog opens so it does not stay over the picker.
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(requireActivity(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // Days before the current moment are disabled, so a picked date is today or later.
        dpDialog.getDatePicker().setMinDate(new Date().getTime());
        dpDialog.show();
    }

    /**
     * Same dialog as openDatePickerFromCard, opened by tapping the text field itself.
     */
    private void openDatePickerFromField(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(requireActivity(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dpDialog.getDatePicker().setMinDate(new Date().getTime());
        dpDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts use the same activity; if it lacks either interface, the exception is
        // replaced by one with a user-facing message.
        try {
            host = (RegistrationHost) getActivity();
            stepCallback = (EAFHostCallback) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passport, container, false);
        // Injection runs before ButterKnife.bind, and both finish here so that onViewCreated can
        // use the views.
        getActivityComponent().injectPassportFragment(this);
        ButterKnife.bind(this, view);
        return view;
    }

    // Stores the passport values in the shared registration data, then completes the step after a short delay.
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");
        // Only positions 19 to 21 (number, country, isoDate) take this form's values, with number
        // and country trimmed; every other argument is read back from the current host data, so
        // earlier and later steps keep what they stored.
        host.setData(new JobData(
                host.getData().getFirstLeadingField(),
                host.getData().getSecondLeadingField(),
                host.getData().getThirdLeadingField(),
                host.getData().getName(),
                host.getData().getKtp(),
                host.getData().getPhone(),
                host.getData().getBirthDate(),
                host.getData().getCity(),
                host.getData().getAddress(),
                host.getData().getGender(),
                host.getData().getEducation(),
                host.getData().getFirstMiddleField(),
                host.getData().getSecondMiddleField(),
                host.getData().getThirdMiddleField(),
                host.getData().getFourthMiddleField(),
                host.getData().getFifthMiddleField(),
                host.getData().getSixthMiddleField(),
                host.getData().getSeventhMiddleField(),
                number.getText().toString().trim(),
                country.getText().toString().trim(),
                isoDate,
                host.getData().getFirstTrailingField(),
                host.getData().getSecondTrailingField(),
                host.getData().getThirdTrailingField(),
                host.getData().getFourthTrailingField(),
                host.getData().getFifthTrailingField(),
                host.getData().getSixthTrailingField(),
                host.getData().getSeventhTrailingField()
        ));

        // The handler posts to the looper of the thread that calls onNextClicked; the 2000 ms
        // delay keeps the progress overlay up before finishStep runs.
        Looper mLooper = Looper.myLooper();
        new Handler(mLooper).postDelayed(() -> finishStep(callback), 2000l);
    }

    // Next button: go on to the following step.
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Calls complete() on the callback rather than moving to another step.
        callback.complete();
    }

    // Step shown: report whether the form may proceed.
    @Override
    public void onSelected() {
        notifyStepState();
    }

    // Verification failed: show the message.
    @Override
    public void onError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getMessage());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under "data", the key that onViewCreated reads back.
        outState.putParcelable("data", formData);
        super.onSaveInstanceState(outState);
    }

    // Back button: return to the previous step.
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null bundle means a first creation, and formData stays unset.
        if (savedInstanceState != null) {
            formData = savedInstanceState.getParcelable("data");
        }
        // Runs before initListeners; validity here does not depend on the views.
        notifyStepState();
        // Must run after ButterKnife.bind, since it sets listeners on date_layout and date.
        initListeners();
    }

    // Passport fields are optional.
    private boolean isFormValid() {
        // Because this is always true, verifyStep never returns the error message.
        return true;
    }

    // Verifies the step; returns null when it may proceed.
    @Override
    public VerificationError verifyStep() {
        if (isFormValid()) {
            return null;
        } else {
            return new VerificationError(requireActivity().getString(2131886647));
        }
    }
}
