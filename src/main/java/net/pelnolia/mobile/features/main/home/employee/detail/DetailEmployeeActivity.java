/*
 * Shows one candidate's detail screen and lets the user submit either a call result or a
 * negotiation result for them. onCreate binds the views, reads the intent extras and asks the
 * presenter to load the record, which comes back through showReminder to fill the text fields, the
 * skill list adapter and the values the dialogs need later. The view type ("technical",
 * "negotiation" or anything else) picks the submit button label, which dialog that button opens,
 * and when the submit row is hidden. Each dialog collects answers into instance fields through
 * spinner and date-picker listeners, serializes them to JSON strings for the presenter, and then
 * clears those fields. skillList is shared by the adapter and the technical submit, and skill
 * edits reported through onSkillDetail are passed on to the adapter that holds that same list.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.DetailSkillListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.model2.EmployeeSkill;
import app.dto.interview.InterviewDetail;
import app.dto.interview.SkillRecord;
import app.reminder.ReminderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;


import net.pelnolia.mobile.R;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

/**
 * Serves as the presenter's view (ReminderView) and as the skill adapter's callback
 * (DetailSkillListener). The presenter is attached in onCreate and detached in onDestroy.
 */
public class DetailEmployeeActivity extends BaseActivity implements ReminderView , DetailSkillListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Switches the screen among LOADING, CONTENT and ERROR. showReminder sets CONTENT and
     * hideLoading sets ERROR, and a tap on the error view reloads.
     */
    @BindView(R.id.state)
    MultiStateView state;
    /**
     * Pull-to-refresh reloads the record. showReminder and hideLoading both stop its spinner.
     */
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.birthdate)
    TextView birthdate;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.availability)
    TextView availability;
    @BindView(R.id.availability_date)
    TextView availability_date;
    @BindView(R.id.education)
    TextView education;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.salary)
    TextView salary;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.location)
    TextView location;

    /**
     * Lists the candidate's skills through DetailEmployeeAdapter. It gets a vertical layout
     * manager in onCreate, but an adapter only when a loaded record has at least one skill.
     */
    @BindView(R.id.interview)
    RecyclerView             interview;

    /**
     * Tapping this row expands or collapses more_layout, and more_arrow turns to match.
     */
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.more_layout)
    ExpandableRelativeLayout more_layout;
    @BindView(R.id.more_arrow)
    ImageView more_arrow;

    /**
     * Hidden for an unknown view type, or when the loaded record shows the user may not submit in
     * the current view.
     */
    @BindView(R.id.submit_layout)
    LinearLayout submit_layout;
    @BindView(R.id.submit)
    Button       submit;

    /**
     * Filled and made visible only in the negotiation view, for an HRD user, when the record has
     * both negotiation and technical data.
     */
    @BindView(R.id.result_layout)
    LinearLayout result_layout;
    @BindView(R.id.result_title)
    TextView     result_title;
    @BindView(R.id.result_priority)
    TextView     result_priority;
    @BindView(R.id.result_screening)
    TextView     result_screening;
    @BindView(R.id.result_call)
    TextView     result_call;
    @BindView(R.id.result_note)
    TextView     result_note;
    @BindView(R.id.result_est)
    TextView     result_est;
    @BindView(R.id.result_propose)
    TextView     result_propose;
    @BindView(R.id.result_cancel)
    TextView     result_cancel;
    /**
     * Made visible only when the technical propose-to-HR value is "no", ignoring case.
     */
    @BindView(R.id.result_cancel_layout)
    TableRow     result_cancel_layout;

    /**
     * Injected in onCreate before attachView and readArguments, because readArguments already
     * calls loadEmployeeDetail on it.
     */
    @Inject
    DetailEmployeePresenter presenter;

    /**
     * Read from the "id" extra and sent with the load request and with both updates. Bundle.getInt
     * gives 0 if the extra is missing.
     */
    private int employeeId = 0;
    /**
     * Read from the "view_type" extra. It chooses the submit label in readArguments, the branch in
     * showReminder and the dialog in onSubmitClick.
     */
    private String viewType = "";
    /**
     * Gender, region and location come from the extras rather than the loaded record, and
     * showReminder shows them as they are.
     */
    private String savedGender = "";
    private String savedRegion = "";
    private String savedLocation = "";
    /**
     * The apply-vacancy id from the first technical entry (technical view) or the first
     * negotiation entry (negotiation view). It stays 0 otherwise, and in those cases showReminder
     * hides the submit row.
     */
    private int interviewId = 0;
    /**
     * Priority and screening date from the first technical entry. They are shown read-only at the
     * top of the call-result dialog.
     */
    private String savedPriority = "";
    private String screeningDate = "";
    /**
     * Answers from the call-result dialog, written by its spinner and date listeners. Both the
     * cancel and submit buttons reset them to "" so the next dialog starts blank.
     */
    private String callStatus = "";
    private String estimatedJoinDate = "";
    private String proposeToHr = "";
    private String cancelReason = "";

    /**
     * Answers from the join dialog. Only joinDate is reset after cancel or submit, so status and
     * rating keep the last values the spinners reported.
     */
    private String negotiationStatus = "";
    private String overallRating = "";
    private String joinDate = "";

    /**
     * Final and shared by reference with every adapter built in showReminder. It is cleared before
     * each load so the reloaded skills replace the old ones. Without the clear, a reload of a
     * 3-skill record would list 6.
     */
    private final List<EmployeeSkill> skillList = new ArrayList<>();

    /**
     * Created again in showReminder each time a loaded record has skills. Any previous adapter is
     * dropped.
     */
    private DetailEmployeeAdapter interviewAdapter;

    /**
     * Set to this in onCreate and handed to each DetailEmployeeAdapter, which reports skill edits
     * back through onSkillDetail.
     */
    private DetailSkillListener adapterListener;

    /**
     * Returns an intent with no extras. The caller must add "id", "view_type", "gender", "region"
     * and "location". With no extras at all, getExtras() returns null and readArguments finishes
     * the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailEmployeeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_req_detail_employee);
        // Injection comes first so that presenter is set before attachView and before
        // readArguments starts the load.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_vector);
        }
        adapterListener = this;
        presenter.  attachView(this);
        // Must run after ButterKnife.bind and attachView, because it sets the submit views and
        // calls the presenter.
        readArguments(getIntent().getExtras());
        setupMoreLayout();

        // Stays LOADING until showReminder switches to CONTENT or hideLoading switches to ERROR.
        state.setViewState(MultiStateView.ViewState.LOADING);
        // requireNonNull throws at startup if the layout gives MultiStateView no error view.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);
        swipe.setOnRefreshListener(this::refreshData);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        interview.setLayoutManager(linearLayoutManager);
        interview.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Returns true for every item. Only the home (up) button does anything, and it finishes the
     * activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Opens the dialog that matches the view type. For any other type the click does nothing, and
     * the button is hidden in that case anyway.
     */
    @OnClick(R.id.submit)
    public void onSubmitClick() {
        switch(viewType) {
            case "technical":
                showCallResultDialog();
                break;
            case "negotiation":
                showJoinDialog();
                break;
        }
    }

    /**
     * Only toggles the layout. The arrow rotation comes from the listener set in setupMoreLayout.
     */
    private void onMoreClick(View view) {
        more_layout.toggle();
    }

    /**
     * Used as the error view's click handler. It shows LOADING again and clears skillList before
     * the reload so skills are not appended twice.
     */
    private void retryLoad(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        skillList.clear();
        presenter.loadEmployeeDetail(employeeId);
    }

    /**
     * The swipe refresh counterpart of retryLoad, with the same three steps.
     */
    private void refreshData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        skillList.clear();
        presenter.loadEmployeeDetail(employeeId);
    }

    /**
     * Shows a text dialog with the see_you_next string and a close button. The button's action is
     * finish, so closing it ends the activity.
     */
    @Override
    public void showLoading() {
        DialogFactory.showTextOkDialog(this, getString(R.string.see_you_next), false,
                getString(R.string.close), this::finish);
    }

    /**
     * Switches to the ERROR view, whose click runs retryLoad, and stops the swipe spinner.
     */
    @Override
    public void hideLoading() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Copies the extras into fields, starts the load, and sets the submit label for the view type.
     * A null bundle finishes the activity at once and starts no load.
     */
    private void readArguments(Bundle bundle) {
        if(bundle != null) {
            employeeId = bundle.getInt("id");
            viewType = bundle.getString("view_type");
            savedGender = bundle.getString("gender");
            savedRegion = bundle.getString("region");
            savedLocation = bundle.getString("location");

            // Clears the list first so the response appended in showReminder starts from empty.
            skillList.clear();
            presenter.loadEmployeeDetail(employeeId);
            switch (viewType) {
                case "technical":
                    submit.setText(getString(R.string.act_interview_submit));
                    break;
                case "negotiation":
                    submit.setText(getString(R.string.act_join_submit));
                    break;
                // Any view type other than "technical" or "negotiation" has nothing to submit, so
                // the whole submit row is removed.
                default:
                    submit_layout.setVisibility(View.GONE);
                    break;
            }
        }
        else {
            finish();
        }
    }

    /**
     * Collapses the panel at start so the arrow begins at 0 degrees. It then rotates 0 to 180 on
     * expand and 180 back to 0 on collapse, which keeps the arrow in step with the panel.
     */
    private void setupMoreLayout()
    {
        more_layout.collapse();
        more.setOnClickListener(this::onMoreClick);
        more_layout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(more_arrow, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(more_arrow, 0f, 180f).start();
            }
        });
    }

    /**
     * Empty actions for the OK button of the JSON error dialogs. Dismissing the dialog is all that
     * is needed.
     */
    private static void noOpCallError() {
        // do nothing
    }

    private static void noOpSkillError() {
        // do nothing
    }

    private static void noOpJoinError() {
        // do nothing
    }

    /**
     * Called by the presenter with the loaded record. It fills the profile fields, builds the
     * skill rows, records the values and visibility for the view type, and ends in CONTENT.
     */
    @Override
    public void showReminder(InterviewDetail response) {
        name.setText(response.getCandidate().getName());
        username.setText(response.getCandidate().getUsername());
        email.setText(response.getCandidate().getEmail());
        phone.setText(response.getCandidate().getPhone());

        // A null or empty birthdate shows "-". Otherwise the text is passed to
        // DateUtils.reformatDate with the input pattern yyyy-MM-dd and the output pattern dd MMMM
        // yyyy.
        if(response.getCandidate().getBirthdate() == null || response.getCandidate().getBirthdate().equalsIgnoreCase("")) {
            birthdate.setText("-");
        }
        else {
            birthdate.setText(DateUtils.reformatDate(response.getCandidate().getBirthdate(), "yyyy-MM-dd",
                    "dd MMMM yyyy"));
        }

        // Uses the gender extra, not the record. Only the exact strings "Male" and "Female" get a
        // localized label, and anything else, including a different case, shows "-".
        switch(savedGender) {
            case "Male":
                gender.setText(getString(R.string.act_male));
                break;
            case "Female":
                gender.setText(getString(R.string.act_female));
                break;
            default:
                gender.setText("-");
                break;
        }

        availability.setText(response.getCandidate().getAvailability());

        // When the availability text is null or empty, the date shows "-". Otherwise the
        // availability date is reformatted with the same patterns as the birthdate.
        if(response.getCandidate().getAvailability() == null || response.getCandidate().getAvailability().equalsIgnoreCase("")) {
            availability_date.setText("-");
        }
        else {
            availability_date.setText(DateUtils.reformatDate(response.getCandidate().getAvailabilityDate(), "yyyy-MM-dd",
                    "dd MMMM yyyy"));
        }

        education.setText(response.getEducation());
        address.setText(response.getCandidate().getAddress());
        region.setText(savedRegion);
        location.setText(savedLocation);

        // A null or empty salary shows "-". Otherwise the CurrencyFormatter result is shown with
        // "IDR " in front of it.
        if(response.getCandidate().getSalary() == null || response.getCandidate().getSalary().equalsIgnoreCase("")) {
            salary.setText("-");
        }
        else {
            salary.setText("IDR " + CurrencyFormatter.format(response.getCandidate().getSalary()));
        }

        // All three branches build the skill rows the same way. The adapter's second argument is
        // true only in the technical view, and the branches differ in what decides whether the
        // submit row stays visible.
        switch(viewType) {
            case "technical":
                // The adapter is built only when there are skills. For an empty skill list,
                // whatever adapter the RecyclerView already had stays in place.
                if(response.getRowSkill().getSkills().size() > 0) {
                    for(SkillRecord item : response.getRowSkill().getSkills()) {
                        skillList.add(new EmployeeSkill(item.getIdSkill(), item.getSkillName(), item.getLevel(),
                                item.getLevelName(), item.getExperienceInYear(), item.getId()));
                    }

                    interviewAdapter = new DetailEmployeeAdapter(this, true,
                            response.getInterviewer(), response.getIsHrd(), skillList, adapterListener);
                    interview.setAdapter(interviewAdapter);
                    interviewAdapter.notifyDataSetChanged();
                }

                // The call-result submit stays visible only for an interviewer or HRD user whose
                // record has at least one technical entry. Its first entry supplies interviewId
                // and the prefilled values for the dialog.
                if(response.getInterviewer() || response.getIsHrd()) {
                    if(response.getTechnicalData().size() > 0) {
                        interviewId = response.getTechnicalData().get(0).getApplyVacancyId();
                        savedPriority = String.valueOf(response.getTechnicalData().get(0).getVacancyPriority());
                        screeningDate = response.getTechnicalData().get(0).getScreeningDate();
                    }
                    else {
                        submit_layout.setVisibility(View.GONE);
                    }
                }
                else {
                    submit_layout.setVisibility(View.GONE);
                }
                break;
            case "negotiation":
                if(response.getRowSkill().getSkills().size() > 0) {
                    for(SkillRecord item : response.getRowSkill().getSkills()) {
                        skillList.add(new EmployeeSkill(item.getIdSkill(), item.getSkillName(), item.getLevel(),
                                item.getLevelName(), item.getExperienceInYear(), item.getId()));
                    }

                    interviewAdapter = new DetailEmployeeAdapter(this, false,
                            response.getInterviewer(), response.getIsHrd(), skillList, adapterListener);
                    interview.setAdapter(interviewAdapter);
                    interviewAdapter.notifyDataSetChanged();
                }

                // The join submit needs an HRD user and at least one negotiation entry. If
                // technical data also exists, its first entry is shown read-only in the result
                // section.
                if(response.getIsHrd()) {
                    if(response.getNegotiationData().size() > 0) {
                        interviewId = response.getNegotiationData().get(0).getApplyVacancyId();

                        if(response.getTechnicalData().size() > 0) {
                            result_title.setVisibility(View.VISIBLE);
                            result_layout.setVisibility(View.VISIBLE);

                            result_priority.setText(String.valueOf(response.getTechnicalData().get(0).getVacancyPriority()));
                            result_screening.setText(DateUtils.reformatDate(response.getTechnicalData().get(0).getScreeningDate(), "yyyy-MM-dd",
                                    "dd MMMM yyyy"));
                            result_call.setText(response.getTechnicalData().get(0).getCallStatus());
                            result_note.setText(response.getTechnicalData().get(0).getNote());
                            result_est.setText(DateUtils.reformatDate(response.getTechnicalData().get(0).getEstimatedJoinDate(), "yyyy-MM-dd",
                                    "dd MMMM yyyy"));
                            result_propose.setText(response.getTechnicalData().get(0).getProposeToHr());

                            // equalsIgnoreCase is called on the propose value itself, so a null
                            // value there would throw. The cancel reason row appears only for
                            // "no".
                            if(response.getTechnicalData().get(0).getProposeToHr().equalsIgnoreCase("no")) {
                                result_cancel_layout.setVisibility(View.VISIBLE);
                                result_cancel.setText(response.getTechnicalData().get(0).getReasonCancel());
                            }
                        }
                    }
                    else {
                        submit_layout.setVisibility(View.GONE);
                    }
                }
                else {
                    submit_layout.setVisibility(View.GONE);
                }
                break;
            default:
                // Other view types still show the skill list, but the submit row is always hidden.
                if(response.getRowSkill().getSkills().size() > 0) {
                    for(SkillRecord item : response.getRowSkill().getSkills()) {
                        skillList.add(new EmployeeSkill(item.getIdSkill(), item.getSkillName(), item.getLevel(),
                                item.getLevelName(), item.getExperienceInYear(), item.getId()));
                    }

                    interviewAdapter = new DetailEmployeeAdapter(this, false,
                            response.getInterviewer(), response.getIsHrd(), skillList, adapterListener);
                    interview.setAdapter(interviewAdapter);
                    interviewAdapter.notifyDataSetChanged();
                }

                submit_layout.setVisibility(View.GONE);
                break;
        }

        // Shows the content and stops the refresh spinner, ending the load started by
        // readArguments, retryLoad or refreshData.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Builds the call-result dialog from popup_act_interview. The spinners and date picker write
     * into the instance fields, and the submit sends the call result together with the current
     * skillList.
     */
    private void showCallResultDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View result = getLayoutInflater().inflate(R.layout.popup_act_interview, null);
        builder.setView(result);

        // saved_date starts at today and keeps the last picked day, so a reopened picker shows the
        // earlier choice. minDay is worked out once, when the dialog is built.
        Calendar today = Calendar.getInstance();
        Calendar saved_date = Calendar.getInstance();
        Date today_date = today.getTime();
        long minDay = DateUtils.startOfDay(today_date);

        TextView priority = result.findViewById(R.id.priority);
        priority.setText(savedPriority);

        TextView screening = result.findViewById(R.id.screening);
        screening.setText(DateUtils.reformatDate(screeningDate, "yyyy-MM-dd",
                "dd MMMM yyyy"));

        Spinner call = result.findViewById(R.id.call);
        EditText note = result.findViewById(R.id.note);
        LinearLayout est = result.findViewById(R.id.est);
        EditText est_txt = result.findViewById(R.id.est_txt);
        TextView est_def = result.findViewById(R.id.est_def);
        Spinner propose = result.findViewById(R.id.propose);
        LinearLayout cancel = result.findViewById(R.id.cancel);
        Spinner cancel_spinner = result.findViewById(R.id.cancel_spinner);

        // Not cancelable, so only the dialog's own cancel and submit buttons close it. Both of
        // them reset the answer fields.
        builder.setCancelable(false);
        android.app.AlertDialog dialog = builder.create();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.act_interview_call,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        call.setAdapter(adapter);
        // Maps the spinner position to the value sent as call_status, following the item order of
        // R.array.act_interview_call. For example, position 2 stores "tidak diangkat". A position
        // above 4 leaves the previous value unchanged.
        call.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position) {
                    case 0:
                        callStatus = "ok";
                        break;
                    case 1:
                        callStatus = "busy";
                        break;
                    case 2:
                        callStatus = "tidak diangkat";
                        break;
                    case 3:
                        callStatus = "tidak aktif";
                        break;
                    case 4:
                        callStatus = "no telp salah";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // DatePicker months are zero-based, like Calendar.MONTH, so month is stored unchanged. The
        // yyyy-MM-dd string is what gets submitted, and the dd MMMM yyyy string is only for
        // display.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            saved_date.set(Calendar.YEAR, year);
            saved_date.set(Calendar.MONTH, month);
            saved_date.set(Calendar.DAY_OF_MONTH, day);

            estimatedJoinDate = DateUtils.formatCalendar(saved_date, "yyyy-MM-dd");
            est_txt.setText(DateUtils.formatCalendar(saved_date, "dd MMMM yyyy"));
        };

        // Both the row and its text field open a new picker seeded from saved_date.
        est.setOnClickListener(view -> {
            DatePickerDialog new_date = new DatePickerDialog(this, date, saved_date.get(Calendar.YEAR),
                    saved_date.get(Calendar.MONTH), saved_date.get(Calendar.DAY_OF_MONTH));
            // The minimum date is the start of today in the device's local time zone. today_date is
            // fixed when the dialog is built.
            new_date.getDatePicker().setMinDate(minDay);
            new_date.show();
        });

        est_txt.setOnClickListener(view -> {
            DatePickerDialog new_date = new DatePickerDialog(this, date, saved_date.get(Calendar.YEAR),
                    saved_date.get(Calendar.MONTH), saved_date.get(Calendar.DAY_OF_MONTH));
            new_date.getDatePicker().setMinDate(minDay);
            new_date.show();
        });

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.act_interview_propose_,
                android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        propose.setAdapter(adapter2);
        // "yes" hides the cancel reason section and "no" shows it. The positions follow
        // R.array.act_interview_propose_.
        propose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position) {
                    case 0:
                        proposeToHr = "yes";
                        cancel.setVisibility(View.GONE);
                        break;
                    case 1:
                        proposeToHr = "no";
                        cancel.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.act_interview_reason_cancel,
                android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cancel_spinner.setAdapter(adapter3);
        // Position 0 stores "-". The others map in the order of
        // R.array.act_interview_reason_cancel, so position 3 stores "under contract". cancelReason
        // is sent even when proposeToHr is "yes".
        cancel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position) {
                    case 0:
                        cancelReason = "-";
                        break;
                    case 1:
                        cancelReason = "posisi tidak sesuai";
                        break;
                    case 2:
                        cancelReason = "tidak bersedia direlokasi";
                        break;
                    case 3:
                        cancelReason = "under contract";
                        break;
                    case 4:
                        cancelReason = "other";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        Button cancel_btn = result.findViewById(R.id.cancel_btn);
        cancel_btn.setText(getString(R.string.cancel));

        Button submit = result.findViewById(R.id.submit);
        submit.setText(getString(R.string.submit));

        // Clears the answers and the note so a later dialog does not submit stale values. Priority
        // and screening date are not touched, because they come from the loaded record.
        cancel_btn.setOnClickListener(v -> {
            callStatus = "";
            note.setText("");
            estimatedJoinDate = "";
            proposeToHr = "";
            cancelReason = "";
            dialog.dismiss();
        });

        // Only the estimated join date is required. With none picked, est_def is shown and the
        // dialog stays open. Otherwise the dialog closes, and the answers and skills are
        // serialized and sent.
        submit.setOnClickListener(v -> {
           if(estimatedJoinDate.length() < 1) {
               est_def.setVisibility(View.VISIBLE);
           }
           else {
               dialog.dismiss();

               // The presenter receives a one-element JSON array string. If put throws, an error
               // dialog is shown but the send below still goes ahead.
               JSONArray callResult = new JSONArray();
               JSONObject callResultItem = new JSONObject();
               try {
                   callResultItem.put("call_status", callStatus);
                   callResultItem.put("note", note.getText().toString().trim());
                   callResultItem.put("estimated_join_date", estimatedJoinDate);
                   callResultItem.put("propose_to_hr", proposeToHr);
                   callResultItem.put("reason_cancel", cancelReason);

                   callResult.put(callResultItem);
               } catch (JSONException e) {
                   DialogFactory.showDataRosterDialog(this, getString(R.string.on_error),
                           false, getString(R.string.ok),
                           DetailEmployeeActivity::noOpCallError);
               }

               // Serializes the current skillList, including edits passed to the adapter through
               // onSkillDetail, as one object per skill. For example, two skills give a two-object
               // array with id_skill, level and experience_in_year.
               JSONArray skills = new JSONArray();
               for(EmployeeSkill item : skillList) {
                   JSONObject skillItem = new JSONObject();
                   try {
                       skillItem.put("id_skill", item.getIdSkill());
                       skillItem.put("level", item.getLevel());
                       skillItem.put("experience_in_year", item.getExperienceInYear());

                       skills.put(skillItem);
                   } catch (JSONException e) {
                       DialogFactory.showDataRosterDialog(this,  getString(R.string.on_error),
                               false,  getString(R.string.ok),
                               DetailEmployeeActivity::noOpSkillError);
                   }
               }

               // Sends both JSON strings as text. interviewId comes from the first technical entry
               // recorded in showReminder.
               presenter.updateSkillWithExperience(interviewId, employeeId, callResult.toString(), skills.toString());

               // Reset after sending so the next dialog starts blank.
               callStatus = "";
               note.setText("");
               estimatedJoinDate = "";
               proposeToHr = "";
               cancelReason = "";
           }
        });

        dialog.show();
    }

    /**
     * Builds the negotiation dialog from popup_act_join. It collects status, rating, join date and
     * remark, and sends them with updateSkill without any skills array.
     */
    private void showJoinDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View result = getLayoutInflater().inflate(R.layout.popup_act_join, null);
        builder.setView(result);

        // Same date set-up as the call-result dialog: saved_date tracks the last pick, and minDay
        // is fixed when the dialog is built.
        Calendar today = Calendar.getInstance();
        Calendar saved_date = Calendar.getInstance();
        Date today_date = today.getTime();
        long minDay = DateUtils.startOfDay(today_date);

        Spinner status = result.findViewById(R.id.status);
        LinearLayout reason = result.findViewById(R.id.reason);
        Spinner rating = result.findViewById(R.id.rating);
        LinearLayout salary = result.findViewById(R.id.salary);
        LinearLayout join_layout = result.findViewById(R.id.join);
        EditText join_date = result.findViewById(R.id.join_date);
        TextView join_def = result.findViewById(R.id.join_def);
        LinearLayout remark_layout = result.findViewById(R.id.remark_layout);
        EditText remark = result.findViewById(R.id.remark);

        // Not cancelable, so only the dialog's join_cancel and join_submit buttons close it.
        builder.setCancelable(false);
        android.app.AlertDialog dialog = builder.create();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.act_join_status,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        status.setAdapter(adapter);
        // Position 0 ("ok") shows the reason, salary and remark sections, and every cancel
        // position hides them. For example, position 3 stores "cancel due to rejected resignation"
        // and hides all three. The remark text is still sent when its section is hidden.
        status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position) {
                    case 0:
                        negotiationStatus = "ok";
                        reason.setVisibility(View.VISIBLE);
                        salary.setVisibility(View.VISIBLE);
                        remark_layout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        negotiationStatus = "cancel due to salary";
                        reason.setVisibility(View.GONE);
                        salary.setVisibility(View.GONE);
                        remark_layout.setVisibility(View.GONE);
                        break;
                    case 2:
                        negotiationStatus = "cancel due to location";
                        reason.setVisibility(View.GONE);
                        salary.setVisibility(View.GONE);
                        remark_layout.setVisibility(View.GONE);
                        break;
                    case 3:
                        negotiationStatus = "cancel due to rejected resignation";
                        reason.setVisibility(View.GONE);
                        salary.setVisibility(View.GONE);
                        remark_layout.setVisibility(View.GONE);
                        break;
                    case 4:
                        negotiationStatus = "other";
                        reason.setVisibility(View.GONE);
                        salary.setVisibility(View.GONE);
                        remark_layout.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.act_join_rating,
                android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rating.setAdapter(adapter2);
        // Maps the spinner position to overall_rating, following the order of
        // R.array.act_join_rating. For example, position 3 stores "outstanding". A position above
        // 3 leaves the previous value unchanged.
        rating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch(position) {
                    case 0:
                        overallRating = "good / above average";
                        break;
                    case 1:
                        overallRating = "bellow average";
                        break;
                    case 2:
                        overallRating = "average";
                        break;
                    case 3:
                        overallRating = "outstanding";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // Stores the picked day as yyyy-MM-dd for the request and shows it as dd MMMM yyyy in
        // join_date.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            saved_date.set(Calendar.YEAR, year);
            saved_date.set(Calendar.MONTH, month);
            saved_date.set(Calendar.DAY_OF_MONTH, day);

            joinDate = DateUtils.formatCalendar(saved_date, "yyyy-MM-dd");
            join_date.setText(DateUtils.formatCalendar(saved_date, "dd MMMM yyyy"));
        };

        // Both the row and the text field open a new picker seeded from the last picked day.
        join_layout.setOnClickListener(view -> {
            DatePickerDialog new_date = new DatePickerDialog(this, date, saved_date.get(Calendar.YEAR),
                    saved_date.get(Calendar.MONTH), saved_date.get(Calendar.DAY_OF_MONTH));
            // The same lower bound as the call-result dialog, so past days cannot be picked.
            new_date.getDatePicker().setMinDate(minDay);
            new_date.show();
        });

        // Same picker as the row above, for taps that land on the text field.
        join_date.setOnClickListener(view -> {
            DatePickerDialog new_date = new DatePickerDialog(this, date, saved_date.get(Calendar.YEAR),
                    saved_date.get(Calendar.MONTH), saved_date.get(Calendar.DAY_OF_MONTH));
            new_date.getDatePicker().setMinDate(minDay);
            new_date.show();
        });

        Button cancel = result.findViewById(R.id.join_cancel);
        cancel.setText(getString(R.string.cancel));

        Button submit = result.findViewById(R.id.join_submit);
        submit.setText(getString(R.string.submit));

        // Clears only the join date and remark. negotiationStatus and overallRating keep their
        // last values until the spinners report again.
        cancel.setOnClickListener(view -> {
            joinDate = "";
            remark.setText("");
            dialog.dismiss();
        });

        // A join date is required. Without one, join_def is shown and the dialog stays open.
        // Otherwise the dialog closes and a one-element JSON array is sent.
        submit.setOnClickListener(view -> {
            if(joinDate.length() < 1) {
                join_def.setVisibility(View.VISIBLE);
            }
            else {
                dialog.dismiss();

                JSONArray negotiationResult = new JSONArray();
                JSONObject negotiationResultItem = new JSONObject();
                try {
                    negotiationResultItem.put("status", negotiationStatus);
                    negotiationResultItem.put("join_date",joinDate);
                    negotiationResultItem.put("overall_rating", overallRating);
                    negotiationResultItem.put("remark", remark.getText().toString().trim());

                    negotiationResult.put(negotiationResultItem);
                } catch (JSONException e) {
                    DialogFactory.showDataRosterDialog(this, getString(R.string.on_error),
                            false, getString(R.string.ok),
                            DetailEmployeeActivity::noOpJoinError);
                }

                // Sends the negotiation result for the interviewId taken from the first
                // negotiation entry.
                presenter.updateSkill(interviewId, employeeId, negotiationResult.toString());

                // Reset after sending so a reopened dialog requires a new date.
                joinDate = "";
                remark.setText("");
            }
        });

        dialog.show();
    }

    /**
     * Called by the adapter, which is the only object handed adapterListener. It passes the row
     * position and the two strings straight back to the current interviewAdapter's updateSkill.
     */
    @Override
    public void onSkillDetail(int position, String años, String level) {
        interviewAdapter.updateSkill(position, años, level);
    }
}
