/*
 * Collects a staffing request and hands it to a FormPresenter. The request holds a pcode and a
 * position chosen in a search screen, start and end dates from date pickers, and a total. The
 * presenter is attached in onCreateView and receives the five form fields through bindValidation.
 * It can call back through the FormView methods to show or hide alerts, enable the submit button
 * and reset the form. On submit, a position code equal to Back Office in any case opens a dialog
 * that gathers thirteen more values before submitting. Any other position submits at once with
 * those values empty. Spinner and date choices made in that dialog live in fragment fields, which
 * are cleared after a dialog submit, on cancel and in clearForm.
 */
package net.pelnolia.mobile.features.main.home.er.request;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.DateUtils;
import app.util.AppUtils;

import app.request.form.SubmitClickListener;
import app.request.form.FormPresenter;
import app.request.form.FormView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.er.ERActivity;
import net.pelnolia.mobile.features.main.home.er.search.ERSearchActivity;

import app.base.BaseFragment;

/**
 * Extends BaseFragment for getHostActivityComponent, which onCreateView calls before touching the
 * presenter.
 */
public class ERRequestFragment extends BaseFragment implements FormView {
    /**
     * Never assigned in this class; ERRequestPresenterBinder writes it, and it must be set before
     * onCreateView calls attachRequestView.
     */
    FormPresenter presenter;

    @BindView(R.id.et_requestNumberPcode)
    EditText pcode;
    @BindView(R.id.alert_requestNumberPcode)
    TextView pcodeAlert;
    @BindView(R.id.et_requestNumberPosition)
    EditText position;
    @BindView(R.id.alert_requestNumberPosition)
    TextView positionAlert;
    @BindView(R.id.et_requestNumberStartDate_0740)
    EditText start;
    @BindView(R.id.alert_requestNumberStartDate)
    TextView startAlert;
    @BindView(R.id.et_requestNumberEndDate_0738)
    EditText end;
    @BindView(R.id.alert_requestNumberEndDate)
    TextView endAlert;
    @BindView(R.id.et_requestNumberTotal)
    EditText total;
    @BindView(R.id.alert_requestNumberTotal)
    TextView totalAlert;
    @BindView(R.id.btn_requestNumberSubmit)
    Button submit;

    /**
     * Captured once by initDateListeners when the view is created, so onStartClick keeps using
     * that day as its lower bound for as long as the view lives.
     */
    private Date today;
    /**
     * Code returned by the pcode search; the pcode field shows the matching name instead.
     */
    private String pcodeCode = "";
    private String positionName = "";
    /**
     * Compared with Back Office in onSubmitClick to choose between the dialog and an immediate
     * submit.
     */
    private String positionCode = "";
    /**
     * yyyy-MM-dd forms sent to the presenter, while the start and end fields show the same days as
     * dd MMMM yyyy.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Hold the last picked dates so each picker reopens on them; both begin at the current date.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    private DatePickerDialog.OnDateSetListener startDateListener;
    private DatePickerDialog.OnDateSetListener endDateListener;

    /**
     * Values from the Back Office dialog's spinners and date picker, read by validateAndSubmit;
     * all five are reset to empty after a dialog submit, on cancel and in clearForm.
     */
    private String workType = "";
    private String requestType = "";
    private String yesNoAnswer = "";
    private String employmentStatus = "";
    private String dialogDate = "";

    /**
     * Open the search screen and route its result to onPcodeResult or onPositionResult.
     */
    private ActivityResultLauncher<Intent> pcodeLauncher;
    private ActivityResultLauncher<Intent> positionLauncher;

    /**
     * Runs from onCreateView before any picker can open, so the calendars and listeners are set by
     * the time onStartClick or onEndClick runs.
     */
    private void initDateListeners() {
        today = Calendar.getInstance().getTime();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        startDateListener = this::onStartDateSet;
        endDateListener = this::onEndDateSet;
    }

    /**
     * Static entry that forwards its arguments unchanged to the given fragment's private
     * validateAndSubmit, so code outside the class can run the dialog's checks and submit.
     */
    public static void validateFromOutside(
        ERRequestFragment fragment,
        EditText type,
        TextView typeAlert,
        EditText nik,
        TextView nikAlert,
        EditText nama,
        TextView namaAlert,
        EditText email,
        TextView emailAlert,
        EditText jabatan,
        TextView jabatanAlert,
        EditText reason,
        TextView reasonAlert,
        EditText location,
        TextView locationAlert,
        EditText supervisor,
        TextView supervisorAlert,
        TextView dateAlert,
        AlertDialog dialog,
        View view
    ) {
        fragment.validateAndSubmit(
            type, typeAlert,
            nik, nikAlert,
            nama, namaAlert,
            email, emailAlert,
            jabatan, jabatanAlert,
            reason, reasonAlert,
            location, locationAlert,
            supervisor, supervisorAlert,
            dateAlert,
            dialog,
            view
        );
    }

