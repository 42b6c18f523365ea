/*
 * A registration stepper step that collects job availability, a start date and an expected salary.
 * On attach, the host is cast to RegistrationHost, which holds the accumulated registration data,
 * and to EAFHostCallback, which receives step validity. The step is valid once the date and salary
 * fields are non-blank, and validity is pushed when the view is created and when the step is
 * selected. verifyStep shows alerts for each field. onNextClicked rebuilds the host's JobData with
 * the three job values replaced, then advances after a two-second delay.
 */
package net.pelnolia.mobile.features.registration.register.form.job;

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
import app.util.ThousandSeparatorWatcher;

import java.util.Calendar;
import java.util.Date;

import app.base.BaseFragment;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public class JobFragment extends BaseFragment implements BlockingStep {
	@BindView
	Spinner availability;
	@BindView
	CardView date_layout;
	@BindView
	EditText date;
	@BindView
	TextView date_alert;
	@BindView
	EditText salary;
	@BindView
	TextView salary_alert;

	private JobData jobData;
	private Calendar calendar;
	/**
	 * The date in yyyy-MM-dd form that is sent with the data. It is empty until a date is picked
	 * or restored from saved state.
	 */
	private String formattedDate = "";
	/**
	 * Set only by the spinner: position 0 gives Idle and position 1 gives On Job, while any other
	 * position leaves the previous value.
	 */
	private String availabilityStatus = "";

	private RegistrationHost registrationListener;
	private EAFHostCallback stepListener;
	private DatePickerDialog.OnDateSetListener dateSetListener;

	/**
	 * Hides the keyboard when a touch starts on the spinner. Returning false lets the spinner
	 * still handle the touch and open its list.
	 */
	private boolean onAvailabilityTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			ActivityUtils.hideKeyboard(requireActivity());
		}
		return false;
	}

	/**
	 * month is zero-based, as Calendar expects, so it is stored unchanged. The shared calendar
	 * also seeds the next picker, so reopening the picker starts on the last chosen day.
	 */
	private void onDateSet(DatePicker datePicker, int year, int month, int day) {
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		formattedDate = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
		date.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
	}

	/**
	 * Opens a picker on the calendar's current date with the current moment as the minimum, so
	 * earlier days cannot be chosen.
	 */
	private void onDateLayoutClick(View view){
		ActivityUtils.hideKeyboard(requireActivity());
		DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(),
				dateSetListener,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		// set minimum date
		datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
		datePickerDialog.show();
	}

	/**
	 * Behaves the same as onDateLayoutClick, for taps on the text field itself.
	 */
	private void onDateFieldClick(View view){
		ActivityUtils.hideKeyboard(requireActivity());
		DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(),
				dateSetListener,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		// set minimum date
		datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
		datePickerDialog.show();
	}

	/**
	 * Advances first, then hides the progress indicator shown in onNextClicked.
	 */
	private static void completeStep(StepperLayout.OnNextClickedCallback callback) {
		callback.goToNextStep();
		callback.getStepperLayout().hideProgress();
	}

	/**
	 * The arguments bundle is left empty; the fragment gets its data from the host instead.
	 */
	public static JobFragment newInstance() {
		Bundle data = new Bundle();
		JobFragment jobFragment = new JobFragment();
		jobFragment.setArguments(data);
		return jobFragment;
	}

	/**
	 * Does nothing while no host callback has been stored.
	 */
	private void notifyStepState() {
		if (stepListener != null)
			stepListener.setStepValid(isInputValid());
	}

	private void setupAvailabilitySpinner() {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(),
				2130903047, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		availability.setAdapter(adapter);
		availability.setOnTouchListener((view, motionEvent) ->
				onAvailabilityTouch(view, motionEvent));
		availability.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				switch (i) {
					case 0:
						availabilityStatus = "Idle";
						break;
					case 1:
						availabilityStatus = "On Job";
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// do nothing
			}
		});
	}

	private void setupDateListeners() {
		// The calendar starts at the current moment, so the first picker opens on today.
		calendar = Calendar.getInstance();
		dateSetListener = (datePicker, year, month, day) ->
				onDateSet(datePicker, year, month, day);
		date_layout.setOnClickListener(view -> onDateLayoutClick(view));
		date.setOnClickListener(view -> onDateFieldClick(view));
	}

	/**
	 * Checks only that the date and salary texts are non-blank after trimming; availability is not
	 * checked.
	 */
	private boolean isInputValid() {
		if (date.getText().toString().trim().length() < 1)
			return false;

		if (salary.getText().toString().trim().length() < 1)
			return false;

		return true;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that lacks either interface makes onAttach throw a new ClassCastException with a
		// user-facing message, and the original exception is not attached.
		try {
			registrationListener = (RegistrationHost) getHost();
			stepListener = (EAFHostCallback) getHost();
		} catch (ClassCastException e) {
			throw new ClassCastException("Error in retrieving data. Please try again");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_job, container, false);
		// Injection and binding happen before the view is returned, so onViewCreated can use the
		// bound fields.
		getHostActivityComponent().inject(this);
		ButterKnife.bind(this, fragmentView);
		return fragmentView;
	}

	@Override
	public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
		callback.getStepperLayout().showProgress("Operation in progress, please wait...");
		// Captures the calling thread's looper, so completeStep runs on the same thread 2000 ms
		// later.
		Looper looper = Looper.myLooper();
		// Rebuilds the whole JobData from the host's current values and replaces only
		// availability, formattedDate and salary. The salary text passes through
		// ThousandSeparatorWatcher.stripDots, the same class whose watcher formats that field.
		registrationListener.setData(new JobData(registrationListener.getData().getFullName(),
				registrationListener.getData().getEmail(),
				registrationListener.getData().getPhoneNumber(),
				registrationListener.getData().getIdentityNumber(),
				registrationListener.getData().getKtp(),
				registrationListener.getData().getBirthPlace(),
				registrationListener.getData().getBirthDate(),
				registrationListener.getData().getReligion(),
				registrationListener.getData().getAddress(),
				registrationListener.getData().getGender(),
				registrationListener.getData().getLastEducation(),
				availabilityStatus,
				formattedDate,
				ThousandSeparatorWatcher.stripDots(salary.getText().toString()),
				registrationListener.getData().getPhotoPath(),
				registrationListener.getData().getIdCardPath(),
				registrationListener.getData().getFamilyCardPath(),
				registrationListener.getData().getResumePath(),
				registrationListener.getData().getBankName(),
				registrationListener.getData().getBankAccountNumber(),
				registrationListener.getData().getBankAccountName(),
				registrationListener.getData().getEmergencyContactName(),
				registrationListener.getData().getEmergencyContactPhone(),
				registrationListener.getData().getHeight(),
				registrationListener.getData().getWeight(),
				registrationListener.getData().getSkills(),
				registrationListener.getData().getExperience(),
				registrationListener.getData().getReferralCode()));
		new Handler(looper).postDelayed(() -> completeStep(callback), 2000);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// Only jobData and formattedDate are saved; availabilityStatus is not stored here.
		bundle.putParcelable("data", jobData);
		bundle.putString("formattedDate", formattedDate);
		super.onSaveInstanceState(bundle);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Restoring before the setup calls keeps formattedDate for submission when the view is
		// recreated.
		if (savedInstanceState != null) {
			jobData = savedInstanceState.getParcelable("data");
			formattedDate = savedInstanceState.getString("formattedDate", "");
		}

		// Reports validity from whatever the fields hold before the listeners are set up.
		notifyStepState();
		setupAvailabilitySpinner();
		setupDateListeners();
		// Formats the salary with thousand separators as the user types.
		salary.addTextChangedListener(new ThousandSeparatorWatcher(salary));
	}

	@Override
	public VerificationError verifyStep() {
		// Alerts are toggled for each field. The same checks then decide the result: null lets the
		// stepper proceed, while an error makes onError show its message as a toast.
		if (date.getText().toString().trim().length() < 1)
			date_alert.setVisibility(View.VISIBLE);
		else
			date_alert.setVisibility(View.GONE);

		if (salary.getText().toString().trim().length() < 1)
			salary_alert.setVisibility(View.VISIBLE);
		else
			salary_alert.setVisibility(View.GONE);

		return isInputValid() ? null : new VerificationError(requireActivity().getString(2131887706));
	}

	@Override
	public void onSelected() {
		notifyStepState();
	}

	@Override
	public void onError(VerificationError errorMessage) {
		AppUtils.showToast(requireActivity(), errorMessage.getMessage());
	}

	@Override
	public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
		// Completes without running the checks or storing the job values.
		callback.complete();
	}

	@Override
	public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
		callback.goToPrevStep();
	}
}
