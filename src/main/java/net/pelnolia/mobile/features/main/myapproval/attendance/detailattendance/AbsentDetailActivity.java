/*
 * Shows one absence request and lets the viewer accept it, reject it with a typed reason, or
 * confirm it by taking a photo tagged with the current coordinates and passing it to
 * ProofActivity. The injected presenter loads the request from the "id" extra, and the ItemView
 * callbacks (showPermission, showItems, onItemUpdated, showLoadError) fill the screen or close it.
 * Location comes in from three places: the fused client feeding locationTracker, a LocationManager
 * listener active between onResume and onPause, and the activity's own listener callbacks. All of
 * them write the shared latitude, longitude and locationEnabled fields that onConfirmClick reads
 * before it opens the camera. onCreate must inject and bind the presenter before readIntentExtras
 * starts loading, and startLocationUpdates must create locationRequest and locationTracker before
 * onConfirmClick or onDestroy use them.
 */
package net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance;

import net.pelnolia.mobile.R;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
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

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.pastdate.DateEntry;

import location.LocationHelper;

import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivity;

import app.base.BaseActivity;

import app.item2.ItemPresenter;
import app.item2.ItemView;

import app.permission.PermissionData;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

public class AbsentDetailActivity extends BaseActivity implements ItemView, LocationListenerCompat, LocationHelper.AssetActionListener {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so none of them can be used before
     * that call.
     */
    @BindView
    LinearLayout approval;
    @BindView
    CardView absentPhoto;
    @BindView
    CardView absentProof;
    @BindView
    Toolbar toolbar;
    @BindView
    TextView title;
    @BindView
    TextView name;
    @BindView
    TextView request;
    @BindView
    TextView position;
    @BindView
    TextView superior;
    @BindView
    TextView reason;
    @BindView
    TextView duration;
    @BindView
    Button accept;
    @BindView
    Button reject;
    @BindView
    TableRow rowSuperior;
    @BindView
    TextView emptyDate;
    @BindView
    CalendarPickerView tanggalan;
    @BindView
    Button confirm;
    @BindView
    MultiStateView state;
    @BindView
    SwipeRefreshLayout swipe;

    /**
     * Set by getActivityComponent().inject in onCreate, which must run before bindView and before
     * readIntentExtras calls loadPermission.
     */
    ItemPresenter presenter;

    private Context context;

    /**
     * Taken from the "id" extra, and getInt gives 0 when that key is missing. The same value goes
     * to loadPermission, loadItem, updateItem and the "proof_id" extra.
     */
    private int absentId;

    private String rejectReason = "";
    /**
     * These stay empty unless showPermission finds a non-empty photo or proof. When they are empty
     * the matching card is hidden, so the image dialogs open only with a real path.
     */
    private String photoPath = "";
    private String proofPath = "";
    /**
     * "1990-01-01 00:00:00" marks that no date range is known. onCreate and refreshData compare
     * startDate with this value to choose between the calendar view and the emptyDate label.
     */
    private String startDate = "1990-01-01 00:00:00";
    private String endDate = "1990-01-02 00:00:00";

    private LocationRequest locationRequest;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationHelper locationTracker;

    /**
     * Zero means no fix yet. onConfirmClick opens the camera only when both coordinates are
     * non-zero, so a zero in either one sends it into the retry path.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Written by the provider broadcast, every location callback, a granted permission check and a
     * successful settings check. onConfirmClick reads it before it looks at the coordinates.
     */
    private boolean locationEnabled = false;
    /**
     * Becomes true on the first location callback, and nothing shown here sets it back to false.
     */
    private boolean hasLocationFix = false;
    private Dialog locationWaitDialog;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> proofLauncher;
    /**
     * Counts how many times onConfirmClick waited for a fix. It returns to 0 when the camera
     * launches, and once it reaches 10 the wait dialog gives way to an OK dialog.
     */
    private int retryCount = 0;
    private final LocationUpdateListener locationListener = new LocationUpdateListener();

