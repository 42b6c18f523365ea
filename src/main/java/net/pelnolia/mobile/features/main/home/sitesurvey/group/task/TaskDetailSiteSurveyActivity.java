/*
 * Shows the site-survey items of one task, keeps a live device position, and turns each captured
 * or picked photo into a presenter submission. onCreate reads the task from the launch extras,
 * registers five activity-result launchers, starts location tracking and asks the presenter for
 * the item list. The presenter answers through the show* callbacks, and showRequests builds a
 * fresh adapter from the current task fields, location and shared lists. Photo results from the
 * camera, gallery, face tracker or picker stamp or resize the file at FileUtils.getFilePath() and
 * call submitRequest with the survey fields copied from the last DropdownItem event. After a
 * submission or a save error, runPendingAction refetches with the filter last chosen in the menu,
 * and showRequests restores the scroll position saved with the submission.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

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
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.SyncCallback;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.config2.ApprovedRequest;
import app.config2.DropdownItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import location.LocationHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;

import app.dorlalix.MedicalRequestPresenter;
import app.dorlalix.MedicalRequestView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivity;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.LocationUtils;

import org.greenrobot.eventbus.Subscribe;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Implements the presenter's view, the location, photo-picker and sync callbacks, so every
 * callback writes into the same fields on this one instance.
 */
