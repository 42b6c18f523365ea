/*
 * Shows one justification request and lets the user approve or reject it. The id and optional
 * start and end dates arrive as intent extras. The id drives presenter.loadTasks, whose result
 * returns through showDetails to fill the texts, attachment cards and stored dates, while
 * showEmpty switches to the error state. The dates feed a range calendar, which is hidden behind
 * an empty-date message while startDate still holds its placeholder. Approve and reject pass
 * through confirmation dialogs to presenter.submitTask. showImage then receives a code, sets
 * RESULT_OK for the caller, saves the code and offers to copy it.
 */
package net.pelnolia.mobile.features.main.myapproval.justification.detailjustification;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ConfirmCallback;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;

import app.dto.justification.JustificationData;
import app.task4.TaskPresenter;
import app.task4.TaskView;

import net.pelnolia.mobile.R;

public class JustificationRequestDetailActivity extends BaseActivity implements TaskView {

    @Inject
    TaskPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.retrySwipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.viewStateKey)
    MultiStateView state;

    @BindView(R.id.containerAttached)
    LinearLayout approval;

    @BindView(R.id.justificationPhoto)
    CardView justificationPhoto;

    @BindView(R.id.justificationAttachment)
    CardView justificationAttachment;

    @BindView(R.id.homeJustificationTitleTv)
    TextView title;

    @BindView(R.id.homeJustificationNameTv)
    TextView name;

    @BindView(R.id.homeJustificationPositionTv)
    TextView position;

    @BindView(R.id.tableSuperior)
    TableRow rowSuperior;

    @BindView(R.id.homeJustificationSuperiorTv)
    TextView superior;

    @BindView(R.id.homeJustificationRemarkTv)
    TextView remark;

    @BindView(R.id.homeJustificationRequestTv)
    TextView request;

    @BindView(R.id.homeJustificationDurationTv)
    TextView duration;

    @BindView(R.id.calendarView)
    CalendarPickerView tanggalan;

    @BindView(R.id.textViewNoTaskTodayNIK)
    TextView emptyDate;

    /**
     * Holds this activity for use inside the anonymous dialog callbacks.
     */
    private Context context;
    private int requestId;
    /**
     * Last rejection text typed into the input dialog, trimmed.
     */
    private String rejectRemark = "";
    /**
     * Opened when the photo card is tapped. It stays empty, and the card stays hidden, when
     * showDetails finds no photo URL.
     */
    private String photoUrl = "";
    /**
     * Opened when the attachment card is tapped. It stays empty, and the card stays hidden, when
     * showDetails finds no attachment URL.
     */
    private String attachmentUrl = "";
    /**
     * Filled by showDetails with the requester's user name and passed to
     * FileUtils.saveApprovalCode.
     */
    private String approvalToken = "";

    // Placeholder dates; while startDate keeps this value no date range is shown
    private String startDate = "1997-05-08 00:00:00";
    private String endDate = "1997-06-26 00:00:00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_justification_request_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        context = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        presenter.attachView(this);
        // Reads the id and dates before the placeholder checks below. With no extras the activity
        // calls finish, but the rest of onCreate still runs.
        readIntentExtras(getIntent().getExtras());
        // Nested scrolling on the calendar is turned on only when real dates were passed in.
        if (!startDate.equalsIgnoreCase("1997-05-08 00:00:00")) {
            tanggalan.setNestedScrollingEnabled(true);
        }

        // The screen stays in loading until showDetails or showEmpty changes it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadData);

        if (!startDate.equalsIgnoreCase("1997-05-08 00:00:00")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date min = sdf.parse(startDate);
                Date max = sdf.parse(endDate);

                Calendar calendar = Calendar.getInstance();
                // Makes a null parse result fail here rather than inside Calendar.
                Objects.requireNonNull(max);
                calendar.setTime(max);
                // One day is added to endDate to form the calendar's upper bound, while max itself
                // is still the selected end. For example, an end on the 26th gives a bound on the
                // 27th.
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                // In RANGE mode with min and max both selected, the whole requested span is
                // highlighted.
                tanggalan.init(min, calendar.getTime())
                        .inMode(CalendarPickerView.SelectionMode.RANGE)
                        .withSelectedDate(min)
                        .withSelectedDate(max)
                        .displayOnly();
            } catch (ParseException e) {
                // A malformed date only prints the stack trace and leaves the calendar
                // uninitialised.
                e.printStackTrace();
            }
        } else {
            // Placeholder start date: the empty-date message is shown instead of the calendar.
            tanggalan.setVisibility(View.GONE);
            emptyDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Every menu item is reported as handled.
        return true;
    }

    /**
     * Swipe handler. It requests the details for the same id again and redraws the calendar from
     * the dates stored now. Those come from the last showDetails or the intent, not from the
     * reload that was just requested.
     */
    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadTasks(requestId);

        if (!startDate.equalsIgnoreCase("1997-05-08 00:00:00")) {
            // Visibility is set both ways because an earlier pass may have hidden the calendar.
            tanggalan.setVisibility(View.VISIBLE);
            emptyDate.setVisibility(View.GONE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date min = sdf.parse(startDate);
                Date max = sdf.parse(endDate);

                Calendar calendar = Calendar.getInstance();
                Objects.requireNonNull(max);
                calendar.setTime(max);
                calendar.add(Calendar.DAY_OF_YEAR, 1);

                tanggalan.init(min, calendar.getTime())
                        .inMode(CalendarPickerView.SelectionMode.RANGE)
                        .withSelectedDate(min)
                        .withSelectedDate(max)
                        .displayOnly();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tanggalan.setVisibility(View.GONE);
            emptyDate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDetails(JustificationData data) {
        title.setText(data.getJustificationRequest().getReason());
        name.setText(data.getJustificationRequest().getRequestor());
        approvalToken = data.getJustificationRequest().getUsernameRequestor();
        request.setText(DateUtils.reformatDate(
                data.getJustificationRequest().getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        position.setText(data.getJustificationRequest().getPosition());
        // The superior row appears only when the team leader text is non-empty.
        if (!data.getJustificationRequest().getTeamLeader().equals("")) {
            superior.setText(data.getJustificationRequest().getTeamLeader());
            rowSuperior.setVisibility(View.VISIBLE);
        } else {
            rowSuperior.setVisibility(View.GONE);
        }
        remark.setText(data.getJustificationRequest().getRemark());

        // Equal start and end dates show a single date; otherwise a "start - end" range is shown.
        // Both are yyyy-MM-dd strings reformatted to day, month name and year.
        if (data.getJustificationRequest().getEndDate().
                equalsIgnoreCase(data.getJustificationRequest().getStartDate())) {
            duration.setText(DateUtils.reformatDate(
                    data.getJustificationRequest().getStartDate(),
                    "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            duration.setText(String.format("%s - %s",
                    DateUtils.reformatDate(data.getJustificationRequest().getStartDate(), "yyyy-MM-dd", "dd MMMM yyyy"),
                    DateUtils.reformatDate(data.getJustificationRequest().getEndDate(), "yyyy-MM-dd", "dd MMMM yyyy")));
        }

        // Stored with a midnight time so that reloadData can parse them with yyyy-MM-dd HH:mm:ss.
        // This also replaces the placeholder once details arrive.
        startDate = data.getJustificationRequest().getStartDate() + " 00:00:00";
        endDate = data.getJustificationRequest().getEndDate() + " 00:00:00";

        // An empty URL hides the card and leaves photoUrl at its earlier value.
        if (!data.getJustificationRequest().getImageUrl().equals("")) {
            justificationPhoto.setVisibility(View.VISIBLE);
            photoUrl = data.getJustificationRequest().getImageUrl();
        } else {
            justificationPhoto.setVisibility(View.GONE);
        }

        if (!data.getJustificationRequest().getAttachUrl().equals("")) {
            justificationAttachment.setVisibility(View.VISIBLE);
            attachmentUrl = data.getJustificationRequest().getAttachUrl();
        } else {
            justificationAttachment.setVisibility(View.GONE);
        }

        // This is the only place where the screen moves from loading to content.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showImage(String code) {
        // Hides the view bound as approval once a submission has returned a code.
        approval.setVisibility(View.GONE);
        // RESULT_OK is what makes the list screen reload when this activity closes.
        setResult(RESULT_OK, new Intent());
        // Saves the code with the presenter's token and the requester user name, under the
        // justification_approval label.
        FileUtils.saveApprovalCode(this, code, presenter.getToken(),
                approvalToken, "justification_approval");
        // The dialog shows the code with the current date and time. Its positive action copies the
        // code to the clipboard and keeps the screen open; its negative action finishes the
        // activity.
        DialogFactory.showThreeTextDialog(this, true, getString(R.string.alert_title_info),
                String.format("Salin dan simpan kode dibawah ini sebagai bukti bahwa anda telah melakukan Approval Justifikasi pada tanggal <b>%s</b>.",
                        DateUtils.nowDateTime()), code, false, getString(R.string.btn_ok),
                new ConfirmCallback() {
                    @Override
                    public void onPositive() {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("justification_approval", code);
                        clipboard.setPrimaryClip(clip);
                        AppUtils.showToast(context, getString(R.string.alert_copy_text));
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                });
    }

    /**
     * Approval needs a single confirmation and is sent with an empty remark.
     */
    @OnClick(R.id.btn_approve)
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.alert_justification_approve),
                true, getString(R.string.btn_submit), getString(R.string.btn_cancel),
                new ConfirmCallback() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        presenter.submitTask(requestId, "approve", "");
                    }
                });
    }

    /**
     * Rejection needs a confirmation and then a remark from a text input dialog before anything is
     * submitted.
     */
    @OnClick(R.id.btn_reject)
    public void onRejectClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.alert_justification_reject),
                true, getString(R.string.btn_submit), getString(R.string.btn_cancel),
                new ConfirmCallback() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        DialogFactory.showTextInputDialog(JustificationRequestDetailActivity.this,
                                getString(R.string.alert_justification_remark), false, getString(R.string.btn_reject),
                                getString(R.string.btn_cancel), new InputDialogListener() {
                                    @Override
                                    public void onSubmit(EditText e) {
                                        // The remark is trimmed but not checked, so an empty
                                        // remark is still submitted.
                                        rejectRemark = e.getText().toString().trim();
                                        presenter.submitTask(requestId, "reject", rejectRemark);
                                    }

                                    @Override
                                    public void onDismiss() {
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling only shows a toast; nothing is submitted.
                                        AppUtils.showToast(context, getString(R.string.alert_cancel));
                                    }
                                });
                    }
                });
    }

    /**
     * Shows photoUrl in an image dialog. The card is visible only when showDetails found a
     * non-empty URL.
     */
    @OnClick(R.id.justificationPhoto)
    public void onPhotoClick() {
        DialogFactory.showGlideImageDialog(this,
                getString(R.string.alert_photo_title), true, photoUrl);
    }

    /**
     * Shows attachmentUrl in an image dialog. The card is visible only when showDetails found a
     * non-empty URL.
     */
    @OnClick(R.id.justificationAttachment)
    public void onAttachClick() {
        DialogFactory.showGlideImageDialog(this,
                getString(R.string.alert_attachment_title), true, attachmentUrl);
    }

    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            // getInt yields 0 when the id extra is absent. Loading starts straight away, before
            // the dates are read.
            requestId = extras.getInt("id");
            presenter.loadTasks(requestId);

            // A non-zero notif_id also triggers presenter.loadTask for that id.
            if (extras.getInt("notif_id", 0) != 0) {
                presenter.loadTask(
                        extras.getInt("notif_id"));
            }

            // end_date is read only when start_date is present, and both fields are overwritten
            // together.
            if (extras.getString("start_date") != null) {
                startDate = extras.getString("start_date");
                endDate = extras.getString("end_date");
            }
        } else {
            // Without extras the activity finishes and the placeholder dates stay in place.
            finish();
        }
    }

    @Override
    public void showEmpty() {
        // A missing result switches to the error view, not an empty one, and stops the swipe
        // spinner.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, JustificationRequestDetailActivity.class);
    }
}
