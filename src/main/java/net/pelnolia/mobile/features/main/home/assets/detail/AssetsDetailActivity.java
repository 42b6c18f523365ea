/*
 * Shows one asset's details, tracks the device position from several sources, and lets the user
 * photograph the asset for a warehouse opname. onCreate binds the views and registers the camera
 * and preview launchers. It then attaches the injected presenter, reads the asset id from the
 * launching intent and asks the presenter to load it, which leads back to showDetail,
 * showEmptyState or showSuccess. The shared latitude, longitude and hasLocation fields are written
 * by the fused-location helper, the LocationManager listener and onLocationChanged, and read by
 * requestCameraCapture, which launches the camera only once both coordinates are nonzero. A camera
 * result is stored with those coordinates and opens the preview screen, while sticky Label events
 * from EventBus switch the opname section into a pending state.
 */
package net.pelnolia.mobile.features.main.home.assets.detail;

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
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ConfirmCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.model2.Label;

import java.io.File;
import java.util.List;
import java.util.Objects;


import location.LocationHelper;

import app.zaldalin.AssetData;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.transport.detail.ItemPresenter;
import app.transport.detail.ItemView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.StatusText;
import androidx.core.location.LocationListenerCompat;

/**
 * Acts as the presenter's ItemView and receives location fixes through the LocationListenerCompat
 * and LocationHelper.AssetActionListener callbacks it implements, so every location path ends in
 * the same coordinate fields.
 */