    /**
     * When an end date is already shown, both dates are parsed, and a new start later than the end
     * clears the end. For example, with an end of 10 March and a start of 15 March picked, the end
     * field and endDate become empty. The start is then stored in both formats.
     */
    private void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // longDateToDateTime turns the displayed dd MMMM yyyy text into a string the yyyy-MM-dd
        // HH:mm:ss pattern below parses; an empty result skips the comparison and goes to the
        // plain update.
        if (!DateUtils.longDateToDateTime(end.getText().toString().trim()).equals("")) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Parsed before startCalendar changes, so a ParseException here leaves the start
                // calendar, startDate and the start field as they were.
                Date convertedEnd = simpleDate.parse(DateUtils.longDateToDateTime(end.getText().toString().trim()));
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The new start takes the same display-to-parse round trip as the end so both
                // Dates compare on equal terms; a failure here leaves startCalendar on the new day
                // but startDate and the field unchanged.
                Date convertedStart = simpleDate.parse(DateUtils.longDateToDateTime(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy")));

                // An end equal to the new start is kept; only an end strictly before it is
                // cleared.
                if (convertedEnd.getTime() < convertedStart.getTime()) {
                    endDate = "";
                    end.getText().clear();
                }

                startDate = DateUtils.formatCalendar(startCalendar, "yyyy-MM-dd");
                start.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, month);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            startDate = DateUtils.formatCalendar(startCalendar, "yyyy-MM-dd");
            start.setText(DateUtils.formatCalendar(startCalendar, "dd MMMM yyyy"));
        }
    }

    /**
     * No comparison with the start is made here, because onEndClick sets the picker's minimum date
     * to the start.
     */
    private void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        endCalendar.set(Calendar.YEAR, year);
        endCalendar.set(Calendar.MONTH, month);
        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        endDate = DateUtils.formatCalendar(endCalendar, "yyyy-MM-dd");
        end.setText(DateUtils.formatCalendar(endCalendar, "dd MMMM yyyy"));
    }

    /**
     * Only RESULT_OK updates anything; a cancelled search keeps the earlier pcode and its name.
     */
    private void onPcodeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The code is kept for the request, and the name is only shown.
            pcodeCode = data.getStringExtra("code");
            pcode.setText(data.getStringExtra("name"));
        }
    }

    private void onPositionResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // positionCode decides the Back Office path in onSubmitClick, while positionName is
            // the value submitted.
            positionName = data.getStringExtra("name");
            positionCode = data.getStringExtra("code");
            position.setText(positionName);
        }
    }

    /**
     * Serves only the Back Office dialog. It stores the picked day in that dialog's own calendar
     * and writes dialogDate, which validateAndSubmit requires to be non-empty.
     */
    private void updateDateField(
        Calendar dialogCalendar,
        EditText dateField,
        DatePicker view,
        int year,
        int month,
        int dayOfMonth
    ) {
        dialogCalendar.set(Calendar.YEAR, year);
        dialogCalendar.set(Calendar.MONTH, month);
        dialogCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        dialogDate = DateUtils.formatCalendar(dialogCalendar, "yyyy-MM-dd");
        dateField.setText(DateUtils.formatCalendar(dialogCalendar, "dd MMMM yyyy"));
    }

    /**
     * Each opens a picker on the given calendar's date with no minimum date, unlike onStartClick
     * and onEndClick.
     */
    private void showStartPicker(
        DatePickerDialog.OnDateSetListener listener,
        Calendar calendar,
        View view
    ) {
        new DatePickerDialog(requireActivity(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showEndPicker(
        DatePickerDialog.OnDateSetListener listener,
        Calendar calendar,
        View view
    ) {
        new DatePickerDialog(requireActivity(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Resets the dialog-only values so a later dialog or a later direct submit does not reuse
     * them; the main form fields are left as they are.
     */
    private void onDialogCancel(AlertDialog dialog, View view) {
        workType = "";
        requestType = "";
        yesNoAnswer = "";
        employmentStatus = "";
        dialogDate = "";
        dialog.dismiss();
    }

    /**
     * Checks the dialog's text fields in a fixed order and stops at the first one that is empty
     * after trimming, showing only its alert and leaving the dialog open. For example, with type
     * filled and nik blank, nikAlert appears and nothing later is checked. The spinner values are
     * not checked.
     */
    private void validateAndSubmit(
        EditText type,
        TextView typeAlert,
        EditText nik,
        TextView nikAlert,
        EditText nama,
        TextView namaAlert,
        EditText email,
        TextView emailAlert,
        EditText jabatan,
        TextView jabatanAlert,
        EditText reason,
        TextView reasonAlert,
        EditText location,
        TextView locationAlert,
        EditText supervisor,
        TextView supervisorAlert,
        TextView dateAlert,
        AlertDialog dialog,
        View view
    ) {
        if (type.getText().toString().trim().length() < 1) {
            typeAlert.setVisibility(View.VISIBLE);
        } else if (nik.getText().toString().trim().length() < 1) {
            nikAlert.setVisibility(View.VISIBLE);
        } else if (nama.getText().toString().trim().length() < 1) {
            namaAlert.setVisibility(View.VISIBLE);
        } else if (email.getText().toString().trim().length() < 1) {
            emailAlert.setVisibility(View.VISIBLE);
        } else if (jabatan.getText().toString().trim().length() < 1) {
            jabatanAlert.setVisibility(View.VISIBLE);
        } else if (reason.getText().toString().trim().length() < 1) {
            reasonAlert.setVisibility(View.VISIBLE);
        } else if (location.getText().toString().trim().length() < 1) {
            locationAlert.setVisibility(View.VISIBLE);
        } else if (supervisor.getText().toString().trim().length() < 1) {
            supervisorAlert.setVisibility(View.VISIBLE);
        } else if (dialogDate.length() < 1) {
            dateAlert.setVisibility(View.VISIBLE);
        } else {
            // Dismissed before submitting; the presenter gets the main form values plus the dialog
            // values, and the argument order has to follow submitRequest's parameter order.
            dialog.dismiss();
            presenter.submitRequest(
                pcodeCode,
                positionName,
                startDate,
                endDate,
                total.getText().toString().trim(),
                type.getText().toString().trim(),
                nik.getText().toString().trim(),
                yesNoAnswer,
                email.getText().toString().trim(),
                workType,
                requestType,
                employmentStatus,
                reason.getText().toString().trim(),
                location.getText().toString().trim(),
                supervisor.getText().toString().trim(),
                jabatan.getText().toString().trim(),
                dialogDate,
                nama.getText().toString().trim()
            );

            // Cleared after the submit so the next dialog starts without old spinner and date
            // values.
            workType = "";
            requestType = "";
            yesNoAnswer = "";
            employmentStatus = "";
            dialogDate = "";
        }
    }

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static ERRequestFragment newInstance() {
        Bundle args = new Bundle();
        ERRequestFragment fragment = new ERRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a non-cancelable dialog, so it closes only through its cancel or submit button. Its
     * four spinners and date picker write into the fragment's dialog fields.
     */
    private void showBackOfficeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.fragment_internship_dialog_form, null);
        builder.setView(dialogView);
        // One calendar per dialog, shared by both date click targets, so a reopened picker starts
        // on the last picked day.
        Calendar calendar = Calendar.getInstance();

        EditText type = dialogView.findViewById(R.id.edit_type);
        TextView typeAlert = dialogView.findViewById(R.id.alert_type);
        EditText nik = dialogView.findViewById(R.id.edit_nik);
        TextView nikAlert = dialogView.findViewById(R.id.alert_nik);
        EditText nama = dialogView.findViewById(R.id.edit_nama);
        TextView namaAlert = dialogView.findViewById(R.id.alert_nama);
        EditText email = dialogView.findViewById(R.id.edit_email);
        TextView emailAlert = dialogView.findViewById(R.id.alert_email);
        Spinner workTypeSpinner = dialogView.findViewById(R.id.spinner_work_type);
        Spinner requestTypeSpinner = dialogView.findViewById(R.id.spinner_request_type);
        Spinner replacementSpinner = dialogView.findViewById(R.id.spinner_replacement);
        Spinner employmentSpinner = dialogView.findViewById(R.id.spinner_employment_type);
        EditText reason = dialogView.findViewById(R.id.edit_reason);
        TextView reasonAlert = dialogView.findViewById(R.id.alert_reason);
        EditText jabatan = dialogView.findViewById(R.id.edit_jabatan);
        TextView jabatanAlert = dialogView.findViewById(R.id.alert_jabatan);
        EditText location = dialogView.findViewById(R.id.edit_location);
        TextView locationAlert = dialogView.findViewById(R.id.alert_location);
        EditText supervisor = dialogView.findViewById(R.id.edit_supervisor);
        TextView supervisorAlert = dialogView.findViewById(R.id.alert_supervisor);
        LinearLayout dateSelector = dialogView.findViewById(R.id.date_selector);
        EditText date = dialogView.findViewById(R.id.edit_date);
        TextView dateAlert = dialogView.findViewById(R.id.alert_date);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        // Setup Work Spinner
        ArrayAdapter<CharSequence> workTypeAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.work_type_spinner,
            android.R.layout.simple_spinner_item
        );
        workTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        workTypeSpinner.setAdapter(workTypeAdapter);
        workTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to a fixed label whatever the array resource shows; positions
                // with no case leave workType unchanged.
                switch (position) {
                    case 0:
                        workType = "Office Hour";
                        break;
                    case 1:
                        workType = "Rotating Shift";
                        break;
                    case 2:
                        workType = "Full Time";
                        break;
                    case 3:
                        workType = "Part Time";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Setup Request Spinner
        ArrayAdapter<CharSequence> requestTypeAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.request_type_spinner,
            android.R.layout.simple_spinner_item
        );
        requestTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        requestTypeSpinner.setAdapter(requestTypeAdapter);
        requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position-to-label mapping for requestType; unmatched positions keep the
                // previous value.
                switch (position) {
                    case 0:
                        requestType = "New Hire";
                        break;
                    case 1:
                        requestType = "Replacement";
                        break;
                    case 2:
                        requestType = "Transfer";
                        break;
                    case 3:
                        requestType = "Additional";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Setup Replacement Spinner
        ArrayAdapter<CharSequence> replacementAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.replacement_spinner,
            android.R.layout.simple_spinner_item
        );
        replacementAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        replacementSpinner.setAdapter(replacementAdapter);
        replacementSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives Yes and 1 gives No; any other position keeps yesNoAnswer as it
                // was.
                switch (position) {
                    case 0:
                        yesNoAnswer = "Yes";
                        break;
                    case 1:
                        yesNoAnswer = "No";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Setup Employment Spinner
        ArrayAdapter<CharSequence> employmentAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.employment_spinner,
            android.R.layout.simple_spinner_item
        );
        employmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        employmentSpinner.setAdapter(employmentAdapter);
        employmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Three positions map to employment labels; others keep employmentStatus.
                switch (position) {
                    case 0:
                        employmentStatus = "Kontrak";
                        break;
                    case 1:
                        employmentStatus = "Konsultan";
                        break;
                    case 2:
                        employmentStatus = "Permanen";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Date Dialog
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> updateDateField(calendar, date, view, year, month, dayOfMonth);
        // The date row and the date field both open a picker that reports to updateDateField with
        // this dialog's calendar and date field.
        dateSelector.setOnClickListener(view -> showStartPicker(dateListener, calendar, view));
        date.setOnClickListener(view -> showEndPicker(dateListener, calendar, view));

        Button cancel = dialogView.findViewById(R.id.btn_cancel);
        cancel.setText(getString(R.string.cancel_request));
        Button submit = dialogView.findViewById(R.id.btn_submit);
        submit.setText(getString(R.string.title_er_request));
        cancel.setOnClickListener(view -> onDialogCancel(dialog, view));
        // SubmitClickListener is given the fragment, the dialog's text fields and alerts, and the
        // dialog. The spinner and date values are not passed to it and stay in fragment fields.
        submit.setOnClickListener(new SubmitClickListener(
            this,
            type, typeAlert,
            nik, nikAlert,
            nama, namaAlert,
            email, emailAlert,
            supervisor, supervisorAlert,
            reason, reasonAlert,
            jabatan, jabatanAlert,
            location, locationAlert,
            dateAlert,
            dialog
        ));

        dialog.show();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_er_request, container, false);
        // Runs before any presenter call below; ButterKnife.bind then fills the bound views that
        // bindValidation receives.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        initDateListeners();
        // registerForActivityResult has to be called before the fragment is started, so both
        // launchers are registered during view creation rather than on click.
        initPcodeLauncher();
        initPositionLauncher();

        // From here the presenter may call the FormView methods below to toggle alerts, enable
        // submit and reset the form.
        presenter.attachRequestView(this);
        presenter.bindValidation(pcode, position, start, end, total);
        return view;
    }

    @Override
    public void setTotalError(Boolean isError) {
        // Each set*Error method shows its alert on true and removes it from the layout with GONE
        // on false.
        if (isError) {
            totalAlert.setVisibility(View.VISIBLE);
        } else {
            totalAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPositionError(Boolean isError) {
        if (isError) {
            positionAlert.setVisibility(View.VISIBLE);
        } else {
            positionAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the visible fields and the dialog values, then confirms with a toast and asks the
     * host to refresh its cart icon. The cast requires the fragment to be hosted by ERActivity.
     */
    @Override
    public void clearForm() {
        pcode.setText("");
        position.setText("");
        start.setText("");
        end.setText("");
        total.setText("");
        workType = "";
        requestType = "";
        yesNoAnswer = "";
        employmentStatus = "";
        dialogDate = "";
        // Clearing focus on the window's decor view leaves no field focused after the reset.
        requireActivity().getWindow().getDecorView().clearFocus();
        AppUtils.showToast(requireActivity(), getString(R.string.submit_success));
        ((ERActivity) requireActivity()).refreshCartIcon();
    }

    @Override
    public void setPcodeError(Boolean isError) {
        if (isError) {
            pcodeAlert.setVisibility(View.VISIBLE);
        } else {
            pcodeAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStartError(Boolean isError) {
        if (isError) {
            startAlert.setVisibility(View.VISIBLE);
        } else {
            startAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSubmitEnabled(Boolean enabled) {
        // A disabled button is also dimmed to half opacity.
        submit.setEnabled(enabled);
        if (enabled) {
            submit.setAlpha(1F);
        } else {
            submit.setAlpha(.5F);
        }
    }

    /**
     * The end picker opens only when a start is shown, and its minimum date is that start, so an
     * end before the start cannot be picked. With no start, a toast asks for one.
     */
    @OnClick({R.id.et_requestNumberEndDate_0738, R.id.et_requestNumberEndDate_073a})
    public void onEndClick() {
        if (!start.getText().toString().trim().equals("")) {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date convertedStart = simpleDate.parse(DateUtils.longDateToDateTime(start.getText().toString().trim()));
                // Opens on endCalendar's date, which is today at first and later the last picked
                // end.
                DatePickerDialog dialog = new DatePickerDialog(requireActivity(), endDateListener, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(convertedStart.getTime());
                dialog.show();
            } catch (ParseException e) {
                // A parse failure opens no picker and only logs the trace.
                e.printStackTrace();
            }
        } else {
            AppUtils.showToast(requireActivity(), getString(R.string.message_select_start_date));
        }
    }

    @OnClick(R.id.et_requestNumberPcode)
    public void onPcodeClick() {
        // Both searches use the same screen, told apart by the type extra; the result returns
        // through the launcher registered in onCreateView.
        Intent intent = ERSearchActivity.getStartIntent(requireActivity());
        intent.putExtra("type", "pcode");
        pcodeLauncher.launch(intent);
    }

    @OnClick(R.id.et_requestNumberPosition)
    public void onPositionClick() {
        Intent intent = ERSearchActivity.getStartIntent(requireActivity());
        intent.putExtra("type", "position");
        positionLauncher.launch(intent);
    }

    @OnClick({R.id.et_requestNumberStartDate_0740, R.id.et_requestNumberStartDate_0742})
    public void onStartClick() {
        // Opens on the last picked start, or on today before any pick.
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), startDateListener, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        // Earliest selectable date: the start of today in the device's local time zone
        dialog.getDatePicker().setMinDate(DateUtils.startOfDay(today));
        dialog.show();
    }

    @OnClick(R.id.btn_requestNumberSubmit)
    public void onSubmitClick() {
        // The comparison ignores case, so back office also opens the dialog; every other code
        // submits right away.
        if (positionCode.equalsIgnoreCase("Back Office")) {
            showBackOfficeDialog();
        } else {
            // The thirteen dialog values are sent as empty strings.
            presenter.submitRequest(
                pcodeCode,
                positionName,
                startDate,
                endDate,
                total.getText().toString().trim(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            );
        }
    }

    @Override
    public void setEndError(Boolean isError) {
        if (isError) {
            endAlert.setVisibility(View.VISIBLE);
        } else {
            endAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Results come back through onPcodeResult; onPositionResult plays the same role for the
     * launcher below.
     */
    private void initPcodeLauncher() {
        pcodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPcodeResult
        );
    }

    private void initPositionLauncher() {
        positionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPositionResult
        );
    }
}
