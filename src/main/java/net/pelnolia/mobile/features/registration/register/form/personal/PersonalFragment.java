/*
 * Collects name, ktp, phone, birth date, city, address, gender and education as one blocking step
 * of the registration stepper, and writes them into the host's JobData. Views are bound in
 * onCreateView. onViewCreated restores birthDate, reports validity, then wires the date picker and
 * both spinners. A spinner choice sets genderValue or educationValue from its position, and a
 * picked date sets birthDate and the shown text. verifyStep marks each missing field and blocks
 * the step until every checked field passes; onNextClicked then copies the form into a new JobData
 * and advances after two seconds.
 */
package net.pelnolia.mobile.features.registration.register.form.personal;

import net.pelnolia.mobile.R;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

public class PersonalFragment extends BaseFragment implements BlockingStep {

    @BindView(R.id.name_0e55)
    EditText name;
    @BindView(R.id.name_alert)
    TextView name_alert;
    @BindView(R.id.ktp)
    EditText ktp;
    @BindView(R.id.ktp_alert)
    TextView ktp_alert;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phone_alert)
    TextView phone_alert;
    @BindView(R.id.gender)
    Spinner gender;
    @BindView(R.id.education)
    Spinner education;
    @BindView(R.id.personal_date_layout)
    CardView date_layout;
    @BindView(R.id.personal_date)
    EditText date;
    @BindView(R.id.personal_date_alert)
    TextView date_alert;
    @BindView(R.id.personal_city)
    EditText city;
    @BindView(R.id.personal_city_alert)
    TextView city_alert;
    @BindView(R.id.personal_address)
    EditText address;
    @BindView(R.id.personal_address_alert)
    TextView address_alert;
    /**
     * Created at the current time in initListeners and updated by each picked date, though the
     * dialog still opens on its own fixed date.
     */
    private Calendar calendar;
    private android.app.DatePickerDialog.OnDateSetListener dateListener;
    /**
     * Empty until the gender spinner reports a selection at position 0 or 1.
     */
    private String genderValue = "";
    /**
     * Holds the yyyy-MM-dd form, set only by onDateSet or restored from the saved bundle; it stays
     * empty if no date is picked.
     */
    private String birthDate = "";
    /**
     * Empty until the education spinner reports one of positions 0 to 6.
     */
    private String educationValue = "";
    /**
     * Set in onAttach; before that it is null, and notifyStepState does nothing.
     */
    private EAFHostCallback stepCallback;

    private RegistrationHost host;

    /**
     * Restored in onViewCreated and saved in onSaveInstanceState under "data"; no other code here
     * assigns it.
     */
    private JobData formData;

    /**
     * Fills the education spinner from an array resource and turns the chosen position into the
     * stored education text.
     */
    private void setupEducationSpinner() {
        ArrayAdapter<CharSequence> educationAdapter = ArrayAdapter.createFromResource(requireActivity(), 2130903050, android.R.layout.simple_spinner_item);
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        education.setAdapter(educationAdapter);
        // The touch listener only hides the keyboard and returns false, so the spinner still opens
        // its dropdown.
        education.setOnTouchListener((view, motionEvent) -> onEducationTouch(view, motionEvent));
        education.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions map in order to fixed texts, e.g. position 2 stores "Diploma 1"; a
                // position above 6 leaves the previous value.
                switch (i){
                    case 0:
                        educationValue = "SMP";
                        break;
                    case 1:
                        educationValue = "SMA/SMK";
                        break;
                    case 2:
                        educationValue = "Diploma 1";
                        break;
                    case 3:
                        educationValue = "Diploma 3";
                        break;
                    case 4:
                        educationValue = "Sarjana";
                        break;
                    case 5:
                        educationValue = "Master";
                        break;
                    case 6:
                        educationValue = "Doktor";
                        break;
                }
            }

            // The stored education value is kept when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupGenderSpinner() {
        // Same pattern as the education spinner, using its own array resource.
        ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(requireActivity(), 2130903056, android.R.layout.simple_spinner_item);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender.setAdapter(genderAdapter);
        gender.setOnTouchListener((view, motionEvent) -> onGenderTouch(view, motionEvent));
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 stores "Male" and 1 stores "Female"; any other position leaves
                // genderValue unchanged.
                switch (i){
                    case 0:
                        genderValue = "Male";
                        break;
                    case 1:
                        genderValue = "Female";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * These checks mirror the alerts in verifyStep, so change both together. ktp must be exactly 16
     * characters after trimming, and the other fields must be non-blank. Gender and education are
     * not checked. The date is judged by its shown text, not by birthDate.
     */
    private boolean isFormValid() {
        if(name.getText().toString().trim().length() < 1){
            return false;
        }

        if(ktp.getText().toString().trim().length() != 16){
            return false;
        }

        if(phone.getText().toString().trim().length() < 1){
            return false;
        }

        if(date.getText().toString().trim().length() < 1){
            return false;
        }

        if(city.getText().toString().trim().length() < 1){
            return false;
        }

        if(address.getText().toString().trim().length() < 1){
            return false;
        }

        return true;
    }

    /**
     * Run by the delayed handler posted in onNextClicked, 2000 ms after the data is stored.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback stepperLayout) {
        stepperLayout.goToNextStep();
        stepperLayout.getStepperLayout().hideProgress();
    }

    /**
     * Reports isFormValid to the host once attached; called when the view is created and each time
     * the step is selected.
     */
    private void notifyStepState() {
        if (stepCallback != null) {
            stepCallback.setStepValid(isFormValid());
        }
    }

    private void initListeners() {
        calendar = Calendar.getInstance();
        // Both date views share this listener, so either one leads to onDateSet.
        dateListener = (view,year,month,dayOfMonth) -> onDateSet(view,year,month,dayOfMonth);
        date_layout.setOnClickListener(this::openDatePickerFromCard);
        date.setOnClickListener(this::openDatePickerFromField);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month is the picker's zero-based value, stored as is in Calendar.MONTH.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        // birthDate holds the form sent in JobData; the field shows the long form, and isFormValid
        // and verifyStep check that text.
        birthDate = DateUtils.formatCalendar(calendar,"yyyy-MM-dd");
        date.setText(DateUtils.formatCalendar(calendar,"dd MMMM yyyy"));
    }

    private void openDatePickerFromCard(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(requireActivity(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // The literal 01 is the zero-based month 1, so the picker opens on 1 February 2000,
        // replacing the calendar values given to the constructor.
        dpDialog.getDatePicker().updateDate(2000, 01, 01);
        // Dates after the current moment are disabled, so a birth date cannot be in the future.
        dpDialog.getDatePicker().setMaxDate(new Date().getTime());
        dpDialog.show();
    }

    /**
     * Same dialog as openDatePickerFromCard, opened by tapping the date field.
     */
    private void openDatePickerFromField(View view) {
        ActivityUtils.hideKeyboard(requireActivity());
        DatePickerDialog dpDialog = new DatePickerDialog(requireActivity(), dateListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dpDialog.getDatePicker().updateDate(2000, 01, 01);
        dpDialog.getDatePicker().setMaxDate(new Date().getTime());
        dpDialog.show();
    }

    /**
     * Returning false leaves the event unconsumed, so the spinner still handles the touch; the
     * keyboard is hidden only on the down event.
     */
    private boolean onEducationTouch(View view, MotionEvent motionEvent) {
        //Hide Keyboard First if Open
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityUtils.hideKeyboard(requireActivity());
        }
        return false;
    }

    /**
     * Same as onEducationTouch, for the gender spinner.
     */
    private boolean onGenderTouch(View view, MotionEvent motionEvent) {
        //Hide Keyboard First if Open
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityUtils.hideKeyboard(requireActivity());
        }
        return false;
    }

    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Both interfaces come from the same activity; if either is missing, a
            // ClassCastException with a user-facing message is thrown instead.
            host = (RegistrationHost) getActivity();
            stepCallback = (EAFHostCallback) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // Injection and then ButterKnife.bind must finish before onViewCreated touches the views.
        getActivityComponent().injectPersonalFragment(this);
        ButterKnife.bind(this, view);
        return view;
    }

    // Stores the personal values in the shared registration data, then completes the step after a short delay.
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback stepperLayout) {
        stepperLayout.getStepperLayout().showProgress("Operation in progress, please wait...");
        // Taken on the calling thread before the data is stored; the delayed finishStep runs on
        // this looper.
        Looper mLooper = Looper.myLooper();

        // Positions 4 to 11 take this form's values (trimmed text, birthDate, genderValue,
        // educationValue); the rest are copied from the current host data, so the passport and
        // other steps keep what they stored.
        host.setData(new JobData(
                host.getData().getFirstLeadingField(),
                host.getData().getSecondLeadingField(),
                host.getData().getThirdLeadingField(),
                name.getText().toString().trim(),
                ktp.getText().toString().trim(),
                phone.getText().toString().trim(),
                birthDate,
                city.getText().toString().trim(),
                address.getText().toString().trim(),
                genderValue,
                educationValue,
                host.getData().getFirstMiddleField(),
                host.getData().getSecondMiddleField(),
                host.getData().getThirdMiddleField(),
                host.getData().getFourthMiddleField(),
                host.getData().getFifthMiddleField(),
                host.getData().getSixthMiddleField(),
                host.getData().getSeventhMiddleField(),
                host.getData().getPassportNumber(),
                host.getData().getPassportCountry(),
                host.getData().getPassportDate(),
                host.getData().getFirstTrailingField(),
                host.getData().getSecondTrailingField(),
                host.getData().getThirdTrailingField(),
                host.getData().getFourthTrailingField(),
                host.getData().getFifthTrailingField(),
                host.getData().getSixthTrailingField(),
                host.getData().getSeventhTrailingField()
        ));
        // 2000 ms later, finishStep moves the stepper on and hides the progress shown above.
        new Handler(mLooper).postDelayed(() -> finishStep(stepperLayout), 2000l);
    }

    // Next button: go on to the following step.
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Calls complete() on the callback, not goToNextStep.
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
        outState.putParcelable("data", formData);
        // birthDate is saved separately so that it matches the date text after recreation;
        // onViewCreated reads it back with "" as the default.
        outState.putString("birthDate", birthDate);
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
        // Without a bundle, formData stays unset and birthDate keeps its initial value.
        if (savedInstanceState != null) {
            formData = savedInstanceState.getParcelable("data");
            birthDate = savedInstanceState.getString("birthDate", "");
        }
        // Runs before the listeners and spinners are set, using the bound views' current text.
        notifyStepState();
        initListeners();
        // The spinners are set up only after the views are bound; their selections fill
        // genderValue and educationValue.
        setupGenderSpinner();
        setupEducationSpinner();
    }

    // Verifies the step, marking missing fields; returns null when it may proceed.
    @Override
    public VerificationError verifyStep() {
        // Each alert is shown or hidden on its own, so every failing field is marked in one pass;
        // e.g. a filled form with a 15-character ktp shows only ktp_alert.
        if(name.getText().toString().trim().length() < 1){
            name_alert.setVisibility(View.VISIBLE);
        }else{
            name_alert.setVisibility(View.GONE);
        }
        if(ktp.getText().toString().trim().length() != 16){
            ktp_alert.setVisibility(View.VISIBLE);
        }else{
            ktp_alert.setVisibility(View.GONE);
        }
        if(phone.getText().toString().trim().length() < 1){
            phone_alert.setVisibility(View.VISIBLE);
        }else{
            phone_alert.setVisibility(View.GONE);
        }
        if(date.getText().toString().trim().length() < 1){
            date_alert.setVisibility(View.VISIBLE);
        }else{
            date_alert.setVisibility(View.GONE);
        }
        if(city.getText().toString().trim().length() < 1){
            city_alert.setVisibility(View.VISIBLE);
        }else{
            city_alert.setVisibility(View.GONE);
        }
        if(address.getText().toString().trim().length() < 1){
            address_alert.setVisibility(View.VISIBLE);
        }else{
            address_alert.setVisibility(View.GONE);
        }
        // Repeats the same checks to choose the result; null lets the step proceed, otherwise
        // onError receives this error.
        if (isFormValid()) {
            return null;
        } else {
            return new VerificationError(requireActivity().getString(2131887706));
        }
    }
}
