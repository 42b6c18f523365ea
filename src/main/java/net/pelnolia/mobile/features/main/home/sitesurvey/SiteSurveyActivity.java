/*
 * Shows the signed-in user's site-survey list and drives the upload of finished survey records,
 * acting as the AttendanceView for an injected AttendancePresenter. Each load (on resume, retry,
 * swipe, menu refresh or spinner pick) branches on the rejected count into
 * loadDetail/loadSchedules or showLoading/loadRequests. Downloaded tasks and sites come back
 * through showSchedules and showRequests, are written through the presenter on a short-lived
 * background thread, and the list is then reloaded on the UI thread. Uploading starts when the
 * user confirms Upload All; the callbacks showSaveSuccess, showPendingRecord and showCount then
 * advance it, with one record upload running at a time on uploadThread. The counters uploadCount
 * and taskUploadCount let only the first callback of each cycle act. Progress, pause,
 * session-expired and finish notices all go to one "UPLOADING" notification channel.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attendance5.AttendancePresenter;
import app.attendance5.AttendanceView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.SiteSurveyNavigator;
import app.config2.DropdownItem;
import app.config2.MedicalDraft;
import app.task.KeyValue;
import app.task.upload.TaskDetail;
import app.task3.TaskItem;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.GroupSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.upload.UploadSiteSurveyActivity;
import net.pelnolia.mobile.features.splash.SplashActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the presenter's AttendanceView and as a SiteSurveyNavigator, and is handed to
 * SiteSurveyAdapter in both roles through its first and last constructor arguments.
 */
public class SiteSurveyActivity extends BaseActivity implements AttendanceView, SiteSurveyNavigator {

    /**
     * Filled by getActivityComponent().inject(this) in onCreate, so nothing may touch presenter
     * before that call.
     */
    @Inject
    AttendancePresenter presenter;

