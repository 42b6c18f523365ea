/*
 * Shows one justification request read-only. After the layout and fields are bound and the
 * presenter is attached, the id and date range from the launching Intent's extras drive a
 * presenter load and a range-mode calendar. The presenter answers through the ApprovalView
 * callbacks: showApproval fills the text fields, status pill and date range, and showNoApproval
 * switches to the error state. Both callbacks stop the pull-to-refresh spinner. A refresh redraws
 * the calendar from startDate and endDate, which showApproval may have replaced, then loads the
 * same id again; the presenter is detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.justification.history.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.approval2.ApprovalPresenter;
import app.approval2.ApprovalView;

import app.approval4.JustificationWrapper;

import app.base.BaseActivity;

import app.util.DateUtils;

public class JustificationHistoryDetailActivity extends BaseActivity implements ApprovalView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.justification_title)
    TextView justification_title;
    @BindView(R.id.justification_name)
    TextView justification_name;
    @BindView(R.id.justification_request)
    TextView justification_request;
    @BindView(R.id.justification_superior)
    TextView justification_superior;
    @BindView(R.id.email_superior)
    TextView email_superior;
    @BindView(R.id.justification_hrd)
    TextView justification_hrd;
    @BindView(R.id.email_hrd)
    TextView email_hrd;
    @BindView(R.id.justification_reason)
    TextView justification_reason;
    @BindView(R.id.justification_status)
    TextView justification_status;
    @BindView(R.id.justification_status_layout)
    FrameLayout justification_status_layout;
    @BindView(R.id.justification_date)
    TextView justification_date;

    @BindView(R.id.justification_reason_reject_layout)
    LinearLayout justification_reason_reject_layout;
    @BindView(R.id.justification_reason_reject)
    TextView justification_reason_reject;

    @BindView(R.id.tanggalan)
    CalendarPickerView tanggalan;
    /**
     * Both dates must match the yyyy-MM-dd HH:mm:ss pattern used to parse them. These defaults are
     * replaced by the extras in readArguments and later by the loaded justification's dates.
     */
    private String startDate = "2020-01-01 00:00:00";
    private String endDate = "2020-01-30 00:00:00";
    /**
     * Id read from the extras, kept so a pull-to-refresh can reload the same justification.
     */
    private int justificationId;

    @BindDrawable(R.drawable.pill_blue) Drawable blue;
    @BindDrawable(R.drawable.pill_green) Drawable green;
    @BindDrawable(R.drawable.pill_red) Drawable red;

    @Inject
    ApprovalPresenter presenter;


    /**
     * Only the target component is set. The caller adds the int "id" and the "start_date" and
     * "end_date" strings that readArguments reads; an Intent with no extras makes the activity
     * finish.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, JustificationHistoryDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_justification_history_detail);
        // Injection and binding come before any field is used; presenter and the bound views are
        // null until these two calls return.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Set Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.approval));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Attached before readArguments, because that call already asks the presenter to load the
        // justification.
        presenter.attachView(this);

        // Reads the extras, so their start and end dates replace the defaults before the calendar
        // below parses them.
        readArguments(getIntent().getExtras());

        tanggalan.setNestedScrollingEnabled(true);
        // Stays in LOADING until the presenter calls showApproval or showNoApproval.
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        swipeRefreshLayout.setOnRefreshListener(() -> showDateRange());

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatter.parse(startDate);
            date2 = formatter.parse(endDate);

            // One day is added to the end date so the range given to init reaches past the last
            // selected day, e.g. an end of 2020-01-30 gives an upper bound of 2020-01-31 00:00:00.
            Calendar nextYear = Calendar.getInstance();
            Objects.requireNonNull(date2);
            nextYear.setTime(date2);
            nextYear.add(Calendar.DAY_OF_YEAR, 1);

            // RANGE mode with two selected dates marks start through end, and displayOnly keeps
            // the user from changing that selection.
            tanggalan.init(date1, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(date1)
                    .withSelectedDate(date2)
                    .displayOnly();

        } catch (ParseException e) {
            // A date that fails to parse leaves the calendar uninitialised, but the screen still
            // waits for the presenter.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the Up arrow does anything, closing the
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Pull-to-refresh handler. It redraws the calendar from the current startDate and endDate,
     * which after a successful load are the justification's own dates, then reloads by the stored
     * id.
     */
    private void showDateRange() {

        stateView.setViewState(MultiStateView.ViewState.LOADING);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatter.parse(startDate);
            date2 = formatter.parse(endDate);

            Calendar nextYear = Calendar.getInstance();
            Objects.requireNonNull(date2);
            nextYear.setTime(date2);
            nextYear.add(Calendar.DAY_OF_YEAR, 1);

            tanggalan.init(date1, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(date1)
                    .withSelectedDate(date2)
                    .displayOnly();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        presenter.loadJustification(justificationId);

    }

    private void readArguments(Bundle extras) {
        // With no extras the activity finishes, yet onCreate still goes on with the default dates.
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent.
            int id = extras.getInt("id");
            justificationId = id;
            presenter.loadJustification(id);
            startDate = extras.getString("start_date");
            endDate = extras.getString("end_date");
        } else finish();
    }


    @Override
    public void showNoApproval() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        // Ends the pull-to-refresh animation if a swipe started one.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showApproval(JustificationWrapper justification, String name) {
        justification_title.setText(justification.getJustificationDetail().getTitle());
        justification_name.setText(name);
        justification_request.setText(DateUtils.reformatDate(justification.getJustificationDetail().getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        justification_superior.setText(justification.getJustificationDetail().getSuperiorName());
        email_superior.setText(justification.getJustificationDetail().getSuperiorEmail());
        justification_hrd.setText(justification.getJustificationDetail().getHrdName());
        email_hrd.setText(justification.getJustificationDetail().getHrdEmail());
        justification_reason.setText(justification.getJustificationDetail().getReason());
        // Maps the status text to a label and pill colour: blue for Requested and Leader Approved,
        // red for Rejected and Expired, green for Finished. Any other value shows the pending
        // label in blue.
        switch (justification.getJustificationDetail().getStatus()) {
            case "Requested":
                justification_status.setText(getText(R.string.status_waiting));
                justification_status_layout.setBackground(blue);
                break;
            case "Leader Approved":
                justification_status.setText(getText(R.string.status_leader_approved));
                justification_status_layout.setBackground(blue);
                break;
            case "Rejected":
                justification_status.setText(getText(R.string.status_rejected));
                justification_status_layout.setBackground(red);
                break;
            case "Expired":
                justification_status.setText(getText(R.string.status_expired));
                justification_status_layout.setBackground(red);
                break;
            case "Finished":
                justification_status.setText(getText(R.string.status_finished));
                justification_status_layout.setBackground(green);
                break;
            default:
                justification_status.setText(getText(R.string.status_pending));
                justification_status_layout.setBackground(blue);
                break;
        }
        // Equal start and end dates, compared ignoring case, show one date; otherwise both are
        // shown joined by " - ".
        if (justification.getJustificationDetail().getEndDate().equalsIgnoreCase(justification.getJustificationDetail().getStartDate()))
            justification_date.setText(DateUtils.reformatDate(justification.getJustificationDetail().getStartDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        else
            justification_date.setText(DateUtils.reformatDate(justification.getJustificationDetail().getStartDate(), "yyyy-MM-dd", "dd MMMM yyyy") + " - "
            + DateUtils.reformatDate(justification.getJustificationDetail().getEndDate(), "yyyy-MM-dd", "dd MMMM yyyy"));

        // Appending midnight makes the yyyy-MM-dd dates fit the calendar's parse pattern, e.g.
        // 2020-01-05 becomes 2020-01-05 00:00:00. The calendar shows them only when showDateRange
        // next runs.
        startDate = justification.getJustificationDetail().getStartDate() + " 00:00:00";
        endDate = justification.getJustificationDetail().getEndDate() + " 00:00:00";

        // The reject-reason block is made visible only here, and only when the reason is a
        // non-empty string.
        if (!justification.getJustificationDetail().getRejectReason().equals("")) {
            justification_reason_reject_layout.setVisibility(View.VISIBLE);
            justification_reason_reject.setText(justification.getJustificationDetail().getRejectReason());
        }

        stateView.setViewState(MultiStateView.ViewState.CONTENT);
        swipeRefreshLayout.setRefreshing(false);
    }

}