    /**
     * Registered in startLocationUpdates for PROVIDERS_CHANGED. It recomputes locationEnabled from
     * the system setting, so turning location off blocks the confirm flow until the setting is
     * back on.
     */
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationEnabled = LocationUtils.isLocationEnabled(AbsentDetailActivity.this.context);
        }
    };

    /**
     * Returns a bare intent, so the caller must add the extras. Without any extras bundle
     * readIntentExtras finishes the activity, and without "id" the request id is 0.
     */
    public static Intent getStartIntent(Context c) {
        Intent intent = new Intent(c, AbsentDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Stored so the anonymous listeners and the broadcast receiver can use the activity as
        // their context. The receiver is registered only after this line.
        this.context = this;

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why both launchers are registered here in onCreate.
        registerCameraLauncher();
        registerProofLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.bindView(this);
        // This call may replace startDate and endDate with extras, so the sentinel checks below
        // must come after it. If it calls finish(), onCreate still runs to the end.
        readIntentExtras(getIntent().getExtras());
        // Creates locationTracker and locationRequest, which onConfirmClick and onDestroy depend
        // on.
        startLocationUpdates();

        if (!this.startDate.equalsIgnoreCase("1990-01-01 00:00:00")) {
            tanggalan.setNestedScrollingEnabled(true);
        }

        state.setViewState(MultiStateView.ViewState.LOADING);
        // A pull-to-refresh reloads the request and rebuilds the calendar through refreshData.
        swipe.setOnRefreshListener(() ->refreshData());

        // When extras supplied a range, the calendar shows it read-only. For example, a start on
        // the 1st and an end on the 3rd are both selected in RANGE mode, and the upper bound
        // becomes the 4th. If parsing fails the error is only logged, and the calendar stays
        // visible but uninitialised.
        if (!this.startDate.equalsIgnoreCase("1990-01-01 00:00:00")) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(endDate);

                Calendar rangeEnd = Calendar.getInstance();
                rangeEnd.setTime(Objects.requireNonNull(end));
                rangeEnd.add(Calendar.DAY_OF_YEAR, 1); // keep the end date inside the calendar range

                tanggalan.init(start, rangeEnd.getTime())
                        .inMode(CalendarPickerView.SelectionMode.RANGE)
                        .withSelectedDate(start).withSelectedDate(end)
                        .displayOnly();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tanggalan.setVisibility(View.GONE);
            emptyDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty action handed to dialogs whose button needs no follow-up.
     */
    private static void doNothing() {
    }

    /**
     * The captured photo's result code goes to onCameraResult.
     */
    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onCameraResult(result);
        }
        );
    }

    /**
     * ProofActivity's result code goes to onApprovalResult.
     */
    private void registerProofLauncher() {
        proofLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onApprovalResult(result);
        }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // that case is caught and logged.
        try {
            if (providerReceiver != null) {
                unregisterReceiver(providerReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Removes the fused updates and stops the helper before detaching the presenter, so no
        // location or presenter callback reaches the closing screen.
        stopLocationUpdates();
        locationTracker.stop();
        presenter.detachView();
    }

    /**
     * Stores the coordinates and marks location as available before checking for a mocked fix. A
     * mocked location shows a toast and finishes the activity, so it cannot go on into the photo
     * flow.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationEnabled = true;
        if (!hasLocationFix) {
            hasLocationFix = true;
        }
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(2131886789));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow has an action, but the method returns true for every item, so every
        // menu event counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick
    public void onAcceptClick() {
        // The request is sent with loadItem only after the user confirms, and cancelling changes
        // nothing.
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887765), true,
                getString(R.string.send), getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.loadItem(absentId);
                    }

                    @Override
                    public void onCancel() {
                        // nothing to do here
                    }
                });
    }

    @OnClick
    public void onPhotoClick() {
        // Opens the stored request photo; its card is visible only when showPermission found a
        // non-empty photo.
        DialogFactory.showGlideImageDialog(this, getString(2131887775), true, photoPath);
    }

    @OnClick
    public void onProofClick() {
        DialogFactory.showGlideImageDialog(this, getString(2131887776), true, proofPath);
    }

    @OnClick
    public void onRejectClick() {
        // Rejecting takes two steps: a confirmation dialog, then a reason dialog. An empty reason
        // goes to onEmpty and shows a toast without sending. A non-empty reason is trimmed, kept
        // in rejectReason and sent with updateItem.
        DialogFactory.showTitledTwoButtonDialog(this, getString(2131887782), true,
                getString(R.string.send), getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        DialogFactory.showTextInputDialog(AbsentDetailActivity.this, getString(2131887300), false, getString(R.string.label_yes), getString(R.string.cancel), new InputDialogListener() {
                            @Override
                            public void onSubmit(EditText inputText) {
                                rejectReason = inputText.getText().toString().trim();
                                presenter.updateItem(absentId, rejectReason);
                            }

                            @Override
                            public void onCancel() {
                                // nothing to do here
                            }

                            @Override
                            public void onEmpty() {
                                AppUtils.showToast(context, getString(R.string.do_detail_no_reject_label));
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        // nothing to do here
                    }
                });
    }

    @OnClick
    public void onConfirmClick() {
        // When this check fails, the flow stops at the roster dialog in the else branch and no
        // permission request is made.
        boolean checkSelfPermission = CurrencyFormatter.isAllowed(this);
        if (checkSelfPermission) {
            // Asks for both location permissions and the camera permission together, and the flow
            // goes on only when all three are granted.
            Dexter.withContext(AbsentDetailActivity.this)
                    .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // Asks the fused client for fresh updates on the current looper.
                                // The check below still reads the coordinates already stored, so a
                                // first tap can see zeros and go into the retry path.
                                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                                if (locationEnabled) {
                                    if (latitude != 0 && longitude != 0) {
                                        retryCount = 0;
                                        Intent intentcamera;
                                        // Devices on API 24 or lower get the system camera with an
                                        // output file Uri. Newer devices get CameraxActivity after
                                        // the image file has been created. For example, SDK 24
                                        // uses the system camera and SDK 25 uses CameraX.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri fileUri = FileUtils.createImageUri(context, presenter.getUsername(), "proof", presenter.getUserId());

                                            // lets the file Uri be handed to the camera app
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            // setVmPolicy installs an empty VM policy for the
                                            // whole process, not just for this intent.
                                            StrictMode.setVmPolicy(builder.build());

                                            intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intentcamera.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                        } else {
                                            FileUtils.createImageFile(context,presenter.getUsername(),"proof", presenter.getUserId());
                                            intentcamera = CameraxActivity.getStartIntent(AbsentDetailActivity.this);
                                            intentcamera.putExtra("lens_facing", 1);
                                        }
                                        cameraLauncher.launch(intentcamera);
                                    } else {
                                        // Taps 1 to 10 without a fix each show the wait dialog and
                                        // raise the count to 10. Every later tap without a fix
                                        // shows the OK dialog, and the count stays at 10 until a
                                        // tap succeeds.
                                        if (retryCount == 10) {
                                            DialogFactory.showOkDialog(AbsentDetailActivity.this, context.getString(R.string.yes), true, AbsentDetailActivity::doNothing);
                                        } else {
                                            retryCount++;
                                            // Each retry replaces the stored dialog, and
                                            // dismissProgress closes whichever dialog is stored
                                            // when its delay ends.
                                            locationWaitDialog = DialogFactory.showLoadingDialog(context, context.getString(R.string.gps_retry));
                                            // Hides the wait dialog after 1.5 s, and the user must
                                            // tap confirm again to re-check the coordinates.
                                            mainHandler.postDelayed(() -> dismissProgress(), 1500);
                                        }
                                    }
                                } else {
                                    AppUtils.showToast(context, getString(2131886788));
                                }
                            } else {
                                AppUtils.showToast(AbsentDetailActivity.this, "Permission needed");
                            }
                        }

                        private void dismissProgress() {
                            locationWaitDialog.dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // Continues the request without a custom explanation, so the system
                            // permission prompt is shown again.
                            permissionToken.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(error -> onPermissionError(error))
                    .check();
        } else {
            DialogFactory.showDataRosterDialog(this, getString(2131886752), true, getString(R.string.yes), () -> doNothing());
        }
    }

    @Override
    public void showPermission(PermissionData data) {
        // Fills the screen from the loaded request. This is also the only place that hides or
        // shows the action buttons and the image cards.
        title.setText(data.getDetailRequest().getPermissionName());
        name.setText(data.getDetailRequest().getRequestName());
        request.setText(data.getDetailRequest().getRequestDate());
        position.setText(data.getDetailRequest().getPosition());
        // The team leader row is shown only for a non-empty name; an empty string hides it.
        if (!data.getDetailRequest().getTeamLeader().equals("")) {
            superior.setText(data.getDetailRequest().getTeamLeader());
            rowSuperior.setVisibility(View.VISIBLE);
        } else {
            rowSuperior.setVisibility(View.GONE);
        }
        reason.setText(data.getDetailRequest().getReason());
        // If the start and end strings are identical, a single date is shown. Otherwise it shows
        // "start - end", with both dates rewritten from "yyyy-MM-dd HH:mm:ss" to "dd MMMM yyyy".
        if (data.getDetailRequest().getEndDate().equalsIgnoreCase(data.getDetailRequest().getStartDate())) {
            duration.setText(DateUtils.reformatDate(data.getDetailRequest().getStartDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        } else {
            duration.setText(DateUtils.reformatDate(data.getDetailRequest().getStartDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy") + " - " + DateUtils.reformatDate(data.getDetailRequest().getEndDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        }
        // Saved so that refreshData can build the calendar from the server's range rather than
        // from the sentinel.
        startDate = data.getDetailRequest().getStartDate();
        endDate = data.getDetailRequest().getEndDate();

        if (!data.getDetailRequest().getPhoto().equals("")) {
            absentPhoto.setVisibility(View.VISIBLE);
            photoPath = data.getDetailRequest().getPhoto();
        } else {
            absentPhoto.setVisibility(View.GONE);
        }
        if (!data.getDetailRequest().getProof().equals("")) {
            absentProof.setVisibility(View.VISIBLE);
            proofPath = data.getDetailRequest().getProof();
        } else {
            absentProof.setVisibility(View.GONE);
        }
        // "form approval" leaves the layout's accept and reject buttons as they are. "form
        // confirm" swaps them for the confirm button. Any other view name hides the whole action
        // area.
        switch (data.getDetailRequest().getViewName()) {
            case "form approval": {
                break;
            }
            case "form confirm": {
                confirm.setVisibility(View.VISIBLE);
                accept.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                break;
            }
            default:
                approval.setVisibility(View.GONE);
                break;
        }
        // Ends the loading state and stops the refresh spinner started by refreshData.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showItems(List<DateEntry> data) {
        // Hides the actions and sets RESULT_OK so the calling screen can tell something changed.
        // Either dialog then closes this activity from its button.
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        // A non-empty list of dates is shown in a list dialog; an empty list gets a plain text
        // dialog instead.
        if (data.size() > 0) {
            DialogFactory.showDateListDialog(this, getString(2131887762), data, false,
                    getString(R.string.label_yes),
                    this::finish);
        } else {
            DialogFactory.showTextOkDialog(this, getString(2131887766), false, getString(R.string.label_yes), this::finish);
        }
    }

    @Override
    public void onItemUpdated() {
        // Hides the actions, sets RESULT_OK and closes the activity from the dialog's button.
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this, getString(2131887783), false, getString(R.string.send), this::finish);
    }

    @Override
    public void showLoadError() {
        // Shows the error state and stops the refresh spinner so the user can pull to try again.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Returns early only when both location permissions are missing; holding either one goes
        // on to register.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Listens to both GPS and network, every 5 s or 10 m. onPause removes the listener, so
        // these updates arrive only while the screen is in the foreground.
        service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    /**
     * Each location in the batch overwrites the coordinates, so the last one is what stays. Unlike
     * the other location callbacks, this one neither sets locationEnabled nor checks for a mocked
     * fix.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * The load starts here, but the calendar is drawn at once from the startDate and endDate
     * already stored, which are the ones from the previous showPermission or from the extras.
     */
    private void refreshData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadPermission(absentId);
        if (!startDate.equalsIgnoreCase("1990-01-01 00:00:00")) {
            tanggalan.setVisibility(View.VISIBLE);
            emptyDate.setVisibility(View.GONE);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date start = formatter.parse(startDate);
                Date end = formatter.parse(endDate);

                Calendar rangeEnd = Calendar.getInstance();
                rangeEnd.setTime(Objects.requireNonNull(end));
                rangeEnd.add(Calendar.DAY_OF_YEAR, 1); // keep the end date inside the calendar range

                tanggalan.init(start, rangeEnd.getTime())
                        .inMode(CalendarPickerView.SelectionMode.RANGE)
                        .withSelectedDate(start).withSelectedDate(end)
                        .displayOnly();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tanggalan.setVisibility(View.GONE);
            emptyDate.setVisibility(View.VISIBLE);
        }
    }

    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            // Starts the load at once; the presenter answers through showPermission or
            // showLoadError.
            absentId = extras.getInt("id");
            presenter.loadPermission(absentId);
            // An absent or zero "notif_id" skips the extra detail load.
            if (extras.getInt("notif_id", 0) != 0) {
                int notif_id = extras.getInt("notif_id");
                presenter.loadItemDetails(notif_id);
            }
            // Both dates are copied only when "start_date" is present; otherwise the sentinel
            // values stay.
            if (!(extras.getString("start_date") == null)) {
                startDate = extras.getString("start_date");
                endDate = extras.getString("end_date");
            }
        } else {
            // With no extras at all there is no request to show, so the activity closes.
            finish();
        }
    }

    private void startLocationUpdates() {
        // Watches for location providers being switched on or off; onDestroy unregisters this
        // receiver.
        registerReceiver(providerReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        locationTracker = new LocationHelper();
        locationTracker.start(context, this);
        // A high-accuracy request every 1 s. It is used both for the fused updates and for the
        // settings check below.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // Fused updates to locationTracker start only when both location
                        // permissions are granted, and locationEnabled is set at the same time.
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                            locationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow makes the settings check show its dialog even when location is switched
        // off.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        result.addOnSuccessListener(this, response -> onLocationSettingsSuccess(response));
        result.addOnFailureListener(this, exception -> onLocationSettingsFailure(exception));
    }

    private void stopLocationUpdates() {
        // Removes the updates that were requested with locationTracker as the callback.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationTracker);
    }

    private void onLocationSettingsFailure(Exception exception) {
        // A resolvable failure opens the system dialog for turning location on, using request code
        // 101. Other failures are ignored.
        if (exception instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                resolvable.startResolutionForResult(AbsentDetailActivity.this, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        // This local shadows the field. For example, with location on but a latitude of 0, a retry
        // toast is shown and the field is still set to true.
        boolean locationEnabled = LocationUtils.isLocationEnabled(context);
        if (locationEnabled) {
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(context, getString(R.string.gps_retry));
            }
            this.locationEnabled = true;
        }
    }

    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The proof file path comes from FileUtils. If no file exists there, the flow
                // stops with a toast and ProofActivity is not opened.
                File imgFile = new File(FileUtils.getProofPath());
                if (imgFile.exists()) {
                    // The proof is valid from now until one day later; a capture at 09:00 expires
                    // at 09:00 the next day.
                    Calendar min = Calendar.getInstance();
                    Date minDate = min.getTime();

                    Calendar max = Calendar.getInstance();;
                    max.add(Calendar.DAY_OF_YEAR, 1);
                    Date maxDate = max.getTime();

                    Uri uri = Uri.fromFile(imgFile);
                    String realPath = String.valueOf(uri);
                    // Saves the photo together with the current coordinates as strings, so a
                    // coordinate of 0 is saved as "0.0".
                    FileUtils.savePhoto(AbsentDetailActivity.this,realPath,String.valueOf(latitude),String.valueOf(longitude),true);

                    Intent proof = ProofActivity.getStartIntent(AbsentDetailActivity.this);
                    proof.putExtra("proof", FileUtils.getProofPath());
                    proof.putExtra("proofname", FileUtils.getProofName());
                    proof.putExtra("file", "");
                    proof.putExtra("filename", "");
                    proof.putExtra("lat", "");
                    proof.putExtra("lng", "");
                    // Only the proof file, its name, status, view type, validity window and
                    // proof_id have real values; the other extras are empty strings.
                    proof.putExtra("status", "excused_absence");
                    proof.putExtra("office_id", "");
                    proof.putExtra("office_name", "");
                    proof.putExtra("office_lat", "");
                    proof.putExtra("office_lng", "");
                    proof.putExtra("office_dist", "");
                    proof.putExtra("reason", "");
                    proof.putExtra("view_type", "history");
                    proof.putExtra("permission_id", "");
                    proof.putExtra("issueat", minDate);
                    proof.putExtra("expired", maxDate);
                    proof.putExtra("officeList", "");
                    proof.putExtra("start_date", "");
                    proof.putExtra("end_date", "");
                    proof.putExtra("proof_rules", "");
                    proof.putExtra("proof_id",String.valueOf(absentId));
                    proofLauncher.launch(proof);
                } else {
                    AppUtils.showToast(AbsentDetailActivity.this, "Gagal menyimpan foto");
                }
                break;
            // A cancelled capture does nothing, and the user can tap confirm again.
            case Activity.RESULT_CANCELED:
                break;
            default:
                // Any other result code shows a camera error toast.
                AppUtils.showToast(this, getString(R.string.camera_capture_error));
                break;
        }
    }

    private void onApprovalResult(ActivityResult result) {
        // Only RESULT_OK closes the screen, after setting its own RESULT_OK. Other codes leave the
        // screen open so the user can try again.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                approval.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK, new Intent());
                DialogFactory.showTextOkDialog(this, getString(2131887777),
                        false, getString(R.string.label_yes), this::finish);
                break;
        }
    }

    private void onPermissionError(DexterError error) {
        // Every Dexter error shows the same toast, whatever its kind.
        AppUtils.showToast(this, "Permission denied");
    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onFlushComplete(int requestCode) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    @Override
    public void onLocationChanged(List locations) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * Registered with LocationManager in onResume and removed in onPause. It writes the same
     * shared fields and makes the same mocked-location check as the activity's own
     * onLocationChanged.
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
            // A mocked fix shows a toast and finishes the activity, even though its coordinates
            // were already stored above.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(2131886789));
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
}
