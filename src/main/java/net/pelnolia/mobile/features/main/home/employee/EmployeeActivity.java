/*
 * Shows a paged, searchable list of employees behind an access check and lets the user assign an
 * interviewer to one of them. The presenter answers checkAccess through onAccessChecked, which
 * starts the first load. Each full reload (retry, swipe, search, menu, resume, sync prompt) clears
 * the shared employees list, resets the offset in page and the scroll listener, then calls
 * loadEmployees, whose results return through showEmployees or showError. Clicking an employee
 * either opens the detail screen or asks the presenter for options, which leads through
 * showOptions to the interviewer dialog. The selected* fields carry that dialog's state across its
 * dismissals and reopenings.
 */
package net.pelnolia.mobile.features.main.home.employee;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.EndlessScrollListener;
import callbacks.SelectionCallback;
import callbacks.EmployeeListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;
import app.util.AppUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeeActivity;
import net.pelnolia.mobile.features.main.home.employee.search.SearchInterviewerActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseActivity;

import app.items6.ItemListPresenter;
import app.items6.ItemListView;

public class EmployeeActivity extends BaseActivity implements ItemListView, EmployeeListener {
    @BindView(R.id.denied) LinearLayout denied;
    @BindView(R.id.granted) LinearLayout granted;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.search) EditTextField search;
    @BindView(R.id.separator) TextView separator;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject ItemListPresenter presenter;

    private EmployeeAdapter employeeAdapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Set only by onAccessChecked; onResume and showEmployees check it, so nothing reloads on
     * resume until access has been granted.
     */
    private boolean permissionGranted = false;
    /**
     * The hasMore flag from the latest showEmployees call; onEmployeeClick uses it to choose
     * between loading options and opening the detail screen.
     */
    private boolean hasMore = false;
    /**
     * Holds an item offset, not a page number: showEmployees adds the size of each response, so
     * after a first response of 20 rows the next request passes 20. Zero marks a fresh load.
     */
    private int page = 0;
    /**
     * Sent with every load; only the two menu items and onRetryClick change it.
     */
    private String category = "technical";
    /**
     * Set by the filter spinner, but it only takes effect on the next load, not when the spinner
     * selection changes.
     */
    private String filterField = "username";
    /**
     * Changes only when Enter is pressed in the search field or on retry, so typed text is not
     * sent before then.
     */
    private String searchQuery = "";
    /**
     * selectedCode through selectedDate hold the interviewer dialog's state between openings; the
     * dialog's two buttons reset them all, one on cancel and one after a successful submit.
     */
    private String selectedCode = "";
    private String interviewerName = "";
    private int selectedId = 0;
    private String selectedTitle = "";
    private String selectedSubtitle = "";
    private String selectedStatus = "";
    private int selectedSpinnerIndex = 0;
    private String selectedDisplayName = "";
    private String selectedDate = "";
    /**
     * Shared by reference with EmployeeAdapter, so every change to it here is followed by a notify
     * call on the adapter.
     */
    private final List<employeedata.CategoryItem> employees = new ArrayList<>();
    /**
     * Buffers the options for the open selection dialog; it is cleared when an option is picked or
     * the dialog is dismissed.
     */
    private final List<app.page.PageItem> interviewers = new ArrayList<>();

    private ActivityResultLauncher<Intent> searchLauncher;

    /**
     * Called from onCreate because androidx only allows registerForActivityResult before the
     * activity is STARTED; the launcher is used later from the interviewer dialog.
     */
    private void registerResultLauncher() {
        searchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleInterviewerResult
        );
    }

    /**
     * Stores the interviewer code and name returned by the search screen, then reopens the dialog
     * that was closed to launch it; on any other result code the previous choice is kept and the
     * dialog still reopens.
     */
    private void handleInterviewerResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            selectedCode = result.getData().getStringExtra("code");
            selectedDisplayName = result.getData().getStringExtra("name");

        }
        showInterviewerDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        // Injection has to come before checkAccess below, which uses the presenter.
        getActivityComponent().inject(this);

        // Fills the @BindView fields; every view access after this line depends on it.
        ButterKnife.bind(this);
        registerResultLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        }

        // Stays LOADING until onAccessChecked or a list response changes it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        separator.setText(getString(R.string.technical_emp_hint));

        presenter.checkAccess();

        // requireNonNull fails at once if the state view has no error layout; tapping that layout
        // runs a full retry.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClick);

        swipe.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(true);
        employeeAdapter = new EmployeeAdapter(this, employees, this);
        recyclerView.setAdapter(employeeAdapter);
        // onLoadMore ignores its own page argument and sends this activity's item offset, so the
        // next request starts after the rows already shown.
        endlessScrollListener = new EndlessScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView v) {
                presenter.loadEmployees(EmployeeActivity.this.page, EmployeeActivity.this.category, EmployeeActivity.this.filterField, EmployeeActivity.this.searchQuery);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        // Create an ArrayAdapter using the string array and a default spinner layout.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.filter_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner.
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the field name the presenter filters on; a position
                // past 4 leaves the previous field in place. Position 0 matches the default
                // filterField, so the initial selection callback changes nothing.
                switch (position) {
                    case 0:
                        filterField = "username";
                        break;
                    case 1:
                        filterField = "nama";
                        break;
                    case 2:
                        filterField = "email";
                        break;
                    case 3:
                        filterField = "region";
                        break;
                    case 4:
                        filterField = "location";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        search.setOnKeyListener(this::onSearchKey);
        presenter.attachView(this);
    }

    /**
     * Unlike the other reloads, this also resets category, filter and query to their defaults
     * before loading from offset 0.
     */
    private void onRetryClick(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        category = "technical";
        filterField = "username";
        searchQuery = "";
        employees.clear();
        employeeAdapter.notifyDataSetChanged();
        endlessScrollListener.resetState();
        presenter.loadEmployees(page, category, filterField, searchQuery);
    }

    /**
     * Reloads from offset 0 with the current category, filter and query; showEmployees or
     * showError stops the refresh spinner.
     */
    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        employees.clear();
        employeeAdapter.notifyDataSetChanged();
        endlessScrollListener.resetState();
        presenter.loadEmployees(page, category, filterField, searchQuery);
    }

    /**
     * Reads the text on every key but acts only on the Enter key-down; returning true consumes
     * that Enter, while other keys return false so the field handles them normally.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        String query = search.getText().toString().trim();
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            searchQuery = query;
            page = 0;
            employees.clear();
            employeeAdapter.notifyDataSetChanged();
            endlessScrollListener.resetState();
            presenter.loadEmployees(page, category, filterField, searchQuery);

            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView at the end of onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_employee, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both category items switch the category and its hint text, clear the list and reload
        // from offset 0 while keeping the current filter and query; every branch returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_tech:
                state.setViewState(MultiStateView.ViewState.LOADING);
                separator.setText(getString(R.string.technical_emp_hint));
                page = 0;
                category = "technical";
                employees.clear();
                employeeAdapter.notifyDataSetChanged();
                endlessScrollListener.resetState();
                presenter.loadEmployees(page, category, filterField, searchQuery);
                break;
            case R.id.menu_negosiasi:
                state.setViewState(MultiStateView.ViewState.LOADING);
                separator.setText(getString(R.string.negotiation_emp_hint));
                page = 0;
                category = "negotiation";
                employees.clear();
                employeeAdapter.notifyDataSetChanged();
                endlessScrollListener.resetState();
                presenter.loadEmployees(page, category, filterField, searchQuery);
                break;
        }
        return true;
    }

    @Override
    public void showOptions(List<app.page.PageItem> data, int category) {
        if (data.size() > 0) {
            interviewers.addAll(data);
            DialogFactory.showOptionsDialog(this, interviewers, true, getString(R.string.label_cancel), new SelectionCallback() {
                @Override
                public void onSelected(app.page.PageItem item) {
                    selectedId = item.getId();
                    selectedTitle = item.getTitle();
                    selectedSubtitle = item.getSubtitle();
                    interviewers.clear();
                    showInterviewerDialog();
                }

                @Override
                public void onDismissed() {
                    interviewers.clear();
                }
            });
        }
    }

    @Override
    public void showSyncPrompt() {
        // Confirming with yes runs a full reload that keeps the current category, filter and
        // query.
        DialogFactory.showConfirmDialog(this, getString(R.string.pt_sync_employee_msg), false, getString(R.string.yes), this::reloadEmployees);
    }

    private void reloadEmployees() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        employees.clear();
        employeeAdapter.notifyDataSetChanged();
        endlessScrollListener.resetState();
        presenter.loadEmployees(page, category, filterField, searchQuery);
    }

    @Override
    public void onAccessChecked(boolean granted) {
        // Stored before branching so later showEmployees and onResume calls follow the same
        // decision.
        permissionGranted = granted;
        if (granted) {
            denied.setVisibility(View.GONE);
            this.granted.setVisibility(View.VISIBLE);

            page = 0;
            employees.clear();
            employeeAdapter.notifyDataSetChanged();
            endlessScrollListener.resetState();
            presenter.loadEmployees(page, category, filterField, searchQuery);
        } else {
            // CONTENT replaces the LOADING state set in onCreate, and the denied panel is shown
            // instead of the list.
            state.setViewState(MultiStateView.ViewState.CONTENT);
            denied.setVisibility(View.VISIBLE);
            this.granted.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmployees(List<employeedata.CategoryItem> responses, boolean hasMore) {
        this.hasMore = hasMore;
        // Checks access again, so a response that arrives without permission still shows the
        // denied panel.
        if (permissionGranted) {
            denied.setVisibility(View.GONE);
            granted.setVisibility(View.VISIBLE);
            // At offset 0 the response decides between the list and the EMPTY view; later pages
            // only append, so an empty later page leaves the view as it was.
            if (page == 0) {
                if (responses.size() > 0) {
                    page += responses.size();
                    employees.addAll(responses);
                    employeeAdapter.notifyDataSetChanged();

                    state.setViewState(MultiStateView.ViewState.CONTENT);
                } else {
                    state.setViewState(MultiStateView.ViewState.EMPTY);
                }
            } else {
                page += responses.size();
                employees.addAll(responses);
                employeeAdapter.notifyDataSetChanged();
            }
        } else {
            state.setViewState(MultiStateView.ViewState.CONTENT);
            denied.setVisibility(View.VISIBLE);
            granted.setVisibility(View.GONE);
        }
        // Runs on every path, so a swipe refresh always ends.
        swipe.setRefreshing(false);
    }

    @Override
    public void showError() {
        // Shows the granted panel so that the ERROR view, whose click runs onRetryClick, is
        // visible.
        denied.setVisibility(View.GONE);
        granted.setVisibility(View.VISIBLE);
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, EmployeeActivity.class);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the detail screen reloads from offset 0. On first start permissionGranted
        // is still false, so onAccessChecked does the first load instead.
        if (permissionGranted) {
            state.setViewState(MultiStateView.ViewState.LOADING);
            page = 0;
            employees.clear();
            employeeAdapter.notifyDataSetChanged();
            endlessScrollListener.resetState();
            presenter.loadEmployees(page, category, filterField, searchQuery);
        }
    }

    @Override
    public void onEmployeeClick(int id, String name, int status, int blacklist, String gender, String region, String location) {
        switch (status) {
            case 1:
            case 2:
            case 3:
                if (blacklist == 1) {
                    Intent intent = DetailEmployeeActivity.getStartIntent(this);
                    intent.putExtra("id", id);
                    intent.putExtra("view_type", "technical");
                    intent.putExtra("gender", gender);
                    intent.putExtra("region", region);
                    intent.putExtra("location", location);
                    startActivity(intent);
                } else {
                    if (hasMore) {
                        interviewerName = name;
                        selectedStatus = String.valueOf(status);
                        // The answer comes back through showOptions; the name and status are kept
                        // for the dialog's labels.
                        presenter.loadOptions(id);
                    } else {
                        Intent intent = DetailEmployeeActivity.getStartIntent(this);
                        intent.putExtra("id", id);
                        intent.putExtra("view_type", "general");
                        intent.putExtra("gender", gender);
                        intent.putExtra("region", region);
                        intent.putExtra("location", location);
                        startActivity(intent);
                    }
                }
                break;
            case 5:
                Intent intent = DetailEmployeeActivity.getStartIntent(this);
                intent.putExtra("id", id);
                intent.putExtra("view_type", "negotiation");
                intent.putExtra("gender", gender);
                intent.putExtra("region", region);
                intent.putExtra("location", location);
                startActivity(intent);
                break;
            default:
                AppUtils.showToast(this, "step not found");
        }
    }

    /**
     * Builds a new dialog on each call from the selected* fields, so reopening it after the search
     * screen shows the earlier picks again. Either interviewer view closes the dialog and launches
     * the search screen, whose result reopens it through handleInterviewerResult.
     */
    private void showInterviewerDialog() {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_pick_interviewer, null);
        mBuilder.setView(mView);

        final Calendar newCalendar = Calendar.getInstance();
        final Calendar newDate = Calendar.getInstance();
        final Date today = newCalendar.getTime();
        // Computed once per dialog, so the minimum stays the start of the day on which the dialog
        // opened.
        final long minDay = DateUtils.startOfDay(today);

        TextView tv_interviewer = mView.findViewById(R.id.tv_interviewer);
        tv_interviewer.setText(interviewerName);

        TextView tv_prescribe = mView.findViewById(R.id.tv_prescribe);
        tv_prescribe.setText(selectedTitle);

        TextView tv_position = mView.findViewById(R.id.tv_position);
        tv_position.setText(selectedSubtitle);

        TextView tv_step = mView.findViewById(R.id.tv_step);
        tv_step.setText(selectedStatus);

        Spinner steps = mView.findViewById(R.id.spinner_step);

        LinearLayout selectInterviewer = mView.findViewById(R.id.layout_interviewer);
        TextView interviewer = mView.findViewById(R.id.edit_interviewer);
        TextView tv_err_inter = mView.findViewById(R.id.tv_error_interviewer);
        interviewer.setText(selectedDisplayName);

        LinearLayout datePicker = mView.findViewById(R.id.date_picker);
        EditText schedule = mView.findViewById(R.id.edit_schedule);
        // selectedDate is stored as yyyy-MM-dd. The month part is reduced by one because Calendar
        // months start at 0, so a month part of 3 becomes Calendar month 2. When selectedDate is
        // empty, newDate stays at the current time.
        if (selectedDate.length() > 0) {
            String[] parts = selectedDate.split("-");
            newDate.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            schedule.setText(DateUtils.formatCalendar(newDate, "dd MMMM yyyy"));
        }
        TextView tv_err_sched = mView.findViewById(R.id.tv_error_schedule);

        // Not cancelable, so the dialog closes only through its two buttons or the interviewer
        // views.
        mBuilder.setCancelable(false);
        final AlertDialog mDialog = mBuilder.create();

        selectInterviewer.setOnClickListener(v -> {
            mDialog.dismiss();
            Intent intent = SearchInterviewerActivity.getStartIntent(EmployeeActivity.this);
            searchLauncher.launch(intent);
        });

        interviewer.setOnClickListener(v -> {
            mDialog.dismiss();
            Intent intent = SearchInterviewerActivity.getStartIntent(EmployeeActivity.this);
            searchLauncher.launch(intent);
        });

        // Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(EmployeeActivity.this, R.array.steps_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner.
        steps.setAdapter(adapter);
        // Restores the step chosen before the dialog last closed; the selection is set before the
        // listener below is attached.
        steps.setSelection(selectedSpinnerIndex);

        steps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSpinnerIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // Moves newDate so the next picker opens on the chosen day, and stores the date in the
        // yyyy-MM-dd form that submit sends and the reopen code parses.
        DatePickerDialog.OnDateSetListener newDateListener = (view, year, month, dayOfMonth) -> {
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, month);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedDate = DateUtils.formatCalendar(newDate, "yyyy-MM-dd");
            schedule.setText(DateUtils.formatCalendar(newDate, "dd MMMM yyyy"));
        };

        datePicker.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    EmployeeActivity.this, newDateListener,
                    newDate.get(Calendar.YEAR),
                    newDate.get(Calendar.MONTH),
                    newDate.get(Calendar.DAY_OF_MONTH));
            // The minimum is the start of today in the device's local time zone.
            datePickerDialog.getDatePicker().setMinDate(minDay);
            datePickerDialog.show();
        });

        // Opens the same picker as the date row, so tapping the text field itself works too.
        schedule.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    EmployeeActivity.this, newDateListener,
                    newDate.get(Calendar.YEAR),
                    newDate.get(Calendar.MONTH),
                    newDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(minDay);
            datePickerDialog.show();
        });

        // next is bound to btn_cancel and labelled cancel, and it discards the selection; cancel
        // is bound to btn_confirm and labelled submit.
        Button next = mView.findViewById(R.id.btn_cancel);
        next.setText(getString(R.string.label_cancel));
        Button cancel = mView.findViewById(R.id.btn_confirm);
        cancel.setText(getString(R.string.label_submit));

        next.setOnClickListener(v -> {
            selectedCode = "";
            interviewerName = "";
            selectedId = 0;
            selectedTitle = "";
            selectedSubtitle = "";
            selectedStatus = "";
            selectedSpinnerIndex = 0;
            selectedDisplayName = "";
            selectedDate = "";
            mDialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            // Checks the interviewer first, then the date, so only one error label appears per
            // tap; once shown, a label is not hidden again.
            if (selectedDisplayName.length() < 1) {
                tv_err_inter.setVisibility(View.VISIBLE);
            } else if (selectedDate.length() < 1) {
                tv_err_sched.setVisibility(View.VISIBLE);
            } else {
                mDialog.dismiss();

                // selectedId is the option picked in showOptions and selectedCode is the search
                // screen's code parsed as an int; the fields are cleared only after this call has
                // read them.
                presenter.assignInterviewer(selectedId, Integer.parseInt(selectedCode), selectedDate, selectedSpinnerIndex);

                selectedCode = "";
                interviewerName = "";
                selectedId = 0;
                selectedTitle = "";
                selectedSubtitle = "";
                selectedStatus = "";
                selectedSpinnerIndex = 0;
                selectedDisplayName = "";
                selectedDate = "";
            }
        });

        mDialog.show();
    }
}