public class AssetsDetailActivity
    extends BaseActivity
    implements ItemView, LocationListenerCompat, LocationHelper.AssetActionListener {

    /**
     * Adds no extras, but onCreate requires the intent to carry extras, with an int "id" and
     * optionally an int "notif_id". Without any extras, Objects.requireNonNull throws when the
     * activity starts.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        return intent;
    }

    /**
     * These views are bound by ButterKnife.bind in onCreate. The rest of the class uses the field
     * names, so showDetail writes each value to the view held by the field of that name.
     */
    @BindView(R.id.approval_0168) LinearLayout approval;
    @BindView(R.id.bottom_navigation_small_container) LinearLayout buttonOpnameLayout;
    @BindView(R.id.browser_webview) TextView category;
    @BindView(R.id.btn_close) TextView charger;
    @BindView(R.id.btn_revise_transportation) TextView color;
    @BindView(R.id.cart_total) TextView department;
    @BindView(R.id.center_vertical) LinearLayout detailOpnameLayout;
    @BindView(R.id.certificate_attachment) ImageView detailOpnamePhoto;
    /**
     * onCreate sets its input type to TYPE_NULL, so tapping it opens no soft keyboard.
     */
    @BindView(R.id.detailOpnameRetake)
    EditText detailOpnameRetake;
    @BindView(R.id.certificate_attachment_detail_number) ShimmerFrameLayout detailOpnameShimmer;
    @BindView(R.id.clear_site) TextView dimension;
    @BindView(R.id.create_resign_company) TextView group;
    @BindView(R.id.harddisk_0364) TextView harddisk;
    @BindView(R.id.imei_0374) TextView imei;
    @BindView(R.id.detail_approval_tv_item_cost_category) TextView name;
    @BindView(R.id.opnameName_0421) TextView opnameName;
    @BindView(R.id.opnameSubmitDate_0424) TextView opnameSubmitDate;
    @BindView(R.id.opnameTagging_0426) TextView opnameTagging;
    @BindView(R.id.os_0431) TextView os;
    @BindView(R.id.pcode_043e) TextView pcode;
    @BindView(R.id.proc_0467) TextView proc;
    @BindView(R.id.ram_0474) TextView ram;
    @BindView(R.id.remark_048a) TextView remark;
    @BindView(R.id.dialog_assets_action_positive) TextView sn;
    /**
     * Set to LOADING on create, on pull-to-refresh and on an opname retry, and back to CONTENT at
     * the end of showDetail.
     */
    @BindView(R.id.dialog_attendance_title) MultiStateView state;
    @BindView(R.id.dialog_date_layout) TextView status;
    @BindView(R.id.dialog_department_negative) SwipeRefreshLayout swipe;
    @BindView(R.id.dialog_emergency_contact_relationship_alert) TextView tag;
    @BindView(R.id.dialog_er_type) Toolbar toolbar;
    @BindView(R.id.dialog_interview_result_cancel) TextView transmital;
    @BindView(R.id.dialog_interviewer_negative) TextView type;
    @BindView(R.id.dialog_item_clearance_bank_account) TextView update;
    @BindView(R.id.dialog_item_clearance_location) TextView weight;

    /**
     * Injected by getActivityComponent().inject in onCreate, which has to run before attachView
     * and loadIntentData use it.
     */
    ItemPresenter presenter;

    /**
     * Bound to the main looper, so the delayed dismissal of the GPS wait dialog runs on the UI
     * thread whatever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private LocationRequest locationRequest;
    private LocationHelper locationCallback;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;

    /**
     * Start at 0.0 and are treated as having no fix while either is 0. requestCameraCapture and
     * handleLocationSettings test them this way, so a real coordinate of exactly 0 counts as
     * missing too.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Set true by a full permission grant, by a successful settings check and by any fix.
     * locationProviderReceiver can turn it false again when location is switched off.
     */
    private boolean hasLocation = false;
    /**
     * Decided in showDetail from the asset status ("Sending" sets true, "On Warehouse" sets false)
     * and forwarded to the preview screen.
     */
    private boolean isApproval;
    private boolean locationReceived = false;

    /**
     * Counts capture attempts made while coordinates are still 0. It resets to 0 when the camera
     * launches and stops growing at 10; from then on each further attempt shows the info dialog.
     */
    private int permissionRetryCount = 0;
    /**
     * tagging, assetPhotoPath and assetName are filled by showDetail and later sent with the saved
     * photo and to the preview screen; they stay null until the first detail load.
     */
    private String tagging;
    private String assetPhotoPath;
    private String assetName;
    private int assetId;
    /**
     * Holds the most recently shown GPS wait dialog; the delayed dismiss runnable closes whatever
     * dialog this field points to at that moment.
     */
    private Dialog loadingDialog;
    /**
     * Non-null from onResume until onPause, so onPause removes exactly the listener registered on
     * resume.
     */
    private LocationUpdateListener locationUpdateListener;

    /**
     * Fires on PROVIDERS_CHANGED broadcasts and recomputes hasLocation from LocationUtils, which
     * can set it false when the user turns location off mid-session.
     */
    private final BroadcastReceiver locationProviderReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // hanya cek status aktif/tidaknya
            hasLocation = LocationUtils.isLocationEnabled(AssetsDetailActivity.this.context);

        }
    };

    /**
     * Order matters here. Views are bound before EventBus.register because sticky Label events are
     * delivered during registration and onMessageEvent touches bound views. The activity-result
     * launchers must be registered before the activity reaches STARTED, so they are registered
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Cached so the anonymous listeners and helper calls below can use the activity as a
        // Context.
        context = this;
        registerCameraLauncher();
        registerPreviewLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        // Stays loading until the presenter answers through showDetail, or through showEmptyState,
        // which closes the screen.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadDetail);

        detailOpnameRetake.setInputType(InputType.TYPE_NULL);

        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        // Missing extras throw a NullPointerException here, so the else branch of loadIntentData
        // is never reached from onCreate.
        Objects.requireNonNull(extras);
        loadIntentData(extras);

        // Runs after the presenter is attached, so permission and settings callbacks can only
        // arrive once the detail load has been requested.
        setupLocation();
    }

    /**
     * Watches provider changes, starts the LocationHelper, and builds a request with a one-second
     * interval. It then asks for location permission and subscribes the helper to fused updates on
     * a full grant. It also checks the device location settings, which may open a system
     * resolution dialog.
     */
    private void setupLocation() {
        // Receiver untuk memantau perubahan status lokasi
        registerReceiver(
            locationProviderReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

        // Inisialisasi LocationHelper
        locationCallback = new LocationHelper();
        // The same helper instance is later passed to requestLocationUpdates and to
        // removeLocationUpdates in releaseLocation, so it must not be replaced, or the fused
        // updates would never be removed.
        locationCallback.start(context, this); // oper callback ke helper

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(100);

        // Minta permission lokasi
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // A partial grant (for example coarse only) subscribes nothing, and
                    // hasLocation stays as it was.
                    if (report.areAllPermissionsGranted()) {
                        LocationServices
                            .getFusedLocationProviderClient(context)
                            .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        hasLocation = true;
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues straight to the system permission dialog without showing any
                    // rationale UI first.
                    token.continuePermissionRequest();
                }
            })
            .check();

        // Builder untuk request setting lokasi
        LocationSettingsRequest.Builder builder =
            new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        // Cek apakah GPS aktif
        Task<LocationSettingsResponse> result =
            LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        // Both listeners are tied to this activity, so they are dropped if the activity stops
        // before the task completes.
        result.addOnSuccessListener(
            this, settingsResponse -> {
                handleLocationSettings(settingsResponse);
            });
        result.addOnFailureListener(this, e -> handleLocationSettingsError(e));
    }

    /**
     * Ignores the response and re-checks LocationUtils.isLocationEnabled. When location is on but
     * no fix has arrived yet (for example, right after onCreate with both coordinates still 0.0),
     * it shows the gps_retry toast before setting hasLocation.
     */
    private void handleLocationSettings(LocationSettingsResponse response) {
        boolean enabled = LocationUtils.isLocationEnabled(context);
        if (enabled) {
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(context, getString(R.string.gps_retry));
            }
            hasLocation = true;
        }
    }

    /**
     * Empty callback for the warning dialog shown when requestCameraCapture is refused.
     */
    private static void noop() {}

    /**
     * Only resolvable settings failures open the system dialog, using request code 101; any other
     * exception leaves location settings unchanged without telling the user.
     */
    private void handleLocationSettingsError(Exception e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException exception = (ResolvableApiException) e;
            try {
                exception.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    // ===================== CAMERA CAPTURE =====================
    @OnClick(R.id.photo_048f)
    public void onTakeCameraAssetClick() {
        // Every capture handler passes the asset id read from the launching intent, so the photo
        // is created for that asset.
        int assetId = this.assetId;
        requestCameraCapture(assetId);
    }

    @OnClick(R.id.dialog_attendance_positive)
    public void onReTakeClick() {
        int assetId = this.assetId;
        requestCameraCapture(assetId);
    }

    @OnClick(R.id.dialog_attendance_positive)
    public void onRetakeClick() {
        int assetId = this.assetId;
        requestCameraCapture(assetId);
    }

    /**
     * Runs only if CurrencyFormatter.isAllowed passes; otherwise it shows a warning. It needs
     * location and camera permissions, then a location fix with both coordinates nonzero, before
     * launching a capture. Without a fix it shows a timed wait dialog, and after 10 such attempts
     * it shows an info dialog instead. It is also called by RetakeCallback with the item's own id.
     */
    final void requestCameraCapture(int assetId) {
        if (CurrencyFormatter.isAllowed(this)) {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Subscribes the fused client again, so updates start flowing when the
                            // permissions are first granted here rather than in setupLocation.
                            LocationServices
                                .getFusedLocationProviderClient(AssetsDetailActivity.this.context)
                                .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                            if (hasLocation) {
                                if (latitude != 0 && longitude != 0) {
                                    permissionRetryCount = 0;

                                    Intent cameraIntent;
                                    // On Android N and below an external camera app writes to a
                                    // URI made by FileUtils. Newer versions use the in-app
                                    // CameraxActivity. In both cases the target is created through
                                    // FileUtils, whose getImagePath handleCameraResult later
                                    // reads.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                        Uri mImageUri = FileUtils.createImageUri(
                                            AssetsDetailActivity.this,
                                            AssetsDetailActivity.this.presenter.getLocale(),
                                            AssetsDetailActivity.this.presenter.getUserKey(),
                                            assetId);
                                        // Installs an empty StrictMode VM policy for the process,
                                        // clearing any VM checks set before, including the
                                        // file-URI exposure check that can reject passing a file
                                        // URI to another app.
                                        StrictMode.setVmPolicy(
                                            new StrictMode.VmPolicy.Builder().build());

                                        cameraIntent =
                                            new Intent("android.media.action.IMAGE_CAPTURE");
                                        cameraIntent.putExtra(
                                            "android.intent.extras.CAMERA_FACING", 0);
                                        // "output" is the key the image-capture action reads for
                                        // the destination URI.
                                        cameraIntent.putExtra("output", mImageUri);
                                    } else {
                                        FileUtils.createImageFile(
                                            AssetsDetailActivity.this,
                                            AssetsDetailActivity.this.presenter.getLocale(),
                                            AssetsDetailActivity.this.presenter.getUserKey(),
                                            assetId);
                                        cameraIntent =
                                            CameraxActivity.getStartIntent(AssetsDetailActivity.this);
                                        cameraIntent.putExtra("lens_facing", 1);
                                    }
                                    cameraLauncher.launch(cameraIntent);
                                } else {
                                    // Worked trace: with the counter starting at 0, attempts one
                                    // to ten each raise it (ending at 10) and show a 1.5-second
                                    // wait. The eleventh attempt shows the info dialog, and so
                                    // does every later one until a launch resets the counter.
                                    if (permissionRetryCount == 10) {
                                        DialogFactory.showInfoDialog(
                                            AssetsDetailActivity.this,
                                            AssetsDetailActivity.this.context.getString(R.string.yes),
                                            true, this::onOkClicked);
                                    } else {
                                        permissionRetryCount++;
                                        loadingDialog = DialogFactory.showLoadingDialog(
                                            AssetsDetailActivity.this.context,
                                            context.getString(R.string.gps_retry));
                                        // Only dismisses the wait dialog. The capture is not
                                        // retried automatically, so the user has to tap again once
                                        // a fix has arrived.
                                        mainHandler.postDelayed(
                                            this::dismissLoadingDialog,
                                            1500);
                                    }
                                }
                            } else {
                                // Reached when permissions are granted but nothing has yet set
                                // hasLocation.
                                AppUtils.showToast(
                                    AssetsDetailActivity.this,
                                    context.getString(2131886788));
                            }
                        } else {
                            AppUtils.showToast(AssetsDetailActivity.this, "Permission needed");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                        List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    // The info dialog's callback does nothing; the dialog only informs.
                    private void onOkClicked() {}

                    private void dismissLoadingDialog() { loadingDialog.dismiss(); }
                })
                .withErrorListener(error -> onPermissionError(error))
                .check();
        } else {
            DialogFactory.showWarningDialog(
                this,
                getString(2131886752),
                true,
                getString(R.string.yes),
                () -> noop());
        }
    }

    /**
     * Any Dexter error shows a toast, and the capture is not retried.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(this, "Permission denied");
    }

    // ===================== RESULT HANDLING =====================
    private void handleCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The existence check covers an OK result when the camera never wrote the file; in
                // that case no record is saved and the preview is not opened.
                File file = new File(FileUtils.getImagePath());
                if (file.exists()) {
                    Uri imageUri = Uri.fromFile(file);

                    // Uses the coordinates held when the result arrives, not those at launch. They
                    // are passed through String.valueOf, so -6.2 becomes "-6.2".
                    FileUtils.saveImageInfo(
                        this,
                        String.valueOf(imageUri),
                        String.valueOf(latitude),
                        String.valueOf(longitude),
                        false,
                        presenter.getSessionId(),
                        assetPhotoPath,
                        presenter.getApi().getUserId(),
                        tagging);

                    Intent intent = AssetsPreviewActivity.getStartIntent(this);
                    // The preview receives the asset id as a String, while this activity keeps it
                    // as an int.
                    intent.putExtra("asset_id", String.valueOf(assetId));
                    intent.putExtra("file", FileUtils.getImagePath());
                    intent.putExtra("filename", FileUtils.getImageName());
                    intent.putExtra("asset_name", assetName);
                    intent.putExtra("is_approval", isApproval);
                    previewLauncher.launch(intent);
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * Only a result code other than OK or CANCELED produces feedback, the capture error toast.
     */
    private void handlePreviewResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
        } else if (result.getResultCode() == RESULT_CANCELED) {
        } else {
            AppUtils.showToast(this, getString(R.string.camera_capture_error));
        }
    }

    /**
     * Re-reads the original intent, so a refresh reloads the same asset and, when "notif_id" is
     * set, reloads the price history again.
     */
    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        loadIntentData(extras);
    }

    // ===================== BUTTON ACTION =====================
    @OnClick(R.id.accept_0167)
    public void onAcceptClick() {
        // After the user confirms, presenter.loadDetails runs with the current asset id;
        // cancelling leaves the screen unchanged.
        DialogFactory.showConfirmDialog(
            this,
            getString(2131886541),
            true,
            getString(R.string.send),
            getString(R.string.cancel),
            new ConfirmCallback() {
                @Override public void onCancel() {}
                @Override public void onConfirm() {
                    presenter.loadDetails(assetId);
                }
            });
    }

    // ===================== RECEIVE EVENT =====================

    @Override protected void onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught so the rest of the cleanup still runs.
        super.onDestroy();
        try {
            if (locationProviderReceiver != null) {
                unregisterReceiver(locationProviderReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Fused updates are removed before the helper is stopped and the presenter detached, so no
        // further fix reaches this activity.
        releaseLocation();
        locationCallback.stop();
        // Clears every sticky event on the default bus, not only Label, so other subscribers lose
        // theirs too.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Sticky, so a matching Label posted before this activity existed is delivered during register
     * in onCreate. At that point showDetail has not yet filled tagging and assetName. Any text
     * containing "wh-opname-" puts the opname section into a pending state: shimmer shown, photo
     * and button hidden. The submit date shown is the device's current time.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(Label event) {
        boolean contains = event.getText().contains("wh-opname-");
        if (contains) {
            detailOpnameLayout.setVisibility(View.VISIBLE);
            detailOpnamePhoto.setVisibility(View.GONE);
            detailOpnameShimmer.setVisibility(View.VISIBLE);
            buttonOpnameLayout.setVisibility(View.GONE);
            detailOpnameShimmer.setOnClickListener(v -> onOpnamePhotoRetry(v));
            opnameTagging.setText(StatusText.orDash(tagging));
            opnameName.setText(StatusText.orDash(assetName));
            opnameSubmitDate.setText(StatusText.orDash("Tanggal Submit " + DateUtils.nowDateTime()));
        }
    }

    /**
     * Tapping the pending shimmer reloads the asset so that showDetail can replace it with the
     * actual photo state.
     */
    private void onOpnamePhotoRetry(View view) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadOrders(assetId);
    }

    /**
     * Each label is written only when its value is non-null, so a null leaves the previous or
     * inflated text in place. Statuses "Sending" and "On Warehouse" (compared case-insensitively)
     * choose which action sections appear. Any other status leaves those sections as they were.
     * The method ends by showing content and stopping the refresh spinner.
     */
    @Override
    public void showDetail(AssetData item) {
        if (item.getAdditionalInformation() != null) {
            name.setText(StatusText.orDash(item.getAdditionalInformation()));
        }
        if (item.getAsset() != null) {
            tag.setText(StatusText.orDash(item.getAsset()));
        }
        if (item.getStatus() != null) {
            status.setText(StatusText.orDash(item.getStatus()));
        }
        if (item.getCategory() != null) {
            category.setText(StatusText.orDash(item.getCategory()));
        }
        if (item.getRemark() != null) {
            remark.setText(StatusText.orDash(item.getRemark()));
        }
        if (item.getType() != null) {
            type.setText(StatusText.orDash(item.getType()));
        }
        if (item.getLastUpdate() != null) {
            // Reparses the server date from "yyyy-MM-dd HH:mm:ss" into a day, month name, year and
            // time layout before appending " WIB".
            String parseDate = DateUtils.reformatDate(
                item.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm");
            update.setText(StatusText.orDash(parseDate + " WIB"));
        }
        if (item.getNoTransmittal() != null) {
            transmital.setText(StatusText.orDash(item.getNoTransmittal()));
        }
        if (item.getDept() != null) {
            department.setText(StatusText.orDash(item.getDept()));
        }
        if (item.getProjectCode() != null) {
            pcode.setText(StatusText.orDash(item.getProjectCode()));
        }
        if (item.getAssetGroup() != null) {
            group.setText(StatusText.orDash(item.getAssetGroup()));
        }
        if (item.getImei() != null) {
            imei.setText(StatusText.orDash(item.getImei()));
        }
        if (item.getSerialNumber() != null) {
            sn.setText(StatusText.orDash(item.getSerialNumber()));
        }
        if (item.getProcessor() != null) {
            proc.setText(StatusText.orDash(item.getProcessor()));
        }
        if (item.getRam() != null) {
            ram.setText(StatusText.orDash(item.getRam()));
        }
        if (item.getOs() != null) {
            os.setText(StatusText.orDash(item.getOs()));
        }
        if (item.getAdditionalInformation() != null) {
            assetName = StatusText.orDash(item.getAdditionalInformation());
        }
        if (item.getAdditionalInformation() != null) {
            tagging = StatusText.orDash(item.getAsset());
        }
        if (item.getLocation() != null) {
            assetPhotoPath = StatusText.orDash(item.getLocation());
        }
        // A charger value of 1 selects one string resource, and any other non-null value selects
        // the other.
        if (item.getCharger() != null) {
            if (item.getCharger() == 1) {
                charger.setText(2131888154);
            } else {
                charger.setText(2131887649);
            }
        }
        if (item.getDimension() != null) {
            dimension.setText(StatusText.orDash(item.getDimension()));
        }
        if (item.getWeight() != null) {
            weight.setText(StatusText.orDash(item.getWeight()));
        }
        if (item.getColor() != null) {
            color.setText(StatusText.orDash(item.getColor()));
        }
        if (item.getHarddisk() != null) {
            harddisk.setText(StatusText.orDash(item.getHarddisk()));
        }
        if (item.getStatus() != null && item.getStatus().equalsIgnoreCase("Sending")) {
            isApproval = true;
            detailOpnameLayout.setVisibility(View.GONE);
            buttonOpnameLayout.setVisibility(View.GONE);
            approval.setVisibility(View.VISIBLE);
        }
        if (item.getStatus() != null && item.getStatus().equalsIgnoreCase("On Warehouse")) {
            isApproval = false;
            // Both values must be non-null; if either is null the opname sections keep their
            // current visibility.
            if (item.getSkipGarreDex() != null && item.getIsJustifikasi() != null) {
                // For example, getSkipGarreDex 0 with getIsJustifikasi 1 hides both the opname
                // details and the capture button.
                if (item.getSkipGarreDex() > 0 || item.getIsJustifikasi() > 0) {
                    detailOpnameLayout.setVisibility(View.GONE);
                    buttonOpnameLayout.setVisibility(View.GONE);
                } else {
                    // "0" shows only the capture button. Any other value, including null, shows
                    // the opname details, and the photo is loaded only when the value is non-null.
                    if ("0".equalsIgnoreCase(item.getFotoOpname())) {
                        detailOpnameLayout.setVisibility(View.GONE);
                        buttonOpnameLayout.setVisibility(View.VISIBLE);
                    } else {
                        detailOpnameLayout.setVisibility(View.VISIBLE);
                        detailOpnamePhoto.setVisibility(View.VISIBLE);
                        detailOpnameShimmer.setVisibility(View.GONE);
                        buttonOpnameLayout.setVisibility(View.GONE);
                        if (item.getFotoOpname() != null) {
                            Glide.with(this)
                                .load(item.getFotoOpname())
                                .apply(RequestOptions.centerCropTransform())
                                .into(detailOpnamePhoto);
                            detailOpnamePhoto.setOnClickListener(v ->
                                    openOpnamePhoto(item, v));
                        }
                        if (item.getAsset() != null) {
                            opnameTagging.setText(StatusText.orDash(item.getAsset()));
                        }
                        if (item.getAdditionalInformation() != null) {
                            opnameName.setText(StatusText.orDash(item.getAdditionalInformation()));
                        }
                        if (item.getDateOpname() != null) {
                            // An empty date hides the submit-date line instead of showing a
                            // reformatted blank.
                            if (item.getDateOpname().equalsIgnoreCase("")) {
                                opnameSubmitDate.setVisibility(View.GONE);
                            } else {
                                String parseDate = DateUtils.reformatDate(
                                    item.getDateOpname(),
                                    "yyyy-MM-dd HH:mm:ss",
                                    "dd MMMM yyyy, HH:mm");
                                opnameSubmitDate.setText(
                                    StatusText.orDash("Tanggal Submit " + parseDate));
                            }
                        }
                    }
                }
            }
        }

        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Shows the opname photo in a dialog whose confirm action retakes it through RetakeCallback.
     */
    private void openOpnamePhoto(AssetData item, View view) {
        DialogFactory.showImageDialog(
            this, item.getAdditionalInformation(), true, item.getFotoOpname(), 0,
            new RetakeCallback(this, item));
    }

    /**
     * Keeps the activity and item so the dialog can start a new capture for that item's id. A null
     * id makes confirm do nothing.
     */
    static class RetakeCallback implements ConfirmCallback {
        final AssetsDetailActivity activity;
        final AssetData item;
        RetakeCallback(AssetsDetailActivity a, AssetData i) {
            activity = a;
            item = i;
        }
        @Override public void onCancel() {}
        @Override public void onConfirm() {
            if (item.getId() != null) {
                activity.requestCameraCapture(item.getId());
            }
        }
    }

    /**
     * Nothing to show, so a toast is displayed and the screen closes.
     */
    @Override
    public void showEmptyState() {
        AppUtils.showToast(this, getString(2131887768));
        finish();
    }

    /**
     * Sets RESULT_OK for the caller, hides the approval and capture sections, reloads the asset,
     * and posts Label "accept". That text lacks "wh-opname-", so this activity's own subscriber
     * ignores it.
     */
    @Override
    public void showSuccess() {
        approval.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent());
        presenter.loadOrders(assetId);
        buttonOpnameLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new Label("accept"));
    }

    /**
     * "id" defaults to 0 when absent. For extras id=42 and notif_id=7 it calls loadOrders(42) and
     * then loadPriceHistory(7); with notif_id missing or 0 only loadOrders runs.
     */
    private void loadIntentData(Bundle args) {
        if (args != null) {
            assetId = args.getInt("id", 0);
            presenter.loadOrders(assetId);
            if (args.getInt("notif_id", 0) != 0) {
                int notifId = args.getInt("notif_id");
                presenter.loadPriceHistory(notifId);
            }
        } else {
            finish();
        }
    }

    // ===================== TOOLBAR =====================
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void releaseLocation() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    /**
     * A mock location updates the coordinates first and then closes the screen with a toast.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocation = true;

        if (!locationReceived) {
            locationReceived = true;
        }

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(2131886789));
            finish();
        }
    }

    /**
     * Creates a new listener on every resume and subscribes it to both the GPS and network
     * providers (5000 ms, 10 m). The listener is kept in a field so onPause can remove it. The
     * permission check returns early only when both fine and coarse location are missing.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Listener implementasi
        AssetsDetailActivity.LocationUpdateListener listener = new AssetsDetailActivity.LocationUpdateListener();
        locationUpdateListener = listener;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, listener);

        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationUpdateListener != null) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            lm.removeUpdates(locationUpdateListener);
            locationUpdateListener = null;
        }
    }

    /**
     * Fed by both providers, so whichever delivered the latest fix sets the coordinates. Mock
     * fixes close the screen, as in onLocationChanged.
     */
    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocation = true;

            if (!locationReceived) {
                locationReceived = true;
            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(
                    AssetsDetailActivity.this, getString(2131886789));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {}
    }

    /**
     * Walks the batch in order, so the last location wins; for a batch of three fixes the third
     * one's coordinates remain. This path neither sets hasLocation nor checks for mock locations.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Routes camera results to handleCameraResult. The launcher must be registered before STARTED,
     * hence the call in onCreate.
     */
    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleCameraResult);
    }

    private void registerPreviewLauncher() {
        previewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handlePreviewResult);
    }

    /**
     * Batched location callbacks are passed on to the LocationListenerCompat defaults; provider status changes are
     * ignored.
     */
    @Override public void onFlushComplete(int reason) { LocationListenerCompat.super.onFlushComplete(reason); }
    @Override public void onLocationChanged(List list) { LocationListenerCompat.super.onLocationChanged(list); }
    /**
     * Provider on and off changes reach hasLocation through locationProviderReceiver instead of
     * these callbacks.
     */
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override public void onProviderEnabled(String provider) {}
    @Override public void onProviderDisabled(String provider) {}
}