public class TaskDetailSiteSurveyActivity extends BaseActivity implements MedicalRequestView, LocationListenerCompat, PhotoPickerCallback, LocationHelper.AssetActionListener, SyncCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Filled by getActivityComponent().inject in onCreate, so it is null before that call;
     * attachView and detachView bracket its use.
     */
    @Inject
    MedicalRequestPresenter presenter;

    /**
     * Set to this in onCreate before initLocation runs, because initLocation reads it to reach the
     * location clients.
     */
    private Context context;
    private LocationRequest locationRequest;
    /**
     * Receives the fused updates requested in initLocation; stopLocationUpdates removes them and
     * onDestroy detaches it.
     */
    private LocationHelper locationCallback;
    /**
     * Platform listener replaced on every onResume; kept in a field so the previous one can be
     * removed before a new one registers.
     */
    private LocationListener locationListener;

    private AttachmentHelper photoHelper;

    /**
     * All five are registered in onCreate, since result launchers must be registered before the
     * activity starts; photoLauncher and mediaLauncher are handed to the adapter, workLauncher is
     * launched from onPreviewResult and faceLauncher from openFaceTracker.
     */
    private ActivityResultLauncher<Intent> photoLauncher, mediaLauncher, previewLauncher, workLauncher, faceLauncher;

    private SyncCallback listener;

    /**
     * A value of 0.0 in either coordinate is treated as no fix by runPendingAction and
     * onLocationSettingsResult, so a real position on the equator or the prime meridian also
     * counts as missing.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    /**
     * Set true on any fix, on granted permissions or on a passing settings check, and re-read from
     * the provider state on each broadcast; each new adapter gets its value at build time.
     */
    private boolean hasLocation = false;
    /**
     * One-shot flag: only the first fix runs runPendingAction.
     */
    private boolean locationSeen = false;

    /**
     * Task position from the launch extras as text; if either is empty, checkRadius leaves
     * withinRadius unchanged.
     */
    private String latitudeText = "", longitudeText = "";
    /**
     * Allowed distance in meters from the task position; 0 disables checkRadius, so withinRadius
     * keeps its last value, false at start.
     */
    private int radiusMeters = 0;
    private boolean withinRadius = false;
    private int lockLocation = 0;
    private int taskId = 0;
    private String siteCode = "";
    private String groupName = "";
    private String title = "", site = "";
    private String locationText = "";
    private String status = "";
    private String date = "";
    private int isWork = 0;

    /**
     * These survey fields, together with siteCode and the fields from gpsLatText to surveyExtra,
     * are overwritten by each DropdownItem event and sent back in every submitRequest call.
     */
    private int surveyId = 0;
    private int surveyType = 0;
    private String surveyCategory = "";
    private String taskName = "";
    private String surveyLabel = "";
    private String surveyNote = "";
    private int surveyCount = 0;
    private int surveyState = 0;
    private String surveyAddress = "";

    private int surveyStatusCode = 0;
    private int surveyRank = 0;
    private String surveyRemark = "";
    private int surveyWidth = 0;
    private int surveyHeight = 0;
    private String surveyOwner = "";
    private int surveyPriority = 0;
    private int surveyLevel = 0;
    private String surveyZone = "";
    private int surveyGroup = 0;
    private int surveyBatch = 0;

    /**
     * Text defaults used until a DropdownItem event supplies the item's own values.
     */
    private String gpsLatText = "0.0f", gpsLngText = "0.0f";

    private int photoQuality = 100;

    private String remark = "";

    /**
     * Current list filter: 1 all, 2 "Empty Data", 3 "Data Saved", 4 by type, 5 "Review", 6
     * "Finish"; set from the menu and replayed by runPendingAction.
     */
    private int actionType = 1;

    private int sourceFlag = 0;
    private int syncFlag = 0;
    /**
     * When 1, submissions carry the live latitude and longitude; any other value sends "0.0" for
     * both.
     */
    private int showCoords = 0;
    private int surveyExtra = 0;

    private String reference, sourceRef;

    /**
     * Layout manager state that returns through showSubmitted; applied after the next list load so
     * the list keeps its scroll position.
     */
    private Parcelable savedRecyclerState;

    /**
     * cachedItems and pendingItems are filled by showDeleted and showApproved, itemsList by
     * showApprovedRequests; the same list objects go into every adapter, so they are cleared and
     * refilled in place rather than reassigned.
     */
    private List<DropdownItem> cachedItems;
    private List<DropdownItem> pendingItems;

    private List<ApprovedRequest> itemsList;

    private int productivityFlag;

    /**
     * Callers add the extras that readArguments reads, such as id, site, latitude, longitude and
     * radius.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, TaskDetailSiteSurveyActivity.class);
    }

    /**
     * Handles the camera result from photoLauncher and expects the photo at whatever path
     * FileUtils.getFilePath() currently holds.
     */
    private void onPhotoResult(@NonNull ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File filePath = new File(FileUtils.getFilePath());

                // A RESULT_OK with no file at that path is reported as a failed photo instead of
                // being submitted.
                if (filePath.exists()) {
                    // Stamps the image with the live position, siteCode and the item's GPS text at
                    // the item's quality before it is submitted.
                    FileUtils.stampPhoto(this, String.valueOf(Uri.fromFile(filePath)), latitude, longitude, siteCode, gpsLatText, gpsLngText, photoQuality);

                    // The current scroll state travels with the request and comes back through
                    // showSubmitted, so the reloaded list reopens at the same place.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);

                    // Coordinates are sent only when showCoords is 1; for example, showCoords 0
                    // sends "0.0" and "0.0" whatever the current fix.
                    presenter.submitRequest(surveyId, surveyType, surveyCategory, taskName, siteCode, surveyLabel, surveyNote, surveyCount, surveyState,
                            surveyAddress, surveyStatusCode, surveyRank, surveyRemark, surveyWidth, surveyHeight, surveyOwner, surveyPriority,
                            surveyLevel, surveyZone, surveyGroup, surveyBatch, FileUtils.getFileName(), gpsLatText, gpsLngText, photoQuality, remark,
                            1, 0, 0, 0, reference, sourceRef, showCoords == 1 ?  String.valueOf(latitude) : "0.0", showCoords == 1 ?  String.valueOf(longitude) : "0.0",
                            sourceFlag, syncFlag, DateUtils.nowDateTimeString(), showCoords, surveyExtra, layoutManager.onSaveInstanceState());
                }
                else {
                    AppUtils.showToast(this, getString(R.string.failed_take_photo));
                }

                break;

            // Cancelling the camera shows nothing.
            case Activity.RESULT_CANCELED:
                break;

            // Any other code, such as RESULT_FIRST_USER, shows a failure toast.
            default:
                AppUtils.showToast(this, getString(R.string.failed_get_photo));
                break;
        }
    }

    /**
     * Handles a gallery pick from mediaLauncher; the returned Intent carries the content Uri of
     * the chosen image.
     */
    private void onMediaResult(@NonNull ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                int sdkVersion = Build.VERSION.SDK_INT;

                // On API 29 and newer the content Uri is copied into a freshly prepared file here;
                // older versions hand the Uri and SDK level to photoHelper instead.
                if (sdkVersion >= 29) {
                    // Spaces become underscores in the file name parts, e.g. "North Tower A"
                    // becomes "North_Tower_A".
                    String fileTaskName = taskName.replaceAll(" ", "_");
                    String fileLabel = surveyLabel.replaceAll(" ", "_");
                    // prepareFile sets the path and name that getFilePath and getFileName return
                    // afterwards, so it must run before the File below is built.
                    FileUtils.prepareFile(context, presenter.getUsername(), String.valueOf(taskId), String.valueOf(surveyId), surveyCategory, fileTaskName, fileLabel);
                    File file = new File(FileUtils.getFilePath());
                    Intent data = result.getData();
                    // A RESULT_OK without a data Intent throws NullPointerException here.
                    Objects.requireNonNull(data);
                    FileUtils.copyUriToFile(this, data.getData(), file);

                    if (file.exists()) {
                        // Gallery images are resized with the item's GPS text rather than stamped
                        // with the live position as camera photos are.
                        FileUtils.resizePhoto(this, String.valueOf(Uri.fromFile(file)), gpsLatText, gpsLngText, photoQuality);

                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        Objects.requireNonNull(layoutManager);

                        // Unlike the camera path, the fifth argument here is the underscored task
                        // name rather than siteCode.
                        presenter.submitRequest(surveyId, surveyType, surveyCategory, taskName, fileTaskName, surveyLabel, surveyNote, surveyCount, surveyState,
                                surveyAddress, surveyStatusCode, surveyRank, surveyRemark, surveyWidth, surveyHeight, surveyOwner, surveyPriority,
                                surveyLevel, surveyZone, surveyGroup, surveyBatch, FileUtils.getFileName(), gpsLatText, gpsLngText, photoQuality, remark,
                                1, 0, 0, 0, reference, sourceRef, showCoords == 1 ?  String.valueOf(latitude) : "0.0", showCoords == 1 ?  String.valueOf(longitude) : "0.0",
                                sourceFlag, syncFlag, DateUtils.nowDateTimeString(), showCoords, surveyExtra, layoutManager.onSaveInstanceState());
                    }
                }
                else {
                    Intent data = result.getData();
                    Objects.requireNonNull(data);
                    photoHelper.handleUri(data.getData(), sdkVersion);
                }

                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(this, getString(R.string.failed_get_photo));
                break;
        }
    }

    /**
     * Handles the site photo for the productivity preview: stamps it, then opens
     * PreviewProductivityActivity, whose result arrives in onWorkResult.
     */
    private void onPreviewResult(@NonNull ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File filePath = new File(FileUtils.getFilePath());

                if (filePath.exists()) {
                    Uri uri = Uri.fromFile(filePath);
                    // Writes latitude, longitude and the site name onto the image at the current
                    // path.
                    FileUtils.stampSitePhoto(context, String.valueOf(uri), String.valueOf(latitude), String.valueOf(longitude), true, site);

                    Intent intent = PreviewProductivityActivity.getStartIntent(context);
                    intent.putExtra("file", FileUtils.getFilePath());
                    intent.putExtra("filename", FileUtils.getFileName());
                    intent.putExtra("status","work");
                    intent.putExtra("lat", String.valueOf(latitude));
                    intent.putExtra("lng", String.valueOf(longitude));
                    // Passes the device's default time zone ID, such as "Europe/Paris", alongside
                    // the coordinates.
                    intent.putExtra("timezone", TimeZone.getDefault().getID());
                    intent.putExtra("id_task", String.valueOf(taskId));
                    intent.putExtra("site_task", site);
                    intent.putExtra("name_task", taskName);

                    workLauncher.launch(intent);
                }
                else {
                    AppUtils.showToast(context, context.getString(R.string.failed_take_photo));
                }

                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(context, context.getString(R.string.msg28));
                break;
        }
    }

    /**
     * Handles the preview's outcome; on success the screen closes itself after a fixed delay.
     */
    private void onWorkResult(@NonNull ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The handler posts to the main looper, so DelayedFinish runs on the UI thread
                // where the dialog can be hidden and the activity finished.
                Handler handler = new Handler(Looper.getMainLooper());
                AppUtils.showToast(context, getString(R.string.msg41));
                presenter.getMvpView().showDialogProgress(R.string.loading);

                // Waits 10000 ms, that is 10 s, with the progress dialog up before DelayedFinish
                // hides it, sets RESULT_OK and closes the activity.
                handler.postDelayed(new DelayedFinish(this), 10000);
                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(context, getString(R.string.msg28));
                break;
        }
    }

    /**
     * Handles the face tracker result started by openFaceTracker, which prepared the file path
     * before launching.
     */
    private void onCameraResult(@NonNull ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File file = new File(FileUtils.getFilePath());

                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    // Stamps the image the same way as the preview photo, then submits like the
                    // camera path, with siteCode as the fifth argument.
                    FileUtils.stampSitePhoto(context, String.valueOf(uri), String.valueOf(latitude), String.valueOf(longitude), true, site);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);

                    presenter.submitRequest(surveyId, surveyType, surveyCategory, taskName, siteCode, surveyLabel, surveyNote, surveyCount, surveyState,
                            surveyAddress, surveyStatusCode, surveyRank, surveyRemark, surveyWidth, surveyHeight, surveyOwner, surveyPriority,
                            surveyLevel, surveyZone, surveyGroup, surveyBatch, FileUtils.getFileName(), gpsLatText, gpsLngText, photoQuality, remark,
                            1, 0, 0, 0, reference, sourceRef, showCoords == 1 ?  String.valueOf(latitude) : "0.0", showCoords == 1 ?  String.valueOf(longitude) : "0.0",
                            sourceFlag, syncFlag, DateUtils.nowDateTimeString(), showCoords, surveyExtra, layoutManager.onSaveInstanceState());
                }
                else {
                    AppUtils.showToast(context, context.getString(R.string.failed_take_photo));
                }

                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(context, context.getString(R.string.msg28));
                break;
        }
    }

    /**
     * Only a resolvable settings failure opens the system dialog, with request code 101; other
     * exceptions are ignored.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(this, 101);
            }
            catch (IntentSender.SendIntentException sendIntentException) {
                // If the resolution Intent cannot be sent, the trace is printed and the screen
                // continues without a prompt.
                sendIntentException.printStackTrace();
            }
        }
    }

    /**
     * Called when the settings check passes; warns when no fix has arrived yet but still marks
     * location as available.
     */
    private void onLocationSettingsResult(LocationSettingsResponse locationSettingsResponse) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0d || longitude == 0.0d) {
                AppUtils.showToast(context, getString(R.string.location_problem));
            }

            hasLocation = true;
        }
    }

    /**
     * Copies the launch extras into fields; missing int keys read as 0 and missing string keys as
     * null.
     */
    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            taskId = bundle.getInt("id");
            title = bundle.getString("title");
            site = bundle.getString("site");
            taskName = bundle.getString("name");
            locationText = bundle.getString("location");
            status = bundle.getString("status");
            date = bundle.getString("date");
            latitudeText = bundle.getString("latitude");
            longitudeText = bundle.getString("longitude");
            radiusMeters = bundle.getInt("radius");
            lockLocation = bundle.getInt("lock_location");
            isWork = bundle.getInt("is_work");
            groupName = bundle.getString("group_name");
            productivityFlag = bundle.getInt("is_productivity");
        }
        else {
            // Without extras the activity closes; finish only marks it as finishing, so the rest
            // of onCreate still runs.
            finish();
        }
    }

    /**
     * Each launcher routes its result to the matching on*Result handler; face tracking reuses the
     * camera handling in onCameraResult.
     */
    private void initFaceLauncher() {
        faceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    private void initPhotoLauncher() {
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
    }

    private void initPreviewLauncher() {
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
    }

    private void initMediaLauncher() {
        mediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMediaResult);
    }

    private void initWorkLauncher() {
        workLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onWorkResult);
    }

    /**
     * Stops the fused updates that initLocation requested with locationCallback.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    /**
     * Refreshes hasLocation whenever the system reports a provider change; for example, switching
     * location off sets it to false.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the activity's context field rather than the broadcast's context parameter.
            hasLocation = LocationUtils.isLocationEnabled(TaskDetailSiteSurveyActivity.this.context);
        }
    };

    /**
     * Starts fused location tracking: registers the provider receiver, creates the LocationHelper
     * callback, asks for location permissions and checks the device location settings. The
     * permission request and the settings check are both asynchronous and report back through
     * separate callbacks.
     */
    private void initLocation() {
        this.registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationCallback = new LocationHelper(); locationCallback.attach(context, this);
        // Requests a fix every 1000 ms at priority 100, the high-accuracy level.
        locationRequest = LocationRequest.create(); locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L); locationRequest.setPriority(100);

        Dexter.withContext(this).withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Fused updates start only when both fine and coarse access are granted; a partial
                // grant leaves them off.
                if (report.areAllPermissionsGranted()) {
                    // Looper.myLooper() is the main looper here, because initLocation runs from
                    // onCreate.
                    LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                    hasLocation = true;
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale.
                token.continuePermissionRequest();
            }
        }).check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks the check to always show the resolution dialog when location settings need
        // changing.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        // Passing this as the Activity ties both listeners to the activity's lifecycle.
        task.addOnSuccessListener(this, this::onLocationSettingsResult);
        task.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    // Reloads the list for the selected filter once a location fix is available.
    private void runPendingAction() {
        // Both coordinates must be nonzero, so nothing is fetched before the first fix; the first
        // fix in onLocationChanged calls this again.
        if (latitude != 0.0d && longitude != 0.0d) {
            switch (actionType) {
                case 1:
                    presenter.fetchRequests(taskId, groupName);
                    break;

                // The filter strings match the ones the menu sends, so a replay repeats the user's
                // last choice.
                case 2:
                    presenter.fetchRequestsByDate(taskId, groupName, "Empty Data");
                    break;

                case 3:
                    presenter.fetchRequestsByDate(taskId, groupName, "Data Saved");
                    break;

                case 4:
                    presenter.fetchRequestsByType(taskId, groupName);
                    break;

                case 5:
                    presenter.fetchRequestsByStatus(taskId, groupName, "Review");
                    break;

                case 6:
                    presenter.fetchRequestsByStatus(taskId, groupName, "Finish");
                    break;

                default:
                    break;
            }
        }
    }

    // Marks whether the given position lies inside the task's allowed radius.
    private void checkRadius(double lat1, double lng1) {
        // Example: with a radius of 100, a distance of 100.0 m counts as inside, while 100.4 m
        // counts as outside.
        if (radiusMeters != 0) {
            if (!latitudeText.equals("") && !longitudeText.equals("")) {
                double lat2 = Double.parseDouble(latitudeText);
                double lng2 = Double.parseDouble(longitudeText);
                float[] distance = new float[1];
                // Writes the distance in meters from the task position to the given point into
                // distance[0].
                Location.distanceBetween(lat2, lng2, lat1, lng1, distance);
                withinRadius = !(distance[0] > radiusMeters);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task_detail_sitesurvey);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initPhotoLauncher();
        initMediaLauncher();
        initPreviewLauncher();
        initWorkLauncher();
        initFaceLauncher();
        cachedItems = new ArrayList<>();
        pendingItems = new ArrayList<>();
        itemsList = new ArrayList<>();
        context = this;
        photoHelper = new AttachmentHelper(this, this, this);
        listener = this;

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more_horiz));
        presenter.attachView(this);
        initLocation();
        // Extras are read after initLocation, so taskId and groupName hold their real values only
        // from this point on.
        readArguments(getIntent().getExtras());
        // Registering delivers any sticky DropdownItem that was already posted straight to
        // onMessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);

        // The initial load makes three presenter calls for this task; rejectRequest follows in
        // onResume, which runs after onCreate.
        presenter.deleteRequest(taskId);
        presenter.approveRequest(taskId);
        presenter.fetchRequests(taskId, groupName);

        // Both the error view and pull-to-refresh repeat the initial load plus rejectRequest,
        // always with the default list call rather than the current actionType.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            presenter.deleteRequest(taskId);
            presenter.approveRequest(taskId);
            presenter.fetchRequests(taskId, groupName);
            presenter.rejectRequest(taskId, "sitesurvey");
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            presenter.deleteRequest(taskId);
            presenter.approveRequest(taskId);
            presenter.fetchRequests(taskId, groupName);
            presenter.rejectRequest(taskId, "sitesurvey");
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onFlushComplete(int i) {
        // Both the flush callback and the batched callback fall back to LocationListenerCompat's
        // default handling.
        LocationListenerCompat.super.onFlushComplete(i);
    }

    @Override
    public void onLocationChanged(List<Location> list) {
        LocationListenerCompat.super.onLocationChanged(list);
    }

    /**
     * Provider on/off changes are tracked by locationReceiver; these callbacks do nothing.
     */
    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is only logged.
        try {
            if (locationReceiver != null) {
                this.unregisterReceiver(locationReceiver);
            }
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        stopLocationUpdates();
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        // Removes all sticky events, so a DropdownItem posted for this screen is not delivered
        // again on the next registration.
        locationCallback.detach(); org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // The photo cache is cleared only on a real exit, not on rotation or another configuration
        // change.
        if (!isChangingConfigurations()) {
            photoHelper.clearCache(this);
        }

        presenter.detachView();
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocation = true;

        if (!locationSeen) {
            locationSeen = true;
            runPendingAction();
        }

        // A mock fix has already overwritten latitude and longitude, and may have triggered the
        // first fetch, before the screen closes.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.mock_location_detected));
            finish();
        }
    }

    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        checkRadius(latitude, longitude);
    }

    /**
     * Sticky subscription: receives the most recent DropdownItem even if it was posted before the
     * register call in onCreate.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(DropdownItem item) {
        surveyId = item.getSurveyId();
        surveyType = item.getSurveyType();
        surveyCategory = item.getSurveyCategory();
        // taskName is replaced with the item's site value.
        taskName = item.getSite();
        siteCode = item.getSiteCode();
        surveyLabel = item.getSurveyLabel();
        surveyNote = item.getSurveyNote();
        surveyCount = item.getSurveyCount();
        surveyState = item.getSurveyState();
        surveyAddress = item.getSurveyAddress();
        surveyStatusCode = item.getSurveyStatusCode();
        surveyRank = item.getSurveyRank();
        surveyRemark = item.getSurveyRemark();
        surveyWidth = item.getSurveyWidth();
        surveyHeight = item.getSurveyHeight();
        surveyOwner = item.getSurveyOwner();
        surveyPriority = item.getSurveyPriority();
        surveyLevel = item.getSurveyLevel();
        surveyZone = item.getSurveyZone();
        surveyGroup = item.getSurveyGroup();
        surveyBatch = item.getSurveyBatch();
        // savedName is used only for the submission below and is not stored.
        String savedName = item.getSavedName();
        gpsLatText = item.getGpsLatText();
        gpsLngText = item.getGpsLngText();
        photoQuality = item.getPhotoQuality();
        remark = item.getRemark();
        reference = item.getReference();
        sourceRef = item.getSourceRef();
        sourceFlag = item.getSourceFlag();
        syncFlag = item.getSyncFlag();
        showCoords = item.getShowCoords();
        surveyExtra = item.getSurveyExtra();

        int processed = item.getSurveyGroup();

        // Submits at once only when the item's survey group is 0; any other value just updates the
        // fields used by the next photo submission.
        if (processed == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);

            // Unlike the photo paths, the file name sent here is the item's saved name.
            presenter.submitRequest(surveyId, surveyType, surveyCategory, taskName, siteCode, surveyLabel, surveyNote, surveyCount, surveyState,
                    surveyAddress, surveyStatusCode, surveyRank, surveyRemark, surveyWidth, surveyHeight, surveyOwner, surveyPriority,
                    surveyLevel, surveyZone, surveyGroup, surveyBatch, savedName, gpsLatText, gpsLngText, photoQuality, remark,
                    1, 0, 0, 0, reference, sourceRef, showCoords == 1 ?  String.valueOf(latitude) : "0.0", showCoords == 1 ?  String.valueOf(longitude) : "0.0",
                    sourceFlag, syncFlag, DateUtils.nowDateTimeString(), showCoords, surveyExtra, layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onProgressUpdate(int i) {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.refresh_data:
                actionType = 1;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequests(taskId, groupName);
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            case R.id.find_draft_data:
                actionType = 2;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequestsByDate(taskId, groupName, "Empty Data");
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            case R.id.find_saved_data:
                actionType = 3;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequestsByDate(taskId, groupName, "Data Saved");
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            case R.id.follow_up:
                actionType = 5;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequestsByStatus(taskId, groupName, "Review");
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            case R.id.finished:
                actionType = 6;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequestsByStatus(taskId, groupName, "Finish");
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            case R.id.show_all_category:
                actionType = 4;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.fetchRequestsByType(taskId, groupName);
                presenter.rejectRequest(taskId, "sitesurvey");
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_site_survey_task, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.rejectRequest(taskId, "sitesurvey");
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationUpdates();

        // Either permission is enough here, whereas initLocation needs both to be granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Each provider delivers updates at most every 5000 ms and only after 10 m of
            // movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, (float) 10, locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, (float) 10, locationListener);
        }
    }

    /**
     * Platform listener created in onResume; handles fixes the same way as the activity's own
     * onLocationChanged, on the shared fields.
     */
    private class LocationUpdates implements LocationListener {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocation = true;

            if (!locationSeen) {
                locationSeen = true;
                runPendingAction();
            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(TaskDetailSiteSurveyActivity.this, getString(R.string.mock_location_detected));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(@NonNull String s) {

        }

        @Override
        public void onProviderDisabled(@NonNull String s) {

        }
    }

    @Override
    public void showApprovedRequests(List<ApprovedRequest> list) {
        if (list.size() > 0) {
            itemsList.clear();
            itemsList.addAll(list);
        }
    }

    @Override
    public void onPhotoSelected(String path, boolean isVideo, boolean fromCamera, boolean compressed, String name) {
        String fileTaskName = taskName.replaceAll(" ", "_");
        String fileLabel = surveyLabel.replaceAll(" ", "_");
        FileUtils.prepareFile(context, presenter.getUsername(), String.valueOf(taskId), String.valueOf(surveyId), surveyCategory, fileTaskName, fileLabel);
        File file = new File(FileUtils.getFilePath());
        FileUtils.copyFile(new File(path), file);

        // If the copy produced no file, nothing is submitted and no message is shown.
        if (file.exists()) {
            FileUtils.resizePhoto(this, String.valueOf(Uri.fromFile(file)), gpsLatText, gpsLngText, photoQuality);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);

            presenter.submitRequest(surveyId, surveyType, surveyCategory, taskName, fileTaskName, surveyLabel, surveyNote, surveyCount, surveyState,
                    surveyAddress, surveyStatusCode, surveyRank, surveyRemark, surveyWidth, surveyHeight, surveyOwner, surveyPriority,
                    surveyLevel, surveyZone, surveyGroup, surveyBatch, FileUtils.getFileName(), gpsLatText, gpsLngText, photoQuality, remark,
                    1, 0, 0, 0, reference, sourceRef, showCoords == 1 ?  String.valueOf(latitude) : "0.0", showCoords == 1 ?  String.valueOf(longitude) : "0.0",
                    sourceFlag, syncFlag, DateUtils.nowDateTimeString(), showCoords, surveyExtra, layoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onFilesSelected(ArrayList<String> paths, boolean isVideo, String name) {

    }

    @Override
    public void showSaveError() {
        AppUtils.showToast(this, getString(R.string.saving_failed));
        runPendingAction();
    }

    @Override
    public void openFaceTracker(Context context, String rootName, String taskCode, String questCode, String assetCode, String taskName, String assetName) {
        // The context parameter is used for file preparation, while this.context is used to build
        // the Intent.
        FileUtils.prepareFile(context, rootName, taskCode, questCode, assetCode, taskName, assetName);

        Intent intent = FaceTrackerActivity.getStartIntent(this.context);

        intent.putExtra("attendance", false);
        intent.putExtra("lat", "");
        intent.putExtra("lng", "");
        intent.putExtra("status", "");

        intent.putExtra("office_id", "");
        intent.putExtra("office_name", "");
        intent.putExtra("office_lat", "");
        intent.putExtra("office_lng", "");
        intent.putExtra("office_dist", "");
        intent.putExtra("office_type", "");

        intent.putExtra("reason", "");
        intent.putExtra("ci_justification", "");
        intent.putExtra("co_justification", "");
        // issueat and expired both carry the current time as Date values.
        intent.putExtra("issueat", Calendar.getInstance().getTime());
        intent.putExtra("expired", Calendar.getInstance().getTime());
        intent.putExtra("officeList", "");
        faceLauncher.launch(intent);
    }

    @Override
    public void showLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showSubmitted(Parcelable parcelable) {
        savedRecyclerState = parcelable;
        runPendingAction();
    }

    @Override
    public void showRequests(List<DropdownItem> requests, int totalCount) {
        if (requests.size() > 0) {
            TaskDetailSiteSurveyAdapter adapter = new TaskDetailSiteSurveyAdapter(this, this, presenter.getUsername(), hasLocation, latitude, longitude, totalCount, taskId,
                    title, site, taskName, locationText, status, date, latitudeText, longitudeText, radiusMeters, lockLocation, isWork, withinRadius, cachedItems, pendingItems,
                    requests, presenter, photoLauncher, mediaLauncher, itemsList, productivityFlag, listener);

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // Restores the state saved with the last submission; before any submission it is null.
            layoutManager.onRestoreInstanceState(savedRecyclerState);

            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        }
        else {
            // An empty result shows the empty view and leaves the previous adapter attached.
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }

        // The spinner stops in both cases.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showApproved(List<DropdownItem> items) {
        if (items.size() > 0) {
            pendingItems.clear();
            pendingItems.addAll(items);
        }
    }

    @Override
    public void showDeleted(List<DropdownItem> items) {
        if (items.size() > 0) {
            cachedItems.clear();
            cachedItems.addAll(items);
        }
    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncFinished() {

    }
}
