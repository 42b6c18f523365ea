/*
 * Shows one leave request and lets the user attach a photo proof to it. The presenter loads the
 * request into showRating, which fills the text fields, status badge and date range. The same
 * dates drive the display-only calendar, which swipe-to-refresh rebuilds through loadDates.
 * Location comes from two sources, LocationManager updates via LocationUpdateListener and fused
 * updates via LocationHelper, and both write the shared latitude, longitude and locationEnabled
 * fields. A confirm tap takes a camera photo only once those fields hold a fix. The photo result
 * opens ProofActivity, and a successful submission ends with a dialog that closes this screen.
 */
package net.pelnolia.mobile.features.main.home.work.leave.leavedetail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.base.BaseActivity;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarPickerView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivity;

import app.api.permission.PermissionEnvelope;

import app.rating.RatingView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import androidx.core.location.LocationListenerCompat;

/**
 * Acts as the presenter's RatingView, a LocationListenerCompat and the LocationHelper callback
 * target, so several location callbacks feed the same coordinate fields.
 */
public class LeaveDetailActivity  extends BaseActivity implements
        RatingView, LocationListenerCompat, LocationHelper.AssetActionListener{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.permission_title)
    TextView permission_title;

    @BindView(R.id.permission_name)
    TextView permission_name;

    @BindView(R.id.permission_request)
    TextView permission_request;

    @BindView(R.id.permission_superior)
    TextView permission_superior;

    @BindView(R.id.email_superior)
    TextView email_superior;

    @BindView(R.id.permission_reason)
    TextView permission_reason;

    @BindView(R.id.permission_status)
    TextView permission_status;

    @BindView(R.id.permission_status_layout)
    FrameLayout permission_status_layout;

    @BindView(R.id.permission_date)
    TextView permission_date;

    @BindView(R.id.permission_reason_reject_layout)
    LinearLayout permission_reason_reject_layout;

    @BindView(R.id.permission_reason_reject)
    TextView permission_reason_reject;

    @BindView(R.id.tanggalan)
    CalendarPickerView tanggalan;

    @BindView(R.id.proof_layout)
    LinearLayout proof_layout;

    @BindDrawable(R.drawable.gradient_rounded_box_blue)
    Drawable blue;
    @BindDrawable(R.drawable.gradient_rounded_box_green)
    Drawable green;
    @BindDrawable(R.drawable.gradient_rounded_box_red)
    Drawable red;

    @BindDrawable(R.drawable.gradient_rounded_box_orange)
    Drawable orange;

    /**
     * Assigned by getActivityComponent().inject in onCreate, which must run before
     * presenter.bindView.
     */
    @Inject
    LeaveDetailPresenter presenter;
    /**
     * Both launchers are registered in onCreate, because registerForActivityResult must be called
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> proofLauncher;

    private Context context;
    private int leaveId;

    private Dialog retrievingDialog;

    /**
     * Default range strings used only until readArguments or showRating replace them; the calendar
     * parses them with the pattern yyyy-MM-dd HH:mm:ss.
     */
    private String startDate = "2020-01-01 00:00:00";
    private String endDate = "2020-01-30 00:00:00";

    /**
     * Bound to the main looper, so the delayed dialog dismissal in onConfirmClick runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The listener that onResume registers with LocationManager and onPause removes.
     */
    private final LocationListener locationListener = new LeaveDetailActivity.LocationUpdateListener();

    private LocationHelper locationHelper;
    private LocationRequest locationRequest;
    /**
     * Zero means no fix yet; onConfirmClick and onLocationSettingsOk treat a zero in either
     * coordinate as missing.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Written by the permission callbacks, the settings check, both location listeners and
     * providerReceiver; onConfirmClick reads it to decide between the camera and the
     * enable-location toast.
     */
    private boolean locationEnabled = false;
    private boolean hasLocationFix = false;
    /**
     * Counts confirm taps made without a fix; reset to 0 once a photo is launched.
     */
    private int retryCount = 0;

    /**
     * Carries no extras, so callers must add "id", "start_date" and "end_date"; with no extras at
     * all, readArguments finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, LeaveDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_detail);

        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        context = this;

        registerCameraLauncher();
        registerProofLauncher();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.menu_leavemanagement));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_mat);
        }

        // Binding comes before readArguments, since that method already calls
        // presenter.loadLeaveDetail.
        presenter.bindView(this);

        readArguments(getIntent().getExtras());

        // Starts the receiver, the location helper and the permission and settings checks;
        // onDestroy assumes locationHelper exists after this.
        setupLocation();

        tanggalan.setNestedScrollingEnabled(true);
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        swipeRefreshLayout.setOnRefreshListener(
                () -> loadDates()
        );

        // Uses the start and end strings read from the intent; showRating later overwrites them,
        // but only loadDates redraws with the new values.
        SimpleDateFormat format_date = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date est_start = format_date.parse(startDate);
            Date est_end = format_date.parse(endDate);
            Calendar nextYear = Calendar.getInstance();
            Objects.requireNonNull(est_end);
            nextYear.setTime(est_end);
            // The calendar's upper bound is one day past the end date, so the end day itself lies
            // inside the range passed to init.
            nextYear.add(Calendar.DAY_OF_YEAR, 1);
            tanggalan.init(est_start, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(est_start)
                    .withSelectedDate(est_end)
                    .displayOnly();
        } catch (ParseException e) {
            // A parse failure only logs, and the calendar is left without init.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and logged so teardown continues.
            if(providerReceiver != null) {
                this.unregisterReceiver(providerReceiver);
            }
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }

        // Fused updates are removed here rather than in onPause, so they keep running while the
        // activity is paused.
        unregisterLocation();
        locationHelper.release();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes the screen; every item, handled or not, reports true.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }


    /**
     * The id is sent straight to the presenter; the start and end strings are stored for the
     * calendar built later in onCreate.
     */
    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            leaveId = arguments.getInt("id");

            presenter.loadLeaveDetail(leaveId);
            startDate = arguments.getString("start_date");
            endDate = arguments.getString("end_date");

        } else {
            finish();
        }
    }

    /**
     * Runs the same steps as LocationUpdateListener.onLocationChanged; the LocationManager
     * requests shown here register locationListener, not the activity.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationEnabled = true;
        if (!hasLocationFix) {
            hasLocationFix = true;

        }

        // A mock location closes the screen even after the coordinates have been stored.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(
                    this,
                    getString(R.string.enable_mock));
            finish();
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Each fix overwrites the shared coordinates and sets locationEnabled; a mock fix shows a
     * toast and finishes the activity.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationEnabled = true;
            if (!hasLocationFix) {
                hasLocationFix = true;

            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(
                        context,
                        getString(R.string.enable_mock));
                finish();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Updates are requested only when fine or coarse location is granted; with neither,
        // onResume returns without registering.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Asks both GPS and network providers for updates at most every 5000 ms and after 10 m of
        // movement, both delivered to the same listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    /**
     * Removes only the LocationManager updates, which onResume registers again on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    /**
     * Fills every field from the loaded request, stores its dates for loadDates, and ends the
     * loading and refresh indicators.
     */
    @Override
    public void showRating(PermissionEnvelope permissionEnvelope, String name) {
        permission_title .setText(permissionEnvelope.getDetailPermission().getTitle());
        permission_name .setText(name);

        permission_request.setText(DateUtils.reformatDate(permissionEnvelope.getDetailPermission().getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        permission_superior.setText(permissionEnvelope.getDetailPermission().getSuperior());
        email_superior.setText(permissionEnvelope.getDetailPermission().getSuperiorEmail());
        permission_reason.setText(permissionEnvelope.getDetailPermission().getReason());

        // Rejected and Expired show red, Finish shows green, and any other status shows the blue
        // in-process badge.
        switch (permissionEnvelope.getDetailPermission().getStatus()){
            case "Rejected":
                permission_status.setText(getText(R.string.rejected_detail));
                permission_status_layout.setBackground(red);
                break;

            case "Expired":
                permission_status.setText(getText(R.string.expire));
                permission_status_layout.setBackground(red);
                break;

            case "Finish":
                permission_status.setText(getText(R.string.finish));
                permission_status_layout.setBackground(green);
                break;

            default:
                permission_status.setText(getText(R.string.on_process));
                permission_status_layout.setBackground(blue);
                break;
        }

        // Equal start and end strings show one date; otherwise both are shown as a range, each
        // reformatted to dd MMMM yyyy.
        if(permissionEnvelope.getDetailPermission().getEndDate().equalsIgnoreCase(permissionEnvelope.getDetailPermission().getStartDate())){
            permission_date.setText(DateUtils.reformatDate(permissionEnvelope.getDetailPermission().getStartDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        } else {
            permission_date.setText(DateUtils.reformatDate(permissionEnvelope.getDetailPermission().getStartDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
                    + " - "+
                    DateUtils.reformatDate(permissionEnvelope.getDetailPermission().getEndDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        }

        // Stored so that a later swipe refresh redraws the calendar with the loaded range instead
        // of the intent extras.
        startDate = permissionEnvelope.getDetailPermission().getStartDate();
        endDate = permissionEnvelope.getDetailPermission().getEndDate();

        // The rejection block is only made visible here; an empty reason leaves its visibility
        // unchanged.
        if(!permissionEnvelope.getDetailPermission().getRejectReason().equals("")){

            permission_reason_reject_layout .setVisibility(View.VISIBLE);
            permission_reason_reject.setText(permissionEnvelope.getDetailPermission().getRejectReason());
        }

        // Any proof already attached overrides the status from the switch above with the orange
        // already-proofing badge.
        if(permissionEnvelope.getDetailPermission().getProofCount() != 0){

            proof_layout .setVisibility(View.VISIBLE);
            permission_status.setText(getText(R.string.already_proofing));
            permission_status_layout.setBackground(orange);
        }

        stateView.setViewState(MultiStateView.ViewState.CONTENT);
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Rebuilds the calendar from the current startDate and endDate without asking the presenter
     * again, then returns straight to content.
     */
    private void loadDates() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        SimpleDateFormat format_date = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date est_start = format_date.parse(startDate);
            Date est_end = format_date.parse(endDate);
            Calendar nextYear = Calendar.getInstance();
            Objects.requireNonNull(est_end);
            nextYear.setTime(est_end);
            nextYear.add(Calendar.DAY_OF_YEAR, 1);
            tanggalan.init(est_start, nextYear.getTime())
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDate(est_start)
                    .withSelectedDate(est_end)
                    .displayOnly();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        stateView.setViewState(MultiStateView.ViewState.CONTENT);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Switches the state view to its error layout and stops the refresh spinner.
     */
    @Override
    public void showRatingSaved() {
        stateView.setViewState(MultiStateView.ViewState.ERROR);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only the last location in the batch remains in the fields, since each one overwrites the
     * previous.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }


    /**
     * The receiver keeps locationEnabled in step with the device location setting for the life of
     * the activity.
     */
    private void setupLocation() {
        IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        registerReceiver(providerReceiver, intentFilter);

        locationHelper = new LocationHelper();
        locationHelper.init(context, this);

        locationRequest = LocationRequest.create();
        // Fused updates are asked for every second at high accuracy; onConfirmClick reuses this
        // request.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Fused updates start only when both location permissions are granted; a rationale prompt
        // simply continues the request.
        Dexter.withContext(context)
                .withPermissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(
                                            locationRequest,
                                            locationHelper,
                                            Looper.myLooper());
                            locationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks for the settings dialog to be shown whenever a change is needed.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse>
                locationResponse =
                LocationServices.getSettingsClient(context)
                        .checkLocationSettings(builder.build());

        // Both listeners are tied to this activity, so they are dropped if it stops first.
        locationResponse.addOnSuccessListener(
                this,
                (OnSuccessListener<LocationSettingsResponse>) response -> onLocationSettingsOk(response));
        locationResponse.addOnFailureListener(
                this,
                (Exception e) -> handleLocationSettingsError(e));
    }

    /**
     * When location is on but no coordinates have arrived, a retrieving toast is shown;
     * locationEnabled is set either way.
     */
    private void onLocationSettingsOk(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(
                        context,
                        getString(R.string.retrieving));

            }

            locationEnabled = true;
        }
    }

    /**
     * Only resolvable failures open the system settings dialog, with request code 101; other
     * errors are ignored.
     */
    private void handleLocationSettingsError(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stops the fused updates that setupLocation and onConfirmClick request through
     * locationHelper.
     */
    private void unregisterLocation() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult);
    }

    private void registerProofLauncher() {
        proofLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSubmitResult);
    }

    /**
     * Runs permission, location and fix checks before opening a camera; each failed check ends in
     * a dialog or toast instead.
     */
    @OnClick(R.id.confirmAtt)
    public void onConfirmClick() {
        // When isAllowed returns false, no permissions are requested and a dialog with the
        // exist_att message is shown.
        if ( CurrencyFormatter.isAllowed(this)) {

            Dexter.withContext(context)
                    .withPermissions(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Fused updates are requested again on each tap, so a fix can
                                // arrive for the next attempt.
                                LocationServices.getFusedLocationProviderClient(context)
                                        .requestLocationUpdates(
                                                locationRequest,
                                                locationHelper,
                                                Looper.myLooper());

                                if (locationEnabled) {

                                    // A zero in either coordinate counts as no fix.
                                    if (latitude != 0 && longitude != 0) {
                                        retryCount = 0;
                                        Intent intent;
                                        // API 24 and lower use the system camera intent with an
                                        // output URI; newer versions use CameraxActivity after
                                        // creating the image file.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri saveDir = FileUtils.getImageUri(context, presenter.getFolderName(),  "proof", presenter.getFileName());
                                            // An empty VmPolicy replaces the current one, so
                                            // StrictMode VM checks do not fire when the file URI
                                            // is handed to the camera app.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, saveDir);
                                        } else {
                                            FileUtils.createImageFile(context, presenter.getFolderName(),  "proof", presenter.getFileName());
                                            intent = CameraxActivity.getStartIntent(
                                                    LeaveDetailActivity.this);
                                            intent.putExtra(
                                                    "lens_facing",
                                                    1);
                                        }
                                        cameraLauncher.launch(intent);
                                    } else {
                                        // Each tap without a fix adds one retry and shows a
                                        // loading dialog for 1.5 s; once ten are counted, every
                                        // later tap shows the OK dialog until a fix resets the
                                        // count.
                                        if (retryCount == 10) {
                                            DialogFactory.showOkDialog(
                                                    LeaveDetailActivity.this,
                                                    context.getString(R.string.ok),
                                                    true,
                                                    LeaveDetailActivity::doNothing);
                                        } else {
                                            retryCount++;
                                            retrievingDialog = DialogFactory.showLoadingDialog(
                                                    context,
                                                    context.getString(R.string.retrieving));
                                            // The lambda closes whichever dialog retrievingDialog
                                            // holds when it fires.
                                            handler.postDelayed(() -> dismissDialog(), 1500);
                                        }
                                    }
                                } else {
                                    AppUtils.showToast(
                                            context,
                                            getString(R.string.enable_location));
                                }
                            } else {
                                AppUtils.showToast(LeaveDetailActivity.this, "Permission needed");
                            }
                        }

                        // Dismisses the dialog stored in the activity field.
                        private void dismissDialog() {
                            retrievingDialog.dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(this::onPermissionError)
                    .check();
        } else {
            // Its callback is doNothing, so confirming only closes the dialog.
            DialogFactory.showDataRosterDialog(
                    this,
                    getString(R.string.exist_att),
                    true,
                    getString(R.string.ok),
                    LeaveDetailActivity::doNothing);
        }
    }

    /**
     * No-op callback for dialogs that need no follow-up action.
     */
    private static void doNothing() {
    }

    /**
     * Only RESULT_OK continues to the proof screen; a cancel is silent, and any other code shows a
     * capture error.
     */
    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The photo is looked up at the path FileUtils reports, so it must match where the
                // camera wrote it.
                File file = new File(FileUtils.getPhotoPath());
                if (file.exists()) {
                    Calendar now = Calendar.getInstance();
                    Date issueDate = now.getTime();
                    // The expiry is 24 hours after the issue time, e.g. issued at 09:00 gives
                    // 09:00 the next day.
                    now.add(Calendar.DAY_OF_YEAR, 1);
                    Date expiredDate = now.getTime();
                    // Records the current coordinates against the photo URI before the proof
                    // screen opens.
                    FileUtils.saveImageLocation(
                            this,
                            String.valueOf(Uri.fromFile(file)),
                            String.valueOf(latitude),
                            String.valueOf(longitude),
                            true);
                    // Most extras are empty strings; the photo path and name, status
                    // "excused_absence", view type "history", the two dates and proof_id carry the
                    // data.
                    Intent intent = ProofActivity.getStartIntent(LeaveDetailActivity.this);
                    intent.putExtra("proof", FileUtils.getPhotoPath());
                    intent.putExtra("proofname", FileUtils.getPhotoName());
                    intent.putExtra("file", "");
                    intent.putExtra("filename", "");
                    intent.putExtra("lat", "");
                    intent.putExtra("lng", "");
                    intent.putExtra("status", "excused_absence");
                    intent.putExtra("office_id", "");
                    intent.putExtra("office_name", "");
                    intent.putExtra("office_lat", "");
                    intent.putExtra("office_lng", "");
                    intent.putExtra("office_dist", "");
                    intent.putExtra("reason", "");
                    intent.putExtra("view_type", "history");
                    intent.putExtra("permission_id", "");
                    intent.putExtra("issueat", issueDate);
                    intent.putExtra("expired", expiredDate);
                    intent.putExtra("officeList", "");
                    intent.putExtra("start_date", "");
                    intent.putExtra("end_date", "");
                    intent.putExtra("proof_rules", "");
                    // The leave id goes as a string, as the other extras do.
                    intent.putExtra("proof_id", String.valueOf(leaveId));
                    proofLauncher.launch(intent);
                } else {
                    AppUtils.showToast(LeaveDetailActivity.this, "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.capture_error));
        }
    }

    /**
     * Only RESULT_OK is acted on; confirming the dialog finishes this screen.
     */
    private void onSubmitResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            DialogFactory.showTextOkDialog(
                    LeaveDetailActivity.this,
                    getString(R.string.request_permission_att_process),
                    false,
                    getString(R.string.okay),
                    () -> {
                        finish();
                    }
            );
        }

    }

    /**
     * Dexter errors reach the user only as a generic toast.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * Created with the instance, so it already exists when setupLocation registers it and when
     * onDestroy checks it.
     */
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            locationEnabled = LocationUtils.isLocationEnabled(context);
        }
    };

}