    @BindView(R.id.layout_button)
    LinearLayout layoutButton;
    @BindView(R.id.btn_upload_all)
    Button uploadButton;
    @BindView(R.id.btn_pause)
    Button pauseButton;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.search)
    EditTextField search;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multi_state_view)
    MultiStateView multiStateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Counts showSaveSuccess calls since the last reset, and only the call that raises it to 1
     * does any work. It is reset to 0 in showMembers, showUpdateSuccess, showTokenError, showCount
     * and in uploadTask's missing-file branch.
     */
    private int uploadCount = 0;
    /**
     * The same gate for showPendingRecord: only the first pending record after a reset starts an
     * upload thread, and later ones are ignored until a counter reset.
     */
    private int taskUploadCount = 0;
    /**
     * Starts as an unstarted Thread, so the interrupt() calls in onButtonPauseClick,
     * showTokenError and the pause dialog have a non-null target even before any upload has run.
     * startTaskUpload replaces it with each new upload thread.
     */
    private Thread uploadThread = new Thread();
    private SiteSurveyAdapter adapter;
    /**
     * Set to this in onCreate and used for toasts and resource strings in the callbacks.
     */
    private Context context;
    /**
     * Given to SiteSurveyAdapter as this very instance, so it is mutated in place and never
     * reassigned. showOptions refills it under its own lock, and saveDownloadedTasks reads its
     * size under that same lock from a background thread.
     */
    private final List<MedicalDraft> siteSurveys = new ArrayList<>();
    /**
     * Holds the records from the last non-empty showAttendanceRecords call. confirmAndQueueUploads
     * and showCount search it for the records they write back.
     */
    private final List<DropdownItem> uploadTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_survey);
        // Injection must come before the presenter.isSubcon() check and the adapter construction
        // below, both of which use presenter. ButterKnife.bind must come before any @BindView
        // field is read.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        context = this;

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            if (presenter.isSubcon()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_back);
            }
        }

        // Uses the same user name that uploadTask puts into every attachment path it resolves.
        FileUtils.createAppFolders(this, presenter.getUserName());

        // The list stays in LOADING until showOptions, showLoadError or showScheduleError sets
        // another state.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        View error = multiStateView.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull fails right away if the MultiStateView has no error view, rather than
        // later. A tap on that view runs retryLoad.
        Objects.requireNonNull(error).setOnClickListener(this::retryLoad);

        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // The adapter holds the live siteSurveys list, so after showOptions changes the contents
        // it only has to call refreshItems.
        adapter = new SiteSurveyAdapter(this, siteSurveys, presenter,this);
        recyclerView.setAdapter(adapter);

        // define spinner data
        String[] mTitles = new String[]{"On Site", "Review", "Finish", "All", "Filter"};
        // SimpleAdapter binds a String to an ImageView by parsing it as a resource id when it can,
        // which is why each drawable id is stored as its decimal text.
        String[] mIcons = new String[]{
                Integer.toString(R.drawable.ic_spinner_hollow),
                Integer.toString(R.drawable.ic_spinner_orange),
                Integer.toString(R.drawable.ic_spinner_green),
                Integer.toString(R.drawable.ic_spinner_blue),
                Integer.toString(R.drawable.ic_spinner_copper)};
        ArrayList<HashMap<String, String>> mList = new ArrayList<>();

        // Builds one row map per title, with keys "title" and "image" bound by position to
        // txt_book and img_book through keys and ids.
        for (int i = 0; i < 5; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("title", mTitles[i]);
            hm.put("image", mIcons[i]);
            mList.add(hm);
        }

        String[] keys = new String[]{"title", "image"};
        int[] ids = new int[]{R.id.txt_book, R.id.img_book};

        // the last entry ("Filter") is hidden from the dropdown and only shown as the initial selection
        final int count = mList.size() - 1;
        // Five rows give count = 5 - 1 = 4. getCount reports 4 to the dropdown, but the backing
        // list still holds all five maps, so setSelection(4) can resolve the hidden row.
        SimpleAdapter adapter = new SimpleAdapter(this, mList, R.layout.spinner_template, keys, ids) {
            @Override
            public int getCount() {
                return count;
            }
        };

        spinner.setAdapter(adapter);
        spinner.setSelection(count);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 2 pass their own title to loadDetail, and 3 ("All") calls
                // loadOptions instead. Position 4 cannot be picked from the dropdown, so it
                // arrives only through the initial selection and falls back to loadDetail("On
                // Site").
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        presenter.loadDetail(mTitles[position]);
                        break;
                    case 3:
                        presenter.loadOptions();
                        break;
                    case 4:
                        presenter.loadDetail("On Site");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Enter runs the search; any other key is left to the field (see onSearchKey).
        search.setOnKeyListener(this::onSearchKey);

        // attachView runs last in onCreate, after every view, adapter and listener above is in
        // place, and loadProfile is requested right after.
        presenter.attachView(this);
        presenter.loadProfile();

    }

    @Override
    public void onResume() {
        super.onResume();

        // This only shows the button bar and never hides it. A bar shown earlier stays until
        // showSaveSuccess hides it when no records are pending.
        if (presenter.getPendingCount() > 0) {
            layoutButton.setVisibility(View.VISIBLE);
        }

        // getSiteSurveyDate() is handed to DateUtils.isToday, so it holds a date here. An empty
        // value skips the check, and any other day clears the session.
        if (!presenter.getSiteSurveyDate().equalsIgnoreCase("")) {
            if (!DateUtils.isToday(presenter.getSiteSurveyDate())) {
                presenter.clearSession();
            }
        }

        // Runs on every resume, so coming back from any screen opened here reloads the list.
        refreshList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Saves today's date through saveReminder, then picks the load path by rejected count. For
     * example, getRejectedCount() 2 leads to loadDetail("On Site") plus loadSchedules, and 0 leads
     * to showLoading plus loadRequests. Unlike retryLoad and onSwipeRefresh, it does not switch
     * multiStateView to LOADING first.
     */
    private void refreshList() {

        presenter.saveReminder(DateUtils.todayDate());

        if (presenter.getRejectedCount() > 0) {
            presenter.loadDetail("On Site");
            presenter.loadSchedules();
        } else {
            presenter.showLoading();
            presenter.loadRequests();
        }
    }

    /**
     * Uses the same branch as refreshList but without saveReminder, and sets LOADING first so the
     * error view is replaced at once. The branch is repeated in onSwipeRefresh and in the refresh
     * menu item, so a change to the load order has to be made in all four places.
     */
    private void retryLoad(View v) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        if (presenter.getRejectedCount() > 0) {
            presenter.loadDetail("On Site");
            presenter.loadSchedules();
        } else {
            presenter.showLoading();
            presenter.loadRequests();
        }
    }

    /**
     * The swipe spinner is stopped later by showOptions or showLoadError, both of which call
     * setRefreshing(false).
     */
    private void onSwipeRefresh() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        if (presenter.getRejectedCount() > 0) {
            presenter.loadDetail("On Site");
            presenter.loadSchedules();
        } else {
            presenter.showLoading();
            presenter.loadRequests();
        }
    }

    /**
     * Consumes only the Enter key-down and hands the field and the live siteSurveys list to
     * bindSearchField. The matching key-up and every other key return false, so the field keeps
     * its normal handling.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            presenter.bindSearchField(search, siteSurveys);
            return true;
        }
        return false;
    }

    @Override
    public void showMembers(List<DropdownItem> list) {
        uploadCount = 0;
        taskUploadCount = 0;

        if (list.size() > 0) {
            for (DropdownItem item : list) {

                presenter.updateRecordStatus(
                        item.getTaskDetailId(),
                        item.getTaskId(),
                        item.getSiteId(),
                        item.getSite(),
                        item.getSiteName(),
                        item.getTaskName(),
                        item.getDescription(),
                        item.getTextEnabled(),
                        item.getTextMandatory(),
                        item.getTextValue(),
                        item.getIntEnabled(),
                        item.getIntMandatory(),
                        item.getIntValue(),
                        item.getDecimalEnabled(),
                        item.getDecimalMandatory(),
                        item.getDecimalValue(),
                        item.getDateEnabled(),
                        item.getDateMandatory(),
                        item.getDateValue(),
                        item.getAttachmentEnabled(),
                        item.getAttachmentMandatory(),
                        item.getAttachment(),
                        item.getImageHeight(),
                        item.getImageWidth(),
                        item.getCompress(),
                        item.getRemark(),
                        item.getFinished(),
                        0,
                        0,
                        0,
                        item.getGroup(),
                        item.getExtraInfo(),
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getCanUpload(),
                        item.getPredefined(),
                        item.getTimestamp(),
                        item.getWithCoordinate(),
                        item.getSelfie()
                );
            }

        } else {
            // With nothing to write back, the controls return to idle: Upload shown and Pause
            // gone.
            presenter.loadSchedules();
            uploadButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * An empty result shows the EMPTY state but keeps the previous siteSurveys contents, which
     * saveDownloadedTasks still reads.
     */
    @Override
    public void showOptions(List<MedicalDraft> list) {
        if (list.size() > 0) {

            // Locked because saveDownloadedTasks reads siteSurveys.size() under the same monitor
            // on another thread. Clear and addAll run as one locked step, so that read never sees
            // a half-filled list.
            synchronized (siteSurveys) {
                siteSurveys.clear();
                siteSurveys.addAll(list);
            }
            // The adapter is told to redraw after the lock is released; by then the list already
            // holds its new contents.
            adapter.refreshItems();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);

        } else multiStateView.setViewState(MultiStateView.ViewState.EMPTY);

        // Stops the swipe indicator whether or not the list came back empty.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showLoadError() {

        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showScheduleError() {
        // Hides the presenter's loading and shows the error view with a network toast. Unlike
        // showLoadError, it leaves the swipe indicator as it is.
        presenter.hideLoading();
        AppUtils.showToast(this, getString(R.string.network_error));
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showSchedulesError() {
        // Only a toast; the view state is not changed.
        AppUtils.showToast(context, context.getString(R.string.server_error));
    }

    @Override
    public void showMembersError() {
        AppUtils.showToast(context, context.getString(R.string.server_error));
    }

    @Override
    public void showAttendanceRecords(List<DropdownItem> list) {

        // An empty list keeps the old contents, so a later Upload All still queues the records
        // from the last non-empty delivery.
        if (list.size() > 0) {
            uploadTasks.clear();
            uploadTasks.addAll(list);
        }
    }

    @Override
    public void showPendingError() {
        // Falls back to loadMembers, the same call the pause paths make.
        presenter.loadMembers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_site_survey, menu);

        MenuItem mnuRefresh = menu.findItem(R.id.action_refresh);
        // The refresh item shows the upload icon, but selecting it still runs the reload branch in
        // onOptionsItemSelected.
        mnuRefresh.setIcon(R.drawable.ic_action_upload);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The check-in item is visible only to subcon users, the same users for whom onCreate
        // hides the Up arrow.
        menu.findItem(R.id.action_click)
                .setVisible(presenter.isSubcon());

        supportInvalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Every branch, and any id not listed, returns true.
        switch (menuItem.getItemId()) {
            case R.id.action_click:

                // Only the second button does anything: it calls registerDevice with the id from
                // CurrencyFormatter.getDeviceId. The first button just closes the dialog.
                DialogFactory.showTitledTwoButtonDialog(
                        SiteSurveyActivity.this,
                        getString(R.string.check_in_title),
                        true,
                        getString(R.string.button_ok),
                        getString(R.string.button_cancel), new ConfirmDialogListener() {
                            @Override
                            public void onFirstButton() {
                            }

                            @Override
                            public void onSecondButton() {
                                presenter.registerDevice(CurrencyFormatter.getDeviceId(context));
                            }
                        });

                break;
            case R.id.action_upload:

                startActivity(UploadSiteSurveyActivity.getStartIntent(this));
                break;
            case R.id.action_refresh:
                // The same load branch as refreshList, without saveReminder.
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);

                if (presenter.getRejectedCount() > 0) {
                    presenter.loadDetail("On Site");
                    presenter.loadSchedules();
                } else {
                    presenter.showLoading();
                    presenter.loadRequests();
                }
                break;

            // Up is enabled in onCreate only for non-subcon users, so only they reach this branch.
            case android.R.id.home:
                this.finish();
                break;

        }

        return true;
    }

    @Override
    public void showSaveSuccess() {

        // Pre-increment means the first call after a reset sees 1 and acts. For example, three
        // successes in a row give 1, 2 and 3, and only the first one runs. With approved records
        // it loads the next pending record; otherwise it ends the cycle with a notice and a button
        // update.
        if (++uploadCount == 1) {

            if (presenter.getApprovedCount() > 0) {
                presenter.loadPendingRecords();
            } else {

                String CHANNEL_ONE_ID = getString(R.string.app_name);

                Intent intent = new Intent(this, SiteSurveyActivity.class);
                // Newer Android releases require a mutability flag on a PendingIntent. Tapping the
                // notice reopens this activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

                final String notificationTitle = getString(R.string.notify_title);
                final String notificationText = getString(R.string.notify_text);

                Notification notification = new NotificationCompat.Builder(this, "UPLOADING")
                        .setContentTitle(notificationTitle)
                        .setTicker(getResources().getString(R.string.app_name))
                        .setSmallIcon(R.drawable.ic_action_sync)
                        .setContentText(notificationText)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setChannelId("UPLOADING")
                        .build();

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist only from API 26 (O). The channel is created before
                // notify so that the "UPLOADING" id set on the builder resolves; creating an
                // existing channel again does not add a second one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("UPLOADING", CHANNEL_ONE_ID, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }

                // Id 10 is shared with the paused, session-expired and progress notices, so each
                // one replaces whichever of them is showing.
                notificationManager.notify(10, notification);

                // With records still pending, Upload comes back in place of Pause; with none, the
                // whole button bar is hidden.
                if (presenter.getPendingCount() > 0) {
                    layoutButton.setVisibility(View.VISIBLE);
                    uploadButton.setVisibility(View.VISIBLE);
                    pauseButton.setVisibility(View.GONE);
                } else
                    layoutButton.setVisibility(View.GONE);

                AppUtils.showToast(context, context.getString(R.string.notify_title));
            }
        }
    }

    @Override
    public void showUpdateSuccess() {
        // Ends the cycle: both counters go back to 0, schedules are reloaded and the controls
        // return to Upload.
        uploadCount = 0;
        taskUploadCount = 0;

        presenter.loadSchedules();

        uploadButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    @Override
    public void showSaveError() {
        AppUtils.showToast(context, context.getString(R.string.server_error));
    }

    @Override
    public void showUpdateError() {
        AppUtils.showToast(context, context.getString(R.string.server_error));
    }

    @Override
    public void showPendingRecord(DropdownItem item) {
        // Only the first pending record after a reset starts an upload, so repeated deliveries
        // cannot start parallel threads until a counter reset.
        if (++taskUploadCount == 1) {
            startTaskUpload(item);
        }
    }

    /**
     * Posts the paused notice under id 10, which replaces a progress or save notice still showing;
     * a tap reopens this activity.
     */
    public void showUploadPausedNotification() {

        final String CHANNEL_ONE_ID = getString(R.string.app_name);

        Intent intent = new Intent(this, SiteSurveyActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final String notificationTitle = getString(R.string.notify_paused);
        final String notificationText = getString(R.string.notify_text);

        Notification notification = new NotificationCompat.Builder(this, "UPLOADING")
                .setContentTitle(notificationTitle)
                .setTicker(getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_action_pause)
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId("UPLOADING")
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("UPLOADING", CHANNEL_ONE_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(10, notification);
    }

    public void showUploadCompleteNotification() {

        final String CHANNEL_ONE_ID = getString(R.string.app_name);

        // Tapping the finish notice opens the upload screen instead of this one. Id 12 keeps it
        // apart from the id-10 notices, so the progress notice that uploadTask posts right after
        // it does not replace it.
        Intent intent = new Intent(this, UploadSiteSurveyActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final String notificationTitle = getString(R.string.notify_upload_finish);
        final String notificationText = getString(R.string.notify_text);

        Notification notification = new NotificationCompat.Builder(this, "UPLOADING")
                .setContentTitle(notificationTitle)
                .setTicker(getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_task_upload)
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId("UPLOADING")
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("UPLOADING", CHANNEL_ONE_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(12, notification);

    }

    /**
     * Shows the dialog first and then writes back every record in uploadTasks whose getFinished()
     * is 1, through updateRecord with flags 0, 0, 1. Records with any other finished value are
     * skipped. The dialog's first button stops the run with the same three steps as
     * onButtonPauseClick.
     */
    public void confirmAndQueueUploads() {
        DialogFactory.showTitledTwoButtonDialog(SiteSurveyActivity.this,
                getString(R.string.warning_title),
                false,
                getString(R.string.button_continue),
                getString(R.string.button_pause),
                new ConfirmDialogListener() {
                    @Override
                    public void onFirstButton() {
                        uploadThread.interrupt();
                        showUploadPausedNotification();
                        presenter.loadMembers();
                    }

                    @Override
                    public void onSecondButton() {
                        //do nothing
                    }
                });

        // Flags here are 0, 0, 1, against 0, 0, 0 in showMembers and 1, 1, 1 in showCount and
        // uploadTask.
        for (DropdownItem item : uploadTasks) {
            if (item.getFinished() == 1) {
                presenter.updateRecord(
                        item.getTaskDetailId(),
                        item.getTaskId(),
                        item.getSiteId(),
                        item.getSite(),
                        item.getSiteName(),
                        item.getTaskName(),
                        item.getDescription(),
                        item.getTextEnabled(),
                        item.getTextMandatory(),
                        item.getTextValue(),
                        item.getIntEnabled(),
                        item.getIntMandatory(),
                        item.getIntValue(),
                        item.getDecimalEnabled(),
                        item.getDecimalMandatory(),
                        item.getDecimalValue(),
                        item.getDateEnabled(),
                        item.getDateMandatory(),
                        item.getDateValue(),
                        item.getAttachmentEnabled(),
                        item.getAttachmentMandatory(),
                        item.getAttachment(),
                        item.getImageHeight(),
                        item.getImageWidth(),
                        item.getCompress(),
                        item.getRemark(),
                        item.getFinished(),
                        0,
                        0,
                        1,
                        item.getGroup(),
                        item.getExtraInfo(),
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getCanUpload(),
                        item.getPredefined(),
                        item.getTimestamp(),
                        item.getWithCoordinate(),
                        item.getSelfie()
                );
            }
        }
    }

    @Override
    public void showRequests(List<TaskDetail> response) {

        // A non-empty response is written on a new background thread. An empty one only hides the
        // loading and leaves the list state as it is.
        if (response.size() > 0) {

            saveSitesInBackground(response);

        } else {
            presenter.hideLoading();
        }

    }

    @Override
    public void showRequestsError() {
        AppUtils.showToast(context, context.getString(R.string.server_error));
    }

    @Override
    public void showTokenError() {

        // Drops the current cycle: zeroes both counters, interrupts the upload thread, calls
        // loadMembers, posts the session notice under id 10 and brings the Upload button back.
        uploadCount = 0;
        taskUploadCount = 0;

        uploadThread.interrupt();
        presenter.loadMembers();

        final String CHANNEL_ONE_ID = getString(R.string.app_name);

        Intent intent = new Intent(this, SiteSurveyActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        final String notificationTitle = getString(R.string.notify_session_expired);
        final String notificationText = getString(R.string.notify_text);

        Notification notification = new NotificationCompat.Builder(this, "UPLOADING")
                .setContentTitle(notificationTitle)
                .setTicker(getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_task_upload)
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setChannelId("UPLOADING")
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("UPLOADING", CHANNEL_ONE_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(10, notification);

        uploadButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    @Override
    public void showCount(int tdId) {

        uploadCount = 0;
        taskUploadCount = 0;

        for (DropdownItem item : uploadTasks) {
            if (item.getTaskDetailId() == tdId) {
                presenter.updateRecord(
                        item.getTaskDetailId(),
                        item.getTaskId(),
                        item.getSiteId(),
                        item.getSite(),
                        item.getSiteName(),
                        item.getTaskName(),
                        item.getDescription(),
                        item.getTextEnabled(),
                        item.getTextMandatory(),
                        item.getTextValue(),
                        item.getIntEnabled(),
                        item.getIntMandatory(),
                        item.getIntValue(),
                        item.getDecimalEnabled(),
                        item.getDecimalMandatory(),
                        item.getDecimalValue(),
                        item.getDateEnabled(),
                        item.getDateMandatory(),
                        item.getDateValue(),
                        item.getAttachmentEnabled(),
                        item.getAttachmentMandatory(),
                        item.getAttachment(),
                        item.getImageHeight(),
                        item.getImageWidth(),
                        item.getCompress(),
                        item.getRemark(),
                        item.getFinished(),
                        1,
                        1,
                        1,
                        item.getGroup(),
                        item.getExtraInfo(),
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getCanUpload(),
                        item.getPredefined(),
                        item.getTimestamp(),
                        item.getWithCoordinate(),
                        item.getSelfie()
                );
            }
        }
    }

    /**
     * Each call starts a new thread that is not kept in any field, so the pause and
     * session-expired interrupts never reach it.
     */
    private void saveTasksInBackground(List<TaskItem> apiResponse) {
        new Thread(() -> saveDownloadedTasks(apiResponse)).start();
    }

    private void saveSitesInBackground(List<TaskDetail> apiResponse) {
        new Thread(() -> saveDownloadedSites(apiResponse)).start();
    }

    /**
     * Treats a null File as missing, so callers need no separate null check.
     */
    private boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Runs on uploadThread, started by startTaskUpload. It finds the attachment file and packs the
     * record into two single-element JSON arrays. When the file exists it asks for a token with
     * them; when it does not, it marks the record 1, 1, 1 and posts the finish notice. Both paths
     * end by posting the ongoing progress notice.
     */
    private void uploadTask(DropdownItem attachment) {

        JSONArray jsonTasks = new JSONArray();
        JSONArray files = new JSONArray();

        // Every character outside A-Z, a-z and 0-9 becomes "_". For example, site "AB-12 X" with
        // task id 7 gives the folder "7_AB_12_X".
        String siteId = attachment.getSite().replaceAll("[^A-Za-z0-9]", "_");
        String filePath = attachment.getTaskId() + "_" + siteId;
        File filename;

        // On API 29 (Q) and above, the app's private files dir is tried first. If the file is not
        // there, the path is rebuilt under "Download" on external storage, or under the files dir
        // when external storage is not mounted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            filename = new File(this.getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getUserName() + File.separator + "SiteSurvey" + File.separator + filePath + File.separator, attachment.getAttachment());
            if (!fileExists(filename)) {
                File directory;
                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                    directory = Environment.getExternalStorageDirectory();
                } else {
                    directory = this.getFilesDir();
                }
                filename = new File(directory.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + presenter.getUserName() + File.separator + "SiteSurvey" + File.separator + filePath + File.separator, attachment.getAttachment());
            }
        } else {
            // Below Q the path has no "Download" segment. It starts at external storage, or at the
            // files dir when external storage is not mounted.
            File directory;
            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                directory = Environment.getExternalStorageDirectory();
            } else {
                directory = this.getFilesDir();
            }
            filename = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getUserName() + File.separator + "SiteSurvey" + File.separator + filePath + File.separator, attachment.getAttachment());
        }

        try {
            JSONObject obj = new JSONObject();
            JSONObject fileObj = new JSONObject();

            // "datetime" is the moment of this upload from DateUtils.nowDateTimeString, while
            // "timestamp" is the value already stored on the record.
            obj.put("id_task_detail", attachment.getTaskDetailId());
            obj.put("id_task", attachment.getTaskId());
            obj.put("attachment_value", attachment.getAttachment());
            obj.put("text_value", attachment.getTextValue());
            obj.put("int_value", attachment.getIntValue());
            obj.put("decimal_value", attachment.getDecimalValue());
            obj.put("date_value", attachment.getDateValue());
            obj.put("remark", attachment.getRemark());
            obj.put("datetime", DateUtils.nowDateTimeString());
            obj.put("timestamp", attachment.getTimestamp());
            obj.put("latitude", attachment.getLatitude());
            obj.put("longitude", attachment.getLongitude());
            // "file" holds the resolved File only when the record names an attachment and that
            // file exists; otherwise it holds the text "empty".
            fileObj.put("file", !attachment.getAttachment().equals("") && fileExists(filename) ? filename : "empty");

            jsonTasks.put(obj);
            files.put(fileObj);

        } catch (JSONException e) {
            // A JSONException is only printed; the arrays keep whatever was added before it,
            // possibly nothing, and the method goes on.
            e.printStackTrace();
        }

        // Only an existing file leads to requestToken. A missing file closes this record here
        // without sending anything.
        if (fileExists(filename)) {
            presenter.requestToken(jsonTasks.toString(), files.toString());
        } else {

            // The reset is posted to the UI thread because this method runs on uploadThread.
            runOnUiThread(() -> {
                uploadCount = 0;
                taskUploadCount = 0;
            });

            // Uses the same 1, 1, 1 flags that showCount writes.
            presenter.updateRecord(
                    attachment.getTaskDetailId(),
                    attachment.getTaskId(),
                    attachment.getSiteId(),
                    attachment.getSite(),
                    attachment.getSiteName(),
                    attachment.getTaskName(),
                    attachment.getDescription(),
                    attachment.getTextEnabled(),
                    attachment.getTextMandatory(),
                    attachment.getTextValue(),
                    attachment.getIntEnabled(),
                    attachment.getIntMandatory(),
                    attachment.getIntValue(),
                    attachment.getDecimalEnabled(),
                    attachment.getDecimalMandatory(),
                    attachment.getDecimalValue(),
                    attachment.getDateEnabled(),
                    attachment.getDateMandatory(),
                    attachment.getDateValue(),
                    attachment.getAttachmentEnabled(),
                    attachment.getAttachmentMandatory(),
                    attachment.getAttachment(),
                    attachment.getImageHeight(),
                    attachment.getImageWidth(),
                    attachment.getCompress(),
                    attachment.getRemark(),
                    attachment.getFinished(),
                    1,
                    1,
                    1,
                    attachment.getGroup(),
                    attachment.getExtraInfo(),
                    attachment.getLatitude(),
                    attachment.getLongitude(),
                    attachment.getCanUpload(),
                    attachment.getPredefined(),
                    attachment.getTimestamp(),
                    attachment.getWithCoordinate(),
                    attachment.getSelfie()
            );

            // Posted under id 12, so the progress notice below does not replace it.
            showUploadCompleteNotification();
        }

        String CHANNEL_ONE_ID = getString(R.string.app_name);

        Intent intent = new Intent();
        String notificationTitle = getString(R.string.notify_progress);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // An ongoing notice with setProgress(0, 0, true) shows an indeterminate bar that the user
        // cannot swipe away. Posted under id 10, it stays until showSaveSuccess, showTokenError or
        // a pause posts under the same id.
        Notification notification = new NotificationCompat.Builder(this, "UPLOADING")
                .setContentTitle(notificationTitle)
                .setTicker(getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_action_notification)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setProgress(0, 0, true)
                .setChannelId("UPLOADING")
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("UPLOADING", CHANNEL_ONE_ID, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(10, notification);
    }

    @Override
    public void onCheckInSuccess() {
        // CLEAR_TASK with NEW_TASK empties the task before the splash screen starts, so Back
        // cannot return here. finish() also ends this instance.
        Intent intent = SplashActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * Plain explicit intent with no extras; this screen reads none.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SiteSurveyActivity.class);
    }

    @OnClick(R.id.btn_upload_all)
    public void onButtonUploadAllClick() {
        // Only the second button starts the upload: it swaps Upload for Pause and then calls
        // confirmAndQueueUploads. The first button leaves everything unchanged.
        DialogFactory.showTitledTwoButtonDialog(SiteSurveyActivity.this,
                getString(R.string.upload_title),
                false,
                getString(R.string.upload_message),
                getString(R.string.button_yes),
                new ConfirmDialogListener() {
                    @Override
                    public void onFirstButton() {
                        //do nothing
                    }

                    @Override
                    public void onSecondButton() {
                        uploadButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                        confirmAndQueueUploads();
                    }
                });
    }

    @OnClick(R.id.btn_pause)
    public void onButtonPauseClick() {
        // Performs the same three steps as the first button of the dialog in
        // confirmAndQueueUploads.
        uploadThread.interrupt();
        showUploadPausedNotification();
        presenter.loadMembers();
    }

    @Override
    public void openGroupSurvey(int idTask, String taskName, String site, String siteName, String siteLocation, String status, String date, String latitude, String longitude, int radius, int lockLocation, int isWork, int isProductivity) {
        Intent intent = GroupSiteSurveyActivity.getStartIntent(this);
        intent.putExtra("id",  idTask);
        intent.putExtra("title",  taskName);
        intent.putExtra("site",  site);
        intent.putExtra("name",  siteName);
        intent.putExtra("location", siteLocation);
        intent.putExtra("status", status);
        intent.putExtra("date",  date);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("radius",  radius);
        intent.putExtra("lock_location",  lockLocation);
        intent.putExtra("is_work",  isWork);
        intent.putExtra("is_productivity",  isProductivity);
        startActivity(intent);
    }

    @Override
    public void showSchedules(List<TaskItem> list) {

        // A non-empty list is saved in the background. An empty one reloads "On Site" right away
        // on the calling thread.
        if (list.size() > 0)
            saveTasksInBackground(list);
        else {
            presenter.loadDetail("On Site");
            presenter.hideLoading();
        }

    }

    /**
     * Runs on the thread from saveTasksInBackground. hasSites is read once under the lock, so
     * changes to siteSurveys during the loop do not switch branches. With existing rows, each item
     * goes through deleteRecord and then through submitAttendance only if getLeaveBalance(idTask)
     * is 0; a balance of 3, for example, leaves the item deleted only. Without rows, every item
     * goes straight to submitAttendance.
     */
    private void saveDownloadedTasks(List<TaskItem> apiResponse) {
        boolean hasSites;
        synchronized (siteSurveys) {
            hasSites = siteSurveys.size() > 0;
        }
        for (TaskItem item : apiResponse) {
            if (hasSites) {
                presenter.deleteRecord(
                        item.getIdTask(),
                        item.getTaskName(),
                        item.getSiteId(),
                        item.getSiteName(),
                        item.getSiteLocation(),
                        item.getStatus(),
                        item.getDate(),
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getRadius(),
                        item.getLockLocation(),
                        item.getIsWork(),
                        item.getIsProductivity()
                );
                if (presenter.getLeaveBalance(item.getIdTask()) == 0) {
                    presenter.submitAttendance(
                            item.getIdTask(),
                            item.getTaskName(),
                            item.getSiteId(),
                            item.getSiteName(),
                            item.getSiteLocation(),
                            item.getStatus(),
                            item.getDate(),
                            item.getLatitude(),
                            item.getLongitude(),
                            item.getRadius(),
                            item.getLockLocation(),
                            item.getIsWork(),
                            item.getIsProductivity()
                    );
                }
            } else {
                presenter.submitAttendance(
                        item.getIdTask(),
                        item.getTaskName(),
                        item.getSiteId(),
                        item.getSiteName(),
                        item.getSiteLocation(),
                        item.getStatus(),
                        item.getDate(),
                        item.getLatitude(),
                        item.getLongitude(),
                        item.getRadius(),
                        item.getLockLocation(),
                        item.getIsWork(),
                        item.getIsProductivity()
                );
            }
        }

        // The reload touches multiStateView, so it has to run on the UI thread.
        runOnUiThread(this::reloadSitesOnUi);
    }

    /**
     * Shows LOADING, asks for "On Site" and hides the presenter's loading; reloadSitesAfterGroup
     * does the same.
     */
    private void reloadSitesOnUi() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail("On Site");
        presenter.hideLoading();
    }

    /**
     * Runs on the thread from saveSitesInBackground. It stores one record per TaskDetail through
     * submitRecord, then one submitLeave entry per query of that item, and finally reloads on the
     * UI thread.
     */
    private void saveDownloadedSites(List<TaskDetail> apiResponse) {
        for (TaskDetail item : apiResponse) {

            // An int value of 0 is sent as "" and any other value as its decimal text, so 15
            // becomes "15". The remark and the two Strings after getStatus() are sent empty.
            presenter.submitRecord(
                    item.getTaskDetailId(),
                    item.getTaskId(),
                    item.getSiteId(),
                    item.getSite(),
                    item.getSiteName(),
                    item.getTaskName(),
                    item.getDescription(),
                    item.getTextEnabled(),
                    item.getTextMandatory(),
                    item.getTextValue(),
                    item.getIntEnabled(),
                    item.getIntMandatory(),
                    item.getIntValue() == 0 ? "" : String.valueOf(item.getIntValue()),
                    item.getDecimalEnabled(),
                    item.getDecimalMandatory(),
                    item.getDecimalValue(),
                    item.getDateEnabled(),
                    item.getDateMandatory(),
                    item.getDateValue(),
                    item.getAttachmentEnabled(),
                    item.getAttachmentMandatory(),
                    item.getAttachment(),
                    item.getImageHeight(),
                    item.getImageWidth(),
                    item.getCompress(),
                    "",
                    item.getFinished(),
                    item.getDataUploaded(),
                    item.getAttachmentUploaded(),
                    0,
                    item.getGroup(),
                    item.getStatus(),
                    "",
                    "",
                    item.getCanUpload(),
                    item.getPredefined(),
                    item.getWithCoordinate(),
                    item.getSelfie()
            );

            // Each KeyValue is stored with the tag "sitesurvey", the task and detail ids and the
            // group; items with no queries add nothing.
            if (item.getQueries().size() > 0) {
                for (KeyValue q : item.getQueries()) {
                    presenter.submitLeave(
                            "sitesurvey",
                            item.getTaskId(),
                            item.getTaskDetailId(),
                            q.getKey(),
                            q.getValue(),
                            item.getGroup()
                    );
                }
            }
        }

        // The same UI-thread reload that saveDownloadedTasks ends with.
        runOnUiThread(this::reloadSitesAfterGroup);

    }

    private void reloadSitesAfterGroup() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail("On Site");
        presenter.hideLoading();
    }

    /**
     * The field is replaced before start, so pause and session-expired interrupts reach the newest
     * upload. An older thread is neither interrupted nor joined here.
     */
    private void startTaskUpload(DropdownItem attachment) {
        uploadThread = new Thread(() -> uploadTask(attachment));
        uploadThread.start();
    }
}
