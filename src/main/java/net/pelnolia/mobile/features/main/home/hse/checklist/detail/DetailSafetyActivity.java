/*
 * Shows a safety checklist for one task whose id and name arrive as intent extras, loading its
 * rows from the local store through the presenter or fetching them when none are stored yet.
 * Several location callbacks write the shared latitude and longitude fields. Those coordinates are
 * stamped into each submitted row and onto each captured photo. Row edits arrive as sticky
 * EventBus TaskDetail events and photos through an activity-result launcher, and each submission
 * comes back through showResult, which reloads the list at the saved scroll position. The options
 * menu chooses which subset of rows is shown, and the first location fix replays that choice.
 * Sending builds two JSON arrays, one of field values and one of photo files, with one entry per
 * row in the same order.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist.detail;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;

import app.config2.ApprovedRequest;
import app.config2.TaskDetail;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.DetailMasterRef;

import app.reports.ReportPresenter;
import app.reports.ReportView;

import app.task.KeyValue;

import location.LocationHelper;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import org.greenrobot.eventbus.Subscribe;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Implements ReportView so the presenter can push rows, summaries and results back here, and also
 * acts as a location listener itself.
 */
public class DetailSafetyActivity extends BaseActivity implements ReportView,
        LocationListenerCompat, LocationHelper.AssetActionListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ReportPresenter presenter;
    @BindView(R.id.button_send)
    LinearLayout buttonSend;

    /**
     * Created in setupLocation and passed both to requestLocationUpdates and
     * removeLocationUpdates, so the same instance must be used for both calls; onDestroy releases
     * it, so onCreate must have run first.
     */
    private LocationHelper locationTracker;
    /**
     * A one-second, high-accuracy request used both for fused updates and for the location
     * settings check.
     */
    private LocationRequest locationRequest;
    /**
     * Kept as one instance so removeUpdates in onPause removes exactly the listener that onResume
     * registered.
     */
    private final LocationListener locationUpdateListener = new LocationUpdateListener();
    /**
     * Task id taken from the intent; every presenter call passes Integer.parseInt(id), so it must
     * hold an integer string.
     */
    private String id = "";
    /**
     * From detailId through edit_mode, these fields hold the row from the latest TaskDetail event;
     * onPhotoTaken resubmits that row with the new photo, so a photo always belongs to the last
     * row an event described.
     */
    private int detailId = 0;
    private int id_task = 0;
    /**
     * Both stay 0.0 until a fix arrives; applyPendingAction and onLocationSettingsResult treat
     * either one being exactly 0.0 as no fix yet.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Set by the permission result, the settings check, provider broadcasts and each fix; the
     * adapter receives only the value it has when it is constructed in onCreate.
     */
    private boolean hasLocation = false;
    /**
     * Shared by both fix handlers so the pending menu action is replayed once, whichever listener
     * delivers the first fix.
     */
    private boolean firstFixReceived = false;
    private String taskName = "";
    private String query = "";
    private String description = "";
    private String value_text = "";
    private int is_bool = 0;
    private int is_int = 0;
    private int valueMin = 0;
    private int valueMax = 0;
    private int isAttachment = 0;
    private int countMax = 0;
    private String value_int = "";
    private String value_decimal = "";
    private int is_date = 0;
    private int decimalMax = 0;
    private int stepMin = 0;
    private int stepMax = 0;
    private int bool_value = 0;
    private int status = 0;
    private int substatus = 0;
    private String value_bool = "";
    private String detailText = "";
    private String detailRemark = "";
    private int edit_mode = 0;

    private DetailSafetyAdapter adapter;
    private List<TaskDetail> items;
    private List<ApprovedRequest> subItems;
    /**
     * Layout state saved at the moment a row is submitted and handed back through showResult;
     * showItems restores it after reloading, and it is null before the first submission.
     */
    private Parcelable scrollState;
    /**
     * Assigned in onCreate before setupLocation, which together with the receiver reads it, so
     * that order must stay.
     */
    private Context context;

    /**
     * Values 1 to 6 follow the menu cases in onOptionsItemSelected; the default 1 replays the full
     * checklist load.
     */
    private int pendingAction = 1;

    private final BroadcastReceiver gpsLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads the device location setting each time the set of providers changes.
            hasLocation = LocationUtils.isLocationEnabled(DetailSafetyActivity.this.context);
        }
    };

    /**
     * Registered in onCreate before the activity starts, as registerForActivityResult requires,
     * then handed to the adapter to launch the camera.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Adds no extras; callers must put "id" and "task_name", because readIntentExtras finishes the
     * activity when the bundle is missing.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailSafetyActivity.class);
    }

    // Repeats the last chosen menu action once a location fix is available.
    private void applyPendingAction() {
        // A fix lying exactly on the equator or the prime meridian also counts as no fix and is
        // skipped.
        if (latitude == 0.0 || longitude == 0.0) return;
        // Repeats the load from the matching menu case but leaves the view state alone.
        switch (pendingAction) {
            case 1: presenter.loadItemsByType(Integer.parseInt(id)); break;
            case 2: presenter.loadItemsByQuery(Integer.parseInt(id), "Empty Data"); break;
            case 3: presenter.loadItemsByQuery(Integer.parseInt(id), "Data Saved"); break;
            case 4: presenter.loadDetails(Integer.parseInt(id)); break;
            case 5: presenter.loadHistoryByQuery(Integer.parseInt(id), "TL/Coord Approved"); break;
            case 6: presenter.loadHistoryByQuery(Integer.parseInt(id), "Finish"); break;
        }
    }

    private void setupLocation() {
        // Unregistered in onDestroy.
        registerReceiver(gpsLocationReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        locationTracker = new LocationHelper();
        locationTracker.setup(context, this);

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Fused updates start only when both permissions are granted; they are delivered on the
        // looper of the thread running this callback, and locationTracker receives them.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                            hasLocation = true;
                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                }).check();

        // The settings check runs alongside the permission request; setAlwaysShow makes the
        // resolution dialog appear even when location is only partly off.
        LocationSettingsRequest.Builder b = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        b.setAlwaysShow(true);
        Task task =
                LocationServices.getSettingsClient(context).checkLocationSettings(b.build());
        // Passing the activity scopes both listeners to it, so they are removed when it stops.
        task.addOnSuccessListener(this, (OnSuccessListener<LocationSettingsResponse>) r -> onLocationSettingsResult(r));
        task.addOnFailureListener(this, e -> onLocationSettingsFailure(e));
    }

    private void onLocationSettingsResult(LocationSettingsResponse r) {
        if (LocationUtils.isLocationEnabled(context)) {
            // Location is on but no coordinate has arrived yet, so the user is told to wait.
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.location_not_fetched_yet));
            }
            hasLocation = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // Only resolvable failures open the system dialog, with request code 101; any other
        // failure is ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException ex = (ResolvableApiException) e;
                ex.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void registerPhotoLauncher() {
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (r) -> onPhotoTaken(r));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_checklist_safety);
        // Injection must come before any use of presenter, and ButterKnife.bind before any view
        // field is touched.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        registerPhotoLauncher();

        items = new ArrayList<>();
        subItems = new ArrayList<>();
        context = this;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more_vert));

        // The view is attached before any load starts, so presenter callbacks have a target.
        presenter.attachView(this);
        setupLocation();
        readIntentExtras(getIntent().getExtras());
        // Sticky registration delivers a TaskDetail posted before this activity was registered.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Hyphens become underscores, the same folder naming the send step uses.
        String processFolder = taskName.replaceAll("-", "_");
        FileUtils.createTaskFolder(context, presenter.getUserName(), id, processFolder);

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // When the store already holds rows for this task, the "hse" rows are loaded from it;
        // otherwise the loading indicator is shown and reports are fetched for the id.
        if (presenter.getCountByType(Integer.parseInt(id)) > 0) {
            presenter.loadFilteredItems(Integer.parseInt(id), "hse");
        } else {
            presenter.showLoading();
            presenter.fetchReports(id);
        }
        // A tap on the error view retries with the same choice as startup.
        multiStateView.getView(MultiStateView.ViewState.ERROR)
                .setOnClickListener(vx -> onRetryClick(vx));

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter shares items and subItems by reference; showItems and showSummaries mutate
        // those lists in place rather than replacing them.
        adapter = new DetailSafetyAdapter(
                this, this, presenter.getUserName(),
                items, subItems, hasLocation, launcher);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is logged and teardown continues.
        try {
            if (gpsLocationReceiver != null) unregisterReceiver(gpsLocationReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        locationTracker.release();
        // Removes every sticky event on the default bus, not only TaskDetail, so a stale edit is
        // not redelivered to the next instance.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Copies each value of the event into the fields in the order submitReport takes them;
     * category is the event's attachment and fills the attachment slot.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(TaskDetail event) {
        detailId = event.getIdTaskDetail();
        id_task = event.getIdTask();
        taskName = event.getTaskName();
        query = event.getQuery();
        description = event.getDescription();
        is_bool = event.getRangeMin();
        is_int = event.getRangeMax();
        value_text = event.getTextValue();
        valueMin = event.getValueMin();
        valueMax = event.getValueMax();
        value_int = event.getIntValueText();
        is_date = event.getDecimalMin();
        decimalMax = event.getDecimalMax();
        value_decimal = event.getDecimalText();
        stepMin = event.getStepMin();
        stepMax = event.getStepMax();
        value_bool = event.getDateValue();
        isAttachment = event.getCountMin();
        countMax = event.getCountMax();
        bool_value = event.getBoolValue();
        status = event.getStatusCode();
        substatus = event.getStatusSubCode();
        String category = event.getAttachment();
        edit_mode = event.getEditMode();
        detailText = event.getDetailText();
        detailRemark = event.getDetailRemark();

        // Only status code 0 submits immediately; other codes just store the row so a later photo
        // result can submit it.
        if (event.getStatusCode() == 0) {
            presenter.submitReport(detailId, id_task, taskName, query, description,
                    is_bool, is_int, value_text,
                    valueMin, valueMax, value_int,
                    is_date, decimalMax, value_decimal,
                    stepMin, stepMax, value_bool,
                    isAttachment, countMax, bool_value,
                    status, substatus, category,
                    1, 0, 0, 0,
                    detailText, detailRemark,
                    String.valueOf(latitude), String.valueOf(longitude),
                    edit_mode,
                    recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationTracker);
    }

    @Override
    public void onLocationResult(LocationResult r) {
        for (Location loc : r.getLocations()) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
        }
    }

    private void readIntentExtras(Bundle extras) {
        // Without extras, finish() only schedules closing, and id and taskName keep their previous
        // values.
        if (extras != null) {
            id = extras.getString("id");
            taskName = extras.getString("task_name");
        } else {
            finish();
        }
    }

    @Override
    public void showItems(List<TaskDetail> items) {
        // An empty result shows the empty state and keeps the previous rows; otherwise rows are
        // replaced, the saved scroll position is restored, and the send button is shown only when
        // the presenter's total count is above zero.
        if (items.size() > 0) {
            DetailSafetyActivity.this.items.clear();
            DetailSafetyActivity.this.items.addAll(items);
            adapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
            if (presenter.getTotalCount() > 0) {
                buttonSend.setVisibility(View.VISIBLE);
            } else {
                buttonSend.setVisibility(View.GONE);
            }
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showSummaries(List<ApprovedRequest> items) {
        // An empty list keeps the previous summaries; no adapter notify is made, so they appear on
        // the next rebind.
        if (items.size() > 0) {
            subItems.clear();
            subItems.addAll(items);
        }
    }

    @Override
    public void showDetails(List<app.task.TaskDetail> items) {
        if (items.size() > 0) {
            saveChecklistInBackground(items);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showFilters(List<DetailMasterRef> filters) {
        for (TaskDetail detail : items) {
            for (DetailMasterRef ref : filters) {
                if (detail.getIdTaskDetail() == ref.getDetailId()) {
                    presenter.submitReport(
                            detail.getIdTaskDetail(), detail.getIdTask(),
                            detail.getTaskName(), detail.getQuery(),
                            detail.getDescription(),
                            detail.getRangeMin(), detail.getRangeMax(),
                            detail.getTextValue(),
                            detail.getValueMin(), detail.getValueMax(),
                            detail.getIntValueText(),
                            detail.getDecimalMin(), detail.getDecimalMax(),
                            detail.getDecimalText(),
                            detail.getStepMin(), detail.getStepMax(),
                            detail.getDateValue(),
                            detail.getCountMin(), detail.getCountMax(),
                            detail.getBoolValue(),
                            detail.getStatusCode(), detail.getStatusSubCode(),
                            detail.getAttachment(),
                            0, 1, 1, 1,
                            detail.getDetailText(), detail.getDetailRemark(),
                            detail.getDetailNote(), detail.getDetailSignature(),
                            detail.getEditMode(),
                            recyclerView.getLayoutManager().onSaveInstanceState());
                }
            }
        }
        presenter.hideLoading();
        DialogFactory.showHtmlOkDialog(this,
                getString(R.string.message_completed), false,
                getString(R.string.ok), this::finish);
    }

    @Override
    public void showLoadFailure() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showMessage(String message) {
        // The OK button only dismisses the dialog.
        DialogFactory.showDataRosterDialog(this, message, false,
                getString(R.string.ok), () -> doNothing());
    }

    private static void doNothing() {}

    @Override
    public void showEmptyState() {
        AppUtils.showToast(this, getString(R.string.history_empty_state));
        presenter.loadFilteredItems(Integer.parseInt(id), "hse");
    }

    @Override
    public void showResult(Parcelable state) {
        scrollState = state;
        presenter.loadFilteredItems(Integer.parseInt(id), "hse");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_checklist:
                pendingAction = 1;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadItemsByType(Integer.parseInt(id));
                break;
            case R.id.menu_filter_summary:
                pendingAction = 2;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadItemsByQuery(Integer.parseInt(id), "Empty Data");
                break;
            case R.id.menu_checklist_saved:
                pendingAction = 3;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadItemsByQuery(Integer.parseInt(id), "Data Saved");
                break;
            case R.id.menu_checklist_data:
                pendingAction = 4;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadDetails(Integer.parseInt(id));
                break;
            case R.id.menu_checklist_history:
                pendingAction = 5;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadHistoryByQuery(Integer.parseInt(id), "TL/Coord Approved");
                break;
            case R.id.menu_checklist_finish:
                pendingAction = 6;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadHistoryByQuery(Integer.parseInt(id), "Finish");
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_checklist, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationManager locMgr = (LocationManager) getSystemService(LOCATION_SERVICE);
        LocationListener listener = locationUpdateListener;
        // Returns early only when both permissions are denied; with either one granted, both
        // providers are requested.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) return;
        // Both providers report at most every 5000 ms and after 10 m of movement. The one listener
        // is removed in onPause and requested again here.
        locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, listener);
        locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0F, listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationUpdateListener);
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocation = true;
        if (!firstFixReceived) {
            firstFixReceived = true;
            applyPendingAction();
        }
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.mock_location_detected));
            finish();
        }
    }

    @Override public void onProviderDisabled(String p) {}
    @Override public void onProviderEnabled(String p) {}
    @Override public void onStatusChanged(String p, int s, Bundle e) {}

    /**
     * Same handling as the activity's own onLocationChanged, kept as a separate object so
     * LocationManager registration can be added and removed independently of the activity.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocation = true;
            if (!firstFixReceived) {
                firstFixReceived = true;
                applyPendingAction();
            }
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(R.string.mock_location_detected));
                finish();
            }
        }
        @Override public void onStatusChanged(String p, int s, Bundle e) {}
        @Override public void onProviderEnabled(String p) {}
        @Override public void onProviderDisabled(String p) {}
    }

    @OnClick(R.id.button_send_checklist)
    public void onButtonSendChecklistClick() {
        presenter.showLoading();
        JSONArray listA = new JSONArray(), listB = new JSONArray();
        for (TaskDetail detail : items) {
            // Folder is idTask + "_" + task name with hyphens replaced, e.g. idTask 12 and "Pre-Start"
            // give "12_Pre_Start".
            String dir = detail.getTaskName().replaceAll("-", "_");
            dir = detail.getIdTask() + "_" + dir;
            File photo;
            // From Android Q the file is looked for under the app's files directory first, then
            // under Download on external storage, or under the files directory when external
            // storage is not mounted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                photo = new File(
                        getFilesDir().getAbsolutePath()
                                + File.separator + "PTNWFiles"
                                + File.separator + presenter.getUserName()
                                + File.separator + "SafetyChecklist"
                                + File.separator + dir + File.separator,
                        detail.getAttachment());
                // The fallback path is used without checking that the file exists.
                if (!fileExists(photo)) {
                    File base = "mounted"
                            .equalsIgnoreCase(Environment.getExternalStorageState())
                            ? Environment.getExternalStorageDirectory()
                            : getFilesDir();
                    photo = new File(
                            base.getAbsolutePath() + File.separator
                                    + "Download" + File.separator
                                    + "PTNWFiles" + File.separator
                                    + presenter.getUserName() + File.separator
                                    + "SafetyChecklist" + File.separator
                                    + dir + File.separator,
                            detail.getAttachment());
                }
            } else {
                // Below Q the external storage root is used when it is mounted, with no Download
                // segment.
                File base = "mounted"
                        .equalsIgnoreCase(Environment.getExternalStorageState())
                        ? Environment.getExternalStorageDirectory()
                        : getFilesDir();
                photo = new File(
                        base.getAbsolutePath() + File.separator
                                + "PTNWFiles" + File.separator
                                + presenter.getUserName() + File.separator
                                + "SafetyChecklist" + File.separator
                                + dir + File.separator,
                        detail.getAttachment());
            }
            // Both objects are added only after every put succeeds, so a JSONException skips the
            // row in both arrays and their indexes still line up.
            try {
                JSONObject jA = new JSONObject(), jB = new JSONObject();
                jA.put("id_task_detail", detail.getIdTaskDetail());
                jA.put("id_task", detail.getIdTask());
                jA.put("attachment_value", detail.getAttachment());
                jA.put("text_value", detail.getTextValue());
                jA.put("int_value", detail.getIntValueText());
                jA.put("decimal_value", detail.getDecimalText());
                jA.put("date_value", detail.getDateValue());
                jA.put("bool_value", detail.getBoolValue());
                // A File value is serialized through its toString, which gives its path.
                jB.put("file", photo);
                listA.put(jA);
                listB.put(jB);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        presenter.sendSignedRequest(listA.toString(), listB.toString());
    }

    private boolean fileExists(File file) {
        // Null-safe existence check.
        return file != null && file.exists();
    }

    private void onPhotoTaken(ActivityResult result) {
        // On success the photo at FileUtils.getPhotoPath is geotagged with the current coordinates
        // and the last event's row is submitted with the photo's file name as its attachment; a
        // cancel is silent, and any other result code shows a failure toast.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File photo = new File(FileUtils.getPhotoPath());
                if (photo.exists()) {
                    String imgUriStr = String.valueOf(Uri.fromFile(photo));
                    FileUtils.geotagPhoto(this, imgUriStr, latitude, longitude);
                    presenter.submitReport(
                            detailId, id_task, taskName, query, description,
                            is_bool, is_int, value_text,
                            valueMin, valueMax, value_int,
                            is_date, decimalMax, value_decimal,
                            stepMin, stepMax, value_bool,
                            isAttachment, countMax, bool_value,
                            status, substatus, FileUtils.getPhotoFileName(),
                            1, 0, 0, 0,
                            detailText, detailRemark,
                            String.valueOf(latitude), String.valueOf(longitude),
                            edit_mode,
                            recyclerView.getLayoutManager().onSaveInstanceState());
                } else {
                    // The camera reported success but no file exists at the expected path.
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.failed_capture));
        }
    }

    @Override
    public void onLocationChanged(List<Location> locations) {
        // The default implementation calls onLocationChanged for each location in the list in
        // turn.
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    @Override
    public void onFlushComplete(int requestId) {
        // Uses the default handling.
        LocationListenerCompat.super.onFlushComplete(requestId);
    }

    private void onRetryClick(View v) {
        // Repeats the startup choice between loading the stored rows and fetching from the server.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        if (presenter.getCountByType(Integer.parseInt(id)) > 0) {
            presenter.loadFilteredItems(Integer.parseInt(id), "hse");
        } else {
            presenter.showLoading();
            presenter.fetchReports(id);
        }
    }

    private void refreshChecklist() {
        // Runs on the UI thread after the background save; the reload's results arrive through
        // showItems.
        presenter.loadFilteredItems(Integer.parseInt(id), "hse");
        presenter.hideLoading();
    }

    private void saveChecklistInBackground(List<app.task.TaskDetail> items) {
        // A plain thread with no cancellation, so the presenter's save calls run off the main
        // thread.
        new Thread(() -> saveChecklistItems(items)).start();
    }

    private void saveChecklistItems(List<app.task.TaskDetail> items) {
        for (app.task.TaskDetail detail : items) {
            // An integer value of 0 is stored as an empty string, so 0 becomes "" and 7 becomes
            // "7".
            presenter.saveReport(
                    detail.getIdTaskDetail(), detail.getIdTask(),
                    detail.getTaskName(), detail.getTaskDetailName(),
                    detail.getDescription(),
                    detail.getIsText(), detail.getIsTextMandatory(),
                    detail.getTextValue(),
                    detail.getIsInt(), detail.getIsIntMandatory(),
                    detail.getIntValue() == 0 ? "" : String.valueOf(detail.getIntValue()),
                    detail.getIsDecimal(), detail.getIsDecimalMandatory(), detail.getDecimalValue(),
                    detail.getIsDate(), detail.getIsDateMandatory(), detail.getDateValue(),
                    detail.getIsBool(), detail.getIsBoolMandatory(), detail.getBoolValue(),
                    detail.getIsAttachment(), detail.getIsAttachmentMandatory(),
                    detail.getAttachment(),
                    0, detail.getIsDataUploaded(),
                    detail.getIsAttachmentUploaded(), 0, detail.getStatus(),
                    detail.getName(), "", "", detail.getIsPredefined());
            if (detail.getQuery().size() > 0) {
                // Each query key and value pair is stored as an "hse" draft for the row, under the
                // row's name.
                for (KeyValue kv : detail.getQuery()) {
                    presenter.saveDraft("hse", detail.getIdTask(),
                            detail.getIdTaskDetail(), kv.getKey(), kv.getValue(), detail.getName());
                }
            }
        }
        // Switches back to the UI thread once every row is stored.
        runOnUiThread(this::refreshChecklist);
    }
}
