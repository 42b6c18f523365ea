/*
 * Shows one asset's details, lets the holder accept an assigned asset, and records photos or
 * videos of it tagged with the device location for opname uploads. The activity is the view for
 * GarreDexPresenter: readArguments, onResume and several callbacks ask it to load the item, and
 * showItem lays out the screen and sets opnameMode, which decides whether the options menu shows
 * the opname item. Coordinates arrive from fused updates through LocationHelper, from
 * LocationManager updates while the screen is resumed, and from LocationListenerCompat callbacks,
 * all writing latitude and longitude. The capture flows wait until location is on and both
 * coordinates are non-zero. Camera, recorder and preview screens answer through four
 * ActivityResultLaunchers registered in onCreate, whose handlers record metadata for the pending
 * file and then either upload it or open AssetPreviewActivity, whose OK accepts the asset.
 */
package net.pelnolia.mobile.features.main.myassets.assetdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.AssetMediaActionListener;
import app.callback2.ConfirmDialogListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.garredex.GarreDexPresenter;
import app.garredex.GarreDexView;

import mediaviewer.ImageViewerFragment;
import mediaviewer.VideoViewerFragment;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewActivity;
import net.pelnolia.mobile.features.videoCamera.VideoCamXActivity;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;

import app.zaldalin.AssetJustification;
import app.zaldalin.AssetPhoto;
import app.zaldalin.AssetVideo;
import androidx.core.location.LocationListenerCompat;

/**
 * Serves as the presenter's view (showNoData, showLoadError, showItem and the on-callbacks), as a
 * LocationListenerCompat, as LocationHelper's AssetActionListener for fused results, and as the
 * AssetMediaActionListener handed to both media adapters.
 */
public class AssetDetailActivity extends BaseActivity implements GarreDexView, LocationListenerCompat, LocationHelper.AssetActionListener, AssetMediaActionListener {

    /**
     * Set to this in onCreate and passed to both adapters, so media item actions reach this
     * activity's AssetMediaActionListener methods.
     */
    private AssetMediaActionListener listener;

    /**
     * Carries no extras; callers must add at least one, normally "id" and "id_garredex_asset",
     * because onCreate passes getIntent().getExtras() through Objects.requireNonNull and throws
     * when the bundle is missing.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetDetailActivity.class);
    }

    /**
     * The views below are bound by ButterKnife.bind in onCreate, after setContentView, so they are
     * null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.tag)
    TextView tag;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.category)
    TextView category;

    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.update)
    TextView update;

    @BindView(R.id.transmital)
    TextView transmital;

    @BindView(R.id.department)
    TextView department;

    @BindView(R.id.pcode)
    TextView pcode;

    @BindView(R.id.group)
    TextView group;

    @BindView(R.id.imei)
    TextView imei;

    @BindView(R.id.sn)
    TextView sn;

    @BindView(R.id.proc)
    TextView proc;

    @BindView(R.id.ram)
    TextView ram;

    @BindView(R.id.os)
    TextView os;

    @BindView(R.id.charger)
    TextView charger;

    @BindView(R.id.dimension)
    TextView dimension;

    @BindView(R.id.weight)
    TextView weight;

    @BindView(R.id.color)
    TextView color;

    @BindView(R.id.harddisk)
    TextView harddisk;

    /**
     * Accept panel, shown by showItem when the status is "Assigning" and hidden again by
     * acceptAsset.
     */
    @BindView(R.id.approval)
    LinearLayout approval;

    /**
     * Opname result block with the submitted photo, tag, name and date; shown only in showItem's
     * branch where the photo URL is not "0".
     */
    @BindView(R.id.detailOpnameLayout)
    LinearLayout detailOpnameLayout;

    @BindView(R.id.opnameTagging)
    TextView opnameTagging;
    @BindView(R.id.opnameName)
    TextView opnameName;
    @BindView(R.id.opnameSubmitDate)
    TextView opnameSubmitDate;
    @BindView(R.id.detailOpnamePhoto)
    ImageView detailOpnamePhoto;
    /**
     * Retake field; onCreate gives it input type TYPE_NULL.
     */
    @BindView(R.id.detailOpnameRetake)
    EditText detailOpnameRetake;
    @BindView(R.id.detailOpnameRetakeLayout)
    LinearLayout detailOpnameRetakeLayout;

    /**
     * Holds messageOpname and the capture button; showItem and acceptAsset decide whether it
     * shows.
     */
    @BindView(R.id.buttonOpnameLayout)
    LinearLayout buttonOpnameLayout;
    @BindView(R.id.messageOpname)
    TextView messageOpname;
    @BindView(R.id.btn_take_photo_immeddiately)
    Button btn_take_photo_immeddiately;

    /**
     * Add-media button; showItem hides it once photos plus videos reach the asset's maximum count.
     */
    @BindView(R.id.add_asset_photo)
    LinearLayout add_asset_photo;
    @BindView(R.id.lay_add_asset_photo)
    LinearLayout lay_add_asset_photo;
    @BindView(R.id.lay_add_asset_photo1)
    LinearLayout lay_add_asset_photo1;

    /**
     * Two-column grids of photos and videos, backed by photoList and videoList.
     */
    @BindView(R.id.list_asset_additional)
    RecyclerView list_asset_additional;

    @BindView(R.id.list_asset_additional_video)
    RecyclerView list_asset_additional_video;

    /**
     * Titles above the photo and video grids; showItem shows each only when its list has items.
     */
    @BindView(R.id.title_photo_asset)
    EditText title_photo_asset;

    @BindView(R.id.title_video_asset)
    EditText title_video_asset;

    /**
     * Switches between the loading, content and error views.
     */
    @BindView(R.id.state)
    MultiStateView state;

    /**
     * Backing lists for the two adapters; showItem clears and refills these same instances and
     * calls notifyDataSetChanged instead of replacing them.
     */
    private ArrayList<AssetPhoto> photoList;
    private ArrayList<AssetVideo> videoList;
    private ItemAssetDetailPhotosAdapter photosAdapter;
    private ItemAssetDetailVideosAdapter videosAdapter;
    /**
     * Flags that make showItem, which runs on every load, add each RecyclerView touch listener
     * only once instead of once per load.
     */
    private boolean photoTouchAdded = false;
    private boolean videoTouchAdded = false;
    /**
     * Registered in setupLocation for provider changes and unregistered in onDestroy; it refreshes
     * locationEnabled whenever location providers are switched.
     */
    private BroadcastReceiver locationReceiver;

    /**
     * True when the loaded status is "Assigning", false when it is "On Employee"; sent to
     * AssetPreviewActivity and kept across recreation.
     */
    private boolean isApproval;

    /**
     * Read from the launch extras; assetId drives every loadItemList call and the capture file
     * names, while idGarreDexAsset is the target of uploads.
     */
    private int assetId;
    private int idGarreDexAsset;
    private String assetTag;
    private String location;
    private String assetName;
    /**
     * Last known coordinates; 0 stands for no fix yet, so a coordinate of exactly 0 on either axis
     * makes the capture flows wait for a fix.
     */
    private double latitude = 0;
    private double longitude = 0;

    private boolean hasLocationFix = false;
    /**
     * Built in setupLocation (one second, high accuracy) and reused when the capture flows request
     * fused updates again, so those flows depend on setupLocation having run in onCreate.
     */
    private LocationRequest locationRequest;
    private LocationHelper locationHelper;

    /**
     * Most recent acquiring-location loading dialog; each retry in either capture flow overwrites
     * it.
     */
    private Dialog acquiringLocationDialog;
    /**
     * Runs the delayed dialog dismissals on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listener for the LocationManager GPS and network updates, requested in onResume and removed
     * in onPause.
     */
    private final LocationListener assetLocationListener = new AssetLocationListener();
    /**
     * Gate for both capture flows; set by a permission grant, a successful settings check, either
     * onLocationChanged handler and the provider-change receiver.
     */
    private boolean locationEnabled = false;
    private Context context;

    /**
     * 0 shows the opname menu item in onPrepareOptionsMenu and any other value hides it; it starts
     * hidden, and showItem or onUpdated change it.
     */
    private int opnameMode = 1;
    /**
     * Restored from saved state, where onSaveInstanceState stores presenter.getAccountId() under
     * "name".
     */
    private String username = "";

    /**
     * Pending photo path and name, copied in onPhotoPreviewResult and kept across recreation.
     */
    private String filePath = "";
    private String fileName = "";

    /**
     * Registered in onCreate before the activity starts, as registerForActivityResult requires;
     * each one routes to a single result handler chosen in the register methods.
     */
    private ActivityResultLauncher<Intent> photoCaptureLauncher;
    private ActivityResultLauncher<Intent> videoCaptureLauncher;
    private ActivityResultLauncher<Intent> takePhotoLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;

    /**
     * Reason code chosen in the opname dialog spinner; cleared when that dialog is cancelled or
     * submitted.
     */
    private String opnameReason = "";
    /**
     * Name and relative folder sent to VideoCamXActivity for a new recording above API 24.
     */
    private String videoRawPath = "";
    private String videoFileName = "";

    /**
     * Sets up the location sources used by the capture gate: a provider-change receiver,
     * LocationHelper, a one-second high-accuracy fused request once both location permissions are
     * granted, and a settings check that can open the system resolution dialog. Permissions and
     * settings are checked asynchronously, so locationEnabled may still be false when this
     * returns.
     */
    private void setupLocation() {
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-reads whether location is on every time providers change, so turning location
                // off later closes the capture gate.
                locationEnabled = LocationUtils.isLocationEnabled(AssetDetailActivity.this.context);
            }
        };
        registerReceiver(locationReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

        locationHelper = new LocationHelper();
        // LocationHelper is given this activity as its listener; the fused request below delivers
        // its results to locationHelper.
        locationHelper.init(context, this);

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Asks for fine and coarse location; fused updates start and locationEnabled is set only
        // when both are granted.
        Dexter.withContext(this)
                .withPermissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                            locationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Marks location as required for this request, which changes how the resolution dialog is
        // presented.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        // Both listeners are tied to this activity, so Play services removes them when it stops.
        result.addOnSuccessListener(this, response -> onLocationSettingsOk(response));
        result.addOnFailureListener(this, e -> onLocationSettingsFailed(e));
    }

    /**
     * Settings already satisfy the request; if location is on but either coordinate is still 0,
     * the user is told a fix is being acquired.
     */
    private void onLocationSettingsOk(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(context, getString(R.string.acquiring_location));
            }
            locationEnabled = true;
        }
    }

    /**
     * Settings fall short; a resolvable error opens the system dialog with request code 101, and
     * any other error shows nothing.
     */
    private void onLocationSettingsFailed(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    /**
     * Result of the camera started from onAddPhotoAsset's photo choice. On success the pending
     * file is stamped with the current coordinates and user details, then uploaded against
     * idGarreDexAsset straight away, with no preview step.
     */
    private void onPhotoCaptured(androidx.activity.result.ActivityResult result) {
        // Online only, because the photo is uploaded at once; offline, the note dialog appears and
        // no upload is made.
        switch (result.getResultCode()) {
            case AppCompatActivity.RESULT_OK:
                if (CurrencyFormatter.isNetworkAvailable(this)) {
                    File file = new File(FileUtils.getPendingFilePath());
                    // Checks that the pending file exists before recording metadata and uploading;
                    // a missing file gives the failed-save toast.
                    if (file.exists()) {
                        Uri fileUri = Uri.fromFile(file);
                        // Records the current latitude, longitude, full name, cached location,
                        // employee id and asset tag against the file's Uri; a latitude of 0 is
                        // recorded as "0.0".
                        FileUtils.savePhotoMetadata(this, String.valueOf(fileUri), String.valueOf(latitude), String.valueOf(longitude),
                                true, presenter.getDataManager().getFullName(), location, presenter.getDataManager().getEmployeeId(), assetTag);
                        presenter.uploadAsset(file, FileUtils.getPendingFilePath(), FileUtils.getPendingFileName(), idGarreDexAsset);
                    } else {
                        AppUtils.showToast(this, getString(R.string.failed_save_photo));
                    }
                } else {
                    DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_note), true,
                            getString(R.string.dialog_ok),
                            () -> ignoreStorageDenied());
                }
                break;
            case AppCompatActivity.RESULT_CANCELED:
                break;
            default:
                // Any result code other than OK or cancelled counts as a capture failure.
                AppUtils.showToast(this, getString(R.string.error_cannot_take_photo));
                break;
        }
    }

    /**
     * Result of the camera started by startCapture. On OK the pending file gets the same metadata
     * as in onPhotoCaptured, its path and name are copied into fields so they survive recreation,
     * and AssetPreviewActivity opens; its result goes to onApprovalResult. Cancel does nothing.
     */
    private void onPhotoPreviewResult(androidx.activity.result.ActivityResult result) {
        switch (result.getResultCode()) {
            case AppCompatActivity.RESULT_OK:
                filePath = FileUtils.getPendingFilePath();
                File f = new File(filePath);
                if (f.exists()) {
                    fileName = FileUtils.getPendingFileName();
                    Uri fileUri = Uri.fromFile(f);
                    FileUtils.savePhotoMetadata(this, String.valueOf(fileUri), String.valueOf(latitude), String.valueOf(longitude),
                            true, presenter.getDataManager().getFullName(), location, presenter.getDataManager().getEmployeeId(), assetTag);
                    Intent intent = AssetPreviewActivity.getStartIntent(this);
                    // AssetPreviewActivity receives the id as a String, so asset 42 is sent as
                    // "42".
                    intent.putExtra("asset_id", String.valueOf(assetId));
                    intent.putExtra("file", filePath);
                    intent.putExtra("filename", fileName);
                    intent.putExtra("asset_name", assetName);
                    intent.putExtra("is_approval", isApproval);
                    previewLauncher.launch(intent);
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case AppCompatActivity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.error_cannot_take_photo));
                break;
        }
    }

    /**
     * Pull-to-refresh: shows the loading state and re-reads the launch extras, which calls
     * loadItemList again and, when notif_id is non-zero, loadOpnameDetail; showItem or
     * showLoadError later stop the spinner.
     */
    private void reloadData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        readArguments(Objects.requireNonNull(getIntent().getExtras()));
    }

    /**
     * Result of AssetPreviewActivity; only OK accepts the asset, so backing out of the preview
     * leaves it unaccepted.
     */
    private void onApprovalResult(androidx.activity.result.ActivityResult result) {
        switch (result.getResultCode()) {
            case AppCompatActivity.RESULT_OK:
                acceptAsset();
                break;
            case AppCompatActivity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.error_cannot_take_photo));
                break;
        }
    }

    /**
     * Result of the recorder started from onAddPhotoAsset. On OK and online a confirmation dialog
     * comes before the upload, and the file uploaded is FileUtils' pending file path, not
     * videoRawPath. Offline only a note dialog appears.
     */
    private void onVideoCaptured(androidx.activity.result.ActivityResult result) {
        switch (result.getResultCode()) {
            case AppCompatActivity.RESULT_OK:
                if (CurrencyFormatter.isNetworkAvailable(context)) {
                    File output = new File(FileUtils.getPendingFilePath());
                    // The path is taken now, so the dialog callback uploads the file that was
                    // pending when the result arrived.
                    String path = output.getAbsolutePath();
                    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dlg_save_video),
                            false, getString(R.string.btn_ok), () -> saveAndUploadPhoto(path));
                } else {
                    DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_note), true,
                            getString(R.string.dialog_ok), () -> ignoreVideoDenied());
                }
                break;
            case AppCompatActivity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(context, getString(R.string.error_cannot_take_photo));
                break;
        }
    }

    /**
     * Opens the submitted opname photo in a preview dialog whose confirm action runs
     * RetakeCallback, which restarts capture for that item's asset id.
     */
    private void showPhotoPreview(AssetJustification item, View v) {
        DialogFactory.showImagePreviewDialog(this, item.getAssets().getName(), true, item.getAssets().getPhotoUrl(), item.getAssets().getOpnameStatus(), new RetakeCallback(this, item));
    }

    /**
     * Cancel handler of the opname dialog: empties its fields and the chosen reason, then
     * dismisses it without calling the presenter.
     */
    private void clearOpnameForm(TextView opnameTag, TextView opnameAssetName, EditText opnameDesc, AlertDialog dialog, View v) {
        opnameTag.setText("");
        opnameAssetName.setText("");
        opnameReason = "";
        opnameDesc.setText("");
        dialog.dismiss();
    }

    /**
     * Submit handler: a description that is empty after trimming, such as three spaces, only
     * reveals the error text and keeps the dialog open; otherwise the dialog closes,
     * presenter.updateStatus gets assetId, the spinner's reason code and the trimmed description,
     * and the form is reset.
     */
    private void submitOpname(EditText opnameDesc, TextView opnameErrorDesc, AlertDialog dialog, TextView opnameTag, TextView opnameAssetName, View v) {
        if (opnameDesc.getText().toString().trim().length() < 1) {
            opnameErrorDesc.setVisibility(View.VISIBLE);
        } else {
            dialog.dismiss();
            presenter.updateStatus(assetId, opnameReason, opnameDesc.getText().toString().trim());
            opnameTag.setText("");
            opnameAssetName.setText("");
            opnameReason = "";
            opnameDesc.setText("");
        }
    }

    private void onCameraPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * Accepting an assigned asset needs a photo: confirming starts startCapture, whose camera
     * result leads through onPhotoPreviewResult and AssetPreviewActivity to acceptAsset.
     */
    @OnClick
    public void onAcceptClick() {
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dlg_attention), true,
                getString(R.string.btn_yes), getString(R.string.btn_cancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        startCapture(assetId);
                    }
                });
    }

    /**
     * Updates the screen at once without waiting for the reload: hides the accept panel and the
     * capture button, sets the status text, marks the result OK for the caller, reloads from the
     * presenter and posts an "accept" Label on the default EventBus for other subscribers.
     */
    private void acceptAsset() {
        approval.setVisibility(View.GONE);
        status.setText("On Employee");
        setResult(RESULT_OK, new Intent());
        presenter.loadItemList(assetId);
        buttonOpnameLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new Label("accept"));
    }

    /**
     * A missing "id" loads asset 0, and a missing "id_garredex_asset" makes uploads go against
     * 0. A "notif_id" that is 0 or absent means no opname detail is fetched.
     */
    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            assetId = arguments.getInt("id", 0);
            idGarreDexAsset = arguments.getInt("id_garredex_asset", 0);
            presenter.loadItemList(assetId);

            if (arguments.getInt("notif_id", 0) != 0) {
                int notififcationID = arguments.getInt("notif_id");
                presenter.loadOpnameDetail(notififcationID);
            }
        } else {
            finish();
        }
    }

    /**
     * Injected by getActivityComponent().inject in onCreate, so every use must come after that
     * call; attachView runs before the first loadItemList.
     */
    GarreDexPresenter presenter;

    /**
     * Order matters here: the layout exists before ButterKnife binds, the presenter is injected
     * before use, the launchers are registered before the activity starts, and the view is
     * attached before readArguments triggers the first load. Location setup and the two grids
     * follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_my_assets_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Kept as a field because the anonymous listeners and dialogs below use it.
        context = this;
        this.listener = this;

        registerTakePhotoLauncher();
        registerPreviewLauncher();
        registerPhotoCaptureLauncher();
        registerVideoCaptureLauncher();

        // Restores values written by onSaveInstanceState; readArguments overwrites assetId from
        // the launch extras a few lines later, while coordinates, names and pending file details
        // survive recreation from here.
        if (savedInstanceState != null) {
            assetId = savedInstanceState.getInt("asset_id");
            assetName = savedInstanceState.getString("asset_name");
            latitude = savedInstanceState.getDouble("lat");
            longitude = savedInstanceState.getDouble("long");
            location = savedInstanceState.getString("loc");
            username = savedInstanceState.getString("name");
            isApproval = savedInstanceState.getBoolean("is_approval");
            filePath = savedInstanceState.getString("file");
            fileName = savedInstanceState.getString("filename");
        }
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // Stays in the loading state until showItem or showLoadError replaces it.
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadData);

        detailOpnameRetake.setInputType(InputType.TYPE_NULL);

        presenter.attachView(this);
        // Throws NullPointerException when the activity was started without any extras.
        readArguments(Objects.requireNonNull(getIntent().getExtras()));
        // Must run before any capture flow, which reuses the locationRequest and locationHelper
        // created here.
        setupLocation();

        photoList = new ArrayList<>();
        videoList = new ArrayList<>();

        // Two columns per row for both grids.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        list_asset_additional.setLayoutManager(mLayoutManager);
        list_asset_additional.setItemAnimator(new DefaultItemAnimator());
        // The adapters get the same list objects that showItem refills later.
        photosAdapter = new ItemAssetDetailPhotosAdapter(this, photoList, this.listener);
        list_asset_additional.setAdapter(photosAdapter);

        RecyclerView.LayoutManager mLayoutManagerVideo = new GridLayoutManager(getApplicationContext(), 2);
        list_asset_additional_video.setLayoutManager(mLayoutManagerVideo);
        list_asset_additional_video.setItemAnimator(new DefaultItemAnimator());
        videosAdapter = new ItemAssetDetailVideosAdapter(this, videoList, this.listener);
        list_asset_additional_video.setAdapter(videosAdapter);
    }

    /**
     * Item visibility is decided in onPrepareOptionsMenu from opnameMode.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_opname_detail, menu);
        menu.findItem(R.id.opnameMenu).setIcon(R.drawable.ic_info);
        return true;
    }

    /**
     * Tears down what onCreate set up: the provider receiver, fused updates, LocationHelper and
     * the presenter's view link.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is only logged.
        try {
            if(locationReceiver != null){
                unregisterReceiver(locationReceiver);
            }
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        locationHelper.release();
        presenter.detachView();
    }

    /**
     * Receives the LocationManager updates requested in onResume, keeps the latest coordinates and
     * opens the capture gate. A mock location shows a toast and closes the screen, after the
     * coordinates have already been stored.
     */
    private class AssetLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationEnabled = true;
            if (!hasLocationFix) {
                hasLocationFix = true;
            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(R.string.mock_location_detect));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {}

        @Override
        public void onProviderEnabled(String s) {}

        @Override
        public void onProviderDisabled(String s) {}
    }

    /**
     * Same handling as AssetLocationListener, for the LocationListenerCompat callback this
     * activity implements.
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
            AppUtils.showToast(this, getString(R.string.mock_location_detect));
            finish();
        }
    }

    /**
     * Fused results from LocationHelper: the coordinates end as those of the last location in the
     * batch. Unlike the two onLocationChanged handlers, this neither sets locationEnabled nor
     * checks for mock locations.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        for (Location item : result.getLocations()) {
            latitude = item.getLatitude();
            longitude = item.getLongitude();
        }
    }

    /**
     * Home finishes the screen and the opname item opens the reason dialog; every item is reported
     * as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.opnameMenu:
                showOpnameDialog();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Shows the opname item only while opnameMode is 0.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.opnameMenu).setVisible(opnameMode == 0 ? true : false);
        supportInvalidateOptionsMenu();
        return true;
    }

    /**
     * Reloads the asset each time the screen comes back, for example from the camera or preview
     * screens, then requests GPS and network updates at most every 5000 ms or 10 m of movement.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadItemList(assetId);

        LocationManager _LocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationListener _LocationListener = assetLocationListener;

        // Location updates are skipped only when neither fine nor coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        _LocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, _LocationListener);
        _LocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, _LocationListener);
    }

    /**
     * Pairs with onResume so LocationManager updates stop while the screen is not in front; fused
     * updates keep running until onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(assetLocationListener);
    }

    /**
     * Keys mirror the restore in onCreate; the account id from the presenter is stored under
     * "name".
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("asset_id", assetId);
        outState.putString("file", filePath);
        outState.putString("filename", fileName);
        outState.putString("asset_name", assetName);
        outState.putBoolean("is_approval", isApproval);
        outState.putBoolean("is_employee", true);

        outState.putDouble("lat", latitude);
        outState.putDouble("long", longitude);
        outState.putString("loc", location);
        outState.putString("name", presenter.getAccountId());
    }

    /**
     * An empty result closes the screen after a toast.
     */
    @Override
    public void showNoData() {
        AppUtils.showToast(this, getString(R.string.data_empty));
        finish();
    }

    /**
     * Shows the error state and stops the refresh spinner; fields keep whatever they showed
     * before.
     */
    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Fills the screen from one AssetJustification and picks the mode. Text fields change only for
     * non-null values, so a null keeps the earlier text. Status "Assigning" shows the accept
     * panel; "On Employee" branches on opname status and photo URL to show the capture prompt, the
     * submitted result or a read-only view, and sets opnameMode. Media lists are then refilled,
     * their viewers wired once and the content state shown.
     */
    @Override
    public void showItem(AssetJustification item) {
        if (item.getAssets().getName() != null)
            name.setText(StringUtils.orDash(item.getAssets().getName()));
        if (item.getAssets().getTag() != null)
            tag.setText(StringUtils.orDash(item.getAssets().getTag()));
        if (item.getAssets().getStatus() != null)
            status.setText(StringUtils.orDash(item.getAssets().getStatus()));
        if (item.getAssets().getCategory() != null)
            category.setText(StringUtils.orDash(item.getAssets().getCategory()));
        if (item.getAssets().getRemark() != null)
            remark.setText(StringUtils.orDash(item.getAssets().getRemark()));
        if (item.getAssets().getType() != null)
            type.setText(StringUtils.orDash(item.getAssets().getType()));
        // Reformats the server time from yyyy-MM-dd HH:mm:ss to dd MMMM yyyy, HH:mm and appends a
        // fixed suffix.
        if (item.getAssets().getUpdatedAt() != null)
            update.setText(StringUtils.orDash(DateUtils.reformatDate(item.getAssets().getUpdatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB"));
        if (item.getAssets().getTransmital() != null)
            transmital.setText(StringUtils.orDash(item.getAssets().getTransmital()));
        if (item.getAssets().getDepartment() != null)
            department.setText(StringUtils.orDash(item.getAssets().getDepartment()));
        if (item.getAssets().getPcode() != null)
            pcode.setText(StringUtils.orDash(item.getAssets().getPcode()));
        if (item.getAssets().getGroup() != null)
            group.setText(StringUtils.orDash(item.getAssets().getGroup()));
        if (item.getAssets().getImei() != null)
            imei.setText(StringUtils.orDash(item.getAssets().getImei()));
        if (item.getAssets().getSn() != null)
            sn.setText(StringUtils.orDash(item.getAssets().getSn()));
        if (item.getAssets().getProc() != null)
            proc.setText(StringUtils.orDash(item.getAssets().getProc()));
        if (item.getAssets().getRam() != null)
            ram.setText(StringUtils.orDash(item.getAssets().getRam()));
        if (item.getAssets().getOs() != null)
            os.setText(StringUtils.orDash(item.getAssets().getOs()));
        // Tag, name and location are cached for photo metadata, the preview extras and the opname
        // dialog.
        if (item.getAssets().getTag() != null)
            assetTag = StringUtils.orDash(item.getAssets().getTag());
        if (item.getAssets().getName() != null)
            assetName = StringUtils.orDash(item.getAssets().getName());
        if (item.getAssets().getLocation() != null)
            location = StringUtils.orDash(item.getAssets().getLocation());

        // 1 shows yes and any other non-null value shows no.
        if (item.getAssets().getCharger() != null) {
            if (item.getAssets().getCharger() == 1) {
                charger.setText(R.string.yes);
            } else {
                charger.setText(R.string.no);
            }
        }
        if (item.getAssets().getDimension() != null)
            dimension.setText(StringUtils.orDash(item.getAssets().getDimension()));
        if (item.getAssets().getWeight() != null)
            weight.setText(StringUtils.orDash(item.getAssets().getWeight()));
        if (item.getAssets().getColor() != null)
            color.setText(StringUtils.orDash(item.getAssets().getColor()));
        if (item.getAssets().getHarddisk() != null)
            harddisk.setText(StringUtils.orDash(item.getAssets().getHarddisk()));

        // Matched regardless of case, so "assigning" also counts.
        if (item.getAssets().getStatus() != null) {
            if (item.getAssets().getStatus().equalsIgnoreCase("Assigning")) {
                isApproval = true;
                approval.setVisibility(View.VISIBLE);
            }
        }

        if (item.getAssets().getStatus() != null) {
            if (item.getAssets().getStatus().equalsIgnoreCase("On Employee")) {
                isApproval = false;
                // Opname status 1 means read-only: existing media are listed, the add button and
                // capture prompt are hidden, and opnameMode 0 reveals the menu item.
                if (item.getAssets().getOpnameStatus() == 1) {
                    detailOpnameLayout.setVisibility(View.GONE);

                    buttonOpnameLayout.setVisibility(View.GONE);

                    boolean havePhoto = item.getAssets().getPhotos().size() > 0;
                    boolean haveVideo = item.getAssets().getVideos().size() > 0;

                    if (!havePhoto && !haveVideo) {
                        lay_add_asset_photo.setVisibility(View.GONE);
                        lay_add_asset_photo1.setVisibility(View.GONE);
                        list_asset_additional.setVisibility(View.GONE);
                        title_photo_asset.setVisibility(View.GONE);
                        list_asset_additional_video.setVisibility(View.GONE);
                        title_video_asset.setVisibility(View.GONE);
                    } else {
                        lay_add_asset_photo.setVisibility(View.VISIBLE);
                        lay_add_asset_photo1.setVisibility(View.VISIBLE);
                        list_asset_additional.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                        title_photo_asset.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                        list_asset_additional_video.setVisibility(haveVideo ? View.VISIBLE : View.GONE);
                        title_video_asset.setVisibility(haveVideo ? View.VISIBLE : View.GONE);
                    }

                    add_asset_photo.setVisibility(View.GONE);
                    opnameMode = 0;
                } else {
                    // A photo URL of "0" selects the capture-prompt branch; any other value shows
                    // the submitted opname result.
                    if (item.getAssets().getPhotoUrl().equalsIgnoreCase("0")) {

                        // A justification count above 0 means a proposal exists: Finished or
                        // Rejected allows a new capture, and any other approval state only shows
                        // the in-process message.
                        if (item.getJustification() > 0) {
                            if (item.getJustificationApproval().equalsIgnoreCase("Finished")
                                || item.getJustificationApproval().equalsIgnoreCase("Rejected")
                            ) {
                                messageOpname.setText(getString(R.string.need_submit_asset));
                                buttonOpnameLayout.setVisibility(View.VISIBLE);
                                btn_take_photo_immeddiately.setText(getString(R.string.btn_retake_photo) + " (" + getString(R.string.label_propose_mutasi) + ")");
                            } else {
                                messageOpname.setText(getString(R.string.on_process_proposal));
                                buttonOpnameLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Without a proposal, a positive remaining count shows the capture
                            // button; at 0 the limited message shows and opnameMode 1 hides the
                            // menu item.
                            if (item.getAssets().getRemainingPhotos() > 0) {
                                buttonOpnameLayout.setVisibility(View.VISIBLE);
                                btn_take_photo_immeddiately.setText(getString(R.string.btn_retake_photo) + " (" + getString(R.string.label_propose_mutasi) + ")");
                            } else {
                                opnameMode = 1;
                                messageOpname.setText(getString(R.string.need_submit_asset_but_limited));
                                buttonOpnameLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        detailOpnameLayout.setVisibility(View.GONE);

                        int photoCount = item.getAssets().getPhotos().size();
                        int videoCount = item.getAssets().getVideos().size();
                        int maxPhotos = item.getAssets().getMaxPhotos();
                        boolean havePhoto = item.getAssets().getPhotos().size() > 0;
                        boolean haveVideo = item.getAssets().getVideos().size() > 0;

                        lay_add_asset_photo.setVisibility(View.VISIBLE);

                        // With no media yet the grids and titles hide, and the add button shows
                        // whatever the maximum is.
                        if (!havePhoto && !haveVideo) {
                            lay_add_asset_photo1.setVisibility(View.GONE);
                            list_asset_additional.setVisibility(View.GONE);
                            list_asset_additional_video.setVisibility(View.GONE);
                            title_photo_asset.setVisibility(View.GONE);
                            title_video_asset.setVisibility(View.GONE);

                            add_asset_photo.setVisibility(View.VISIBLE);
                        } else {
                            lay_add_asset_photo1.setVisibility(View.VISIBLE);
                            list_asset_additional.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                            title_photo_asset.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                            list_asset_additional_video.setVisibility(haveVideo ? View.VISIBLE : View.GONE);
                            title_video_asset.setVisibility(haveVideo ? View.VISIBLE : View.GONE);

                            // Add stays visible while photos plus videos are below the maximum:
                            // with a maximum of 3, 2 photos and 0 videos give 2 < 3, so it shows;
                            // 3 or more hides it.
                            int totalCount = photoCount + videoCount;
                            if (totalCount < maxPhotos) {
                                add_asset_photo.setVisibility(View.VISIBLE);
                            } else if (totalCount == maxPhotos) {
                                add_asset_photo.setVisibility(View.GONE);
                            } else {
                                add_asset_photo.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Submitted-result branch: shows the opname photo, tag, name and submit
                        // date, hides the capture prompt and reveals the menu item; the add-media
                        // rules match the branch above.
                        opnameMode = 0;

                        detailOpnameLayout.setVisibility(View.VISIBLE);

                        buttonOpnameLayout.setVisibility(View.GONE);

                        int photoCount = item.getAssets().getPhotos().size();
                        int videoCount = item.getAssets().getVideos().size();
                        int maxPhotos = item.getAssets().getMaxPhotos();
                        boolean havePhoto = item.getAssets().getPhotos().size() > 0;
                        boolean haveVideo = item.getAssets().getVideos().size() > 0;

                        lay_add_asset_photo.setVisibility(View.VISIBLE);

                        if (!havePhoto && !haveVideo) {
                            lay_add_asset_photo1.setVisibility(View.GONE);
                            list_asset_additional.setVisibility(View.GONE);
                            list_asset_additional_video.setVisibility(View.GONE);
                            title_photo_asset.setVisibility(View.GONE);
                            title_video_asset.setVisibility(View.GONE);

                            add_asset_photo.setVisibility(View.VISIBLE);
                        } else {
                            lay_add_asset_photo1.setVisibility(View.VISIBLE);
                            list_asset_additional.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                            title_photo_asset.setVisibility(havePhoto ? View.VISIBLE : View.GONE);
                            list_asset_additional_video.setVisibility(haveVideo ? View.VISIBLE : View.GONE);
                            title_video_asset.setVisibility(haveVideo ? View.VISIBLE : View.GONE);

                            int totalCount = photoCount + videoCount;
                            if (totalCount < maxPhotos) {
                                add_asset_photo.setVisibility(View.VISIBLE);
                            } else if (totalCount == maxPhotos) {
                                add_asset_photo.setVisibility(View.GONE);
                            } else {
                                add_asset_photo.setVisibility(View.GONE);
                            }
                        }

                        if (item.getAssets().getPhotoUrl() != null) {
                            Glide.with(this)
                                    .load(item.getAssets().getPhotoUrl())
                                    .apply(RequestOptions.centerCropTransform())
                                    .into(detailOpnamePhoto);
                            // Tapping the photo opens a preview whose confirm action retakes it
                            // through startCapture.
                            detailOpnamePhoto.setOnClickListener(v -> showPhotoPreview(item, v));
                        }

                        if (item.getAssets().getTag() != null)
                            opnameTagging.setText(StringUtils.orDash(item.getAssets().getTag()));
                        if (item.getAssets().getName() != null)
                            opnameName.setText(StringUtils.orDash(item.getAssets().getName()));
                        if (item.getAssets().getSubmitDate() != null) {
                            // An empty submit date hides the label instead of showing a
                            // reformatted blank.
                            if (item.getAssets().getSubmitDate().equalsIgnoreCase("")) {
                                opnameSubmitDate.setVisibility(View.GONE);
                            } else {
                                opnameSubmitDate.setText(
                                        StringUtils.orDash("Tanggal Submit " + DateUtils.reformatDate(item.getAssets().getSubmitDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
                            }
                        }
                    }
                }
            }
        }

        // The lists refresh only when the new data has items; if the asset now has none, the grid
        // keeps its previous items, though the visibility rules above may already have hidden it.
        if(item.getAssets().getPhotos().size() > 0){
            photoList.clear();
            photoList.addAll(item.getAssets().getPhotos());
            photosAdapter.notifyDataSetChanged();

            // Registered once; later calls only refresh the list that the listener reads.
            if (!photoTouchAdded)
            list_asset_additional.addOnItemTouchListener(
                    new ItemAssetDetailPhotosAdapter.PhotoTouchListener(
                            getApplicationContext(),
                            list_asset_additional,
                            new ItemAssetDetailPhotosAdapter.PhotoItemListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Bundle args = new Bundle();
                                    args.putInt("position", position);
                                    args.putString("username", presenter.getDeviceId());
                                    // Hands the viewer the whole photo list, the tapped position
                                    // and the device id.
                                    args.putSerializable("images", AssetDetailActivity.this.photoList);

                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    Fragment newFragment = ImageViewerFragment.newInstance();
                                    newFragment.setArguments(args);

                                    // Added by tag with no container view; both viewers use the
                                    // same "slideshow" tag.
                                    transaction.add(newFragment, "slideshow").commit();
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {
                                }
                            }));
            photoTouchAdded = true;
        }

        if(item.getAssets().getVideos().size() > 0){
            videoList.clear();
            videoList.addAll(item.getAssets().getVideos());
            videosAdapter.notifyDataSetChanged();

            if (!videoTouchAdded)
            list_asset_additional_video.addOnItemTouchListener(
                    new ItemAssetDetailVideosAdapter.VideoTouchListener(
                            getApplicationContext(),
                            list_asset_additional_video,
                            new ItemAssetDetailVideosAdapter.VideoItemListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Bundle args = new Bundle();
                                    args.putInt("position", position);
                                    args.putString("username", presenter.getDeviceId());
                                    args.putSerializable("videos", AssetDetailActivity.this.videoList);

                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    Fragment newFragment = VideoViewerFragment.newInstance();
                                    newFragment.setArguments(args);

                                    transaction.add(newFragment, "slideshow").commit();
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {
                                }
                            }));
            videoTouchAdded = true;
        }

        // Reached for every status, so the content view appears even when neither status branch
        // matched.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Builds the opname reason dialog, prefilled with the cached tag and name. The spinner maps
     * positions to reason codes, and the two buttons are relabelled so "approved" cancels and
     * "rejected" submits.
     */
    private void showOpnameDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_opname, null);
        build.setView(v);

        TextView opnameTag = v.findViewById(R.id.opnameTag);
        TextView opnameAssetName = v.findViewById(R.id.opnameAssetName);
        Spinner opnameReasonTxt = v.findViewById(R.id.opnameReason);

        opnameTag.setText(assetTag);
        opnameAssetName.setText(assetName);

        EditText opnameDesc = v.findViewById(R.id.opnameDesc);
        TextView opnameErrorDesc = v.findViewById(R.id.opnameErrorDesc);

        // Back and outside taps cannot close it, so only the two buttons do.
        build.setCancelable(false);
        AlertDialog dialog = build.create();

        // Labels come from a string array whose order must match the position switch below.
        ArrayAdapter<CharSequence> landingPageList = ArrayAdapter.createFromResource(this,
                R.array.string_use_reasons_status_id,
                android.R.layout.simple_spinner_item);

        landingPageList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        opnameReasonTxt.setAdapter(landingPageList);

        opnameReasonTxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 sets "problem_customer", 1 sets "wfh" and 2 sets "other"; any other
                // position leaves opnameReason unchanged.
                switch (position) {
                    case 0:
                        opnameReason = "problem_customer";
                        break;
                    case 1:
                        opnameReason = "wfh";
                        break;
                    case 2:
                        opnameReason = "other";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        Button approved = v.findViewById(R.id.approved);
        approved.setText(getString(R.string.btn_cancel));

        Button rejected = v.findViewById(R.id.rejected);
        rejected.setText(getString(R.string.btn_submit));

        approved.setOnClickListener(v1 -> clearOpnameForm(opnameTag, opnameAssetName, opnameDesc, dialog, v1));
        rejected.setOnClickListener(v2 -> submitOpname(opnameDesc, opnameErrorDesc, dialog, opnameTag, opnameAssetName, v2));
        dialog.show();
    }

    @Override
    public void onUpdated() {
        opnameMode = 1;
        messageOpname.setText(getString(R.string.on_process_proposal));
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.msg_proposal_success),
                false, getString(R.string.btn_ok),
                () -> noOpAfterStart());
    }

    @Override
    public void onSaved() {
        setResult(RESULT_OK, new Intent());
        presenter.loadItemList(assetId);

        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.msg_proposal_success),
                false, getString(R.string.btn_ok),
                () -> noOpAfterSubmit());
    }

    @Override
    public void onSubmitted() {
        setResult(RESULT_OK, new Intent());
        presenter.loadItemList(assetId);
        AppUtils.showToast(getApplicationContext(), getString(R.string.msg_submit_success));
    }

    /**
     * Both overrides defer to the LocationListenerCompat defaults; the list form passes each
     * location to onLocationChanged(Location).
     */
    @Override
    public void onFlushComplete(int i) {
        LocationListenerCompat.super.onFlushComplete(i);
    }

    @Override
    public void onLocationChanged(List list) {
        LocationListenerCompat.super.onLocationChanged(list);
    }

    /**
     * Provider and status events are ignored; locationEnabled changes through the receiver
     * instead.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onProviderDisabled(String s) {}

    /**
     * These three click handlers all start the same capture for the current asset.
     */
    @OnClick
    public void onReTakeClick() {
        startCapture(assetId);
    }

    @OnClick
    public void onRetakeClick() {
        startCapture(assetId);
    }

    @OnClick
    public void onTakeCameraAssetClick() {
        startCapture(assetId);
    }

    /**
     * Package-private so RetakeCallback can call it. Online only: it asks for location and camera,
     * requests fused updates again, and launches the camera when location is on and both
     * coordinates are non-zero, with the result going to onPhotoPreviewResult. Without a fix it
     * shows a short loading dialog and counts the attempt.
     */
    final void startCapture(int assetId) {
        if (CurrencyFormatter.isNetworkAvailable(this)) {
            Dexter.withContext(this)
                    .withPermissions(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Requested again on each attempt, so a fix can arrive before the
                                // next one.
                                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());

                                if (locationEnabled) {
                                    if (latitude != 0 && longitude != 0) {
                                        // A fix resets the retry count shared with
                                        // onAddPhotoAsset.
                                        retryCount = 0;

                                        Intent intent;
                                        // Up to and including API 24 the system camera writes
                                        // straight to a file Uri; later levels prepare the output
                                        // through FileUtils and use CameraxActivity with the back
                                        // lens.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            // Legacy camera for Android <= 7.0
                                            Uri fileUri = FileUtils.createPhotoUri(
                                                    AssetDetailActivity.this,
                                                    presenter.getDeviceId(),
                                                    presenter.getUsername(),
                                                    assetId);

                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());

                                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                        } else {
                                            // CameraX for Android > 7.0
                                            FileUtils.prepareCameraOutput(
                                                    AssetDetailActivity.this,
                                                    presenter.getDeviceId(),
                                                    presenter.getUsername(),
                                                    assetId);
                                            intent = CameraxActivity.getStartIntent(AssetDetailActivity.this);
                                            intent.putExtra("lens_facing",
                                                    CameraCharacteristics.LENS_FACING_BACK);
                                        }
                                        // Launch via Activity Result API
                                        takePhotoLauncher.launch(intent);
                                    } else {
                                        // Each attempt without a fix adds one; after ten, every
                                        // later attempt shows only an OK dialog until a fix resets
                                        // the count to 0. Attempts 1 to 10 show the loading
                                        // dialog, and attempt 11 and onward show the OK dialog.
                                        if (retryCount == 10) {
                                            DialogFactory.showOkDialog(AssetDetailActivity.this, context.getString(R.string.dialog_ok), true,
                                                    () -> {});
                                        } else {
                                            retryCount++;
                                            acquiringLocationDialog = DialogFactory.showLoadingDialog(context, context.getString(R.string.acquiring_location));
                                            // The dialog closes after 1500 ms and nothing retries
                                            // on its own; the user must tap again.
                                            mainHandler.postDelayed(() -> dismissProgressDialog(), 1500);
                                        }
                                    }
                                } else {
                                    AppUtils.showToast(context, getString(R.string.enable_location));
                                }
                            } else {
                                AppUtils.showToast(AssetDetailActivity.this, "Permission needed");
                            }
                        }

                        // Dismisses whichever loading dialog acquiringLocationDialog holds at that moment.
                        private void dismissProgressDialog() {
                            acquiringLocationDialog.dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(error -> onCameraPermissionError(error))
                    .check();
        } else {
            // Offline: a note dialog whose OK does nothing.
            DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_note), true,
                    getString(R.string.dialog_ok), () -> noOpAfterRetry());
        }
    }

    /**
     * Adds extra media: asks for location, camera and the storage or media permission for this API
     * level, then, with a fix, offers a choice dialog. Its cancel action takes a photo that
     * onPhotoCaptured uploads at once, and its confirm action records a video handled by
     * onVideoCaptured. Without a fix it uses the same retry counting as startCapture.
     */
    @OnClick
    public void onAddPhotoAsset() {
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(android.Manifest.permission.CAMERA);
        // Q to S_V2 ask for READ_EXTERNAL_STORAGE, and TIRAMISU and later ask for
        // READ_MEDIA_IMAGES. Any level below Q falls to default and asks for both external
        // storage permissions.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                break;
            default:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                }
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
        if (CurrencyFormatter.isNetworkAvailable(this)) {
            Dexter.withContext(this)
                    .withPermissions(permissions)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                                if (locationEnabled) {
                                    if (latitude != 0 && longitude != 0) {
                                        retryCount = 0;
                                        // The dialog's buttons serve as a two-way choice: onCancel
                                        // takes a photo and onConfirm records a video.
                                        DialogFactory.showImagePreviewDialog(AssetDetailActivity.this, true, new ConfirmDialogListener() {
                                            @Override
                                            public void onCancel() {
                                                Intent intent;
                                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                                    // Legacy camera for Android <= 7.0
                                                    Uri fileUri = FileUtils.createPhotoUri(
                                                            AssetDetailActivity.this,
                                                            presenter.getDeviceId(),
                                                            presenter.getUsername(),
                                                            assetId);

                                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                                    StrictMode.setVmPolicy(builder.build());

                                                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                                } else {
                                                    // CameraX for Android > 7.0
                                                    FileUtils.prepareCameraOutput(
                                                            AssetDetailActivity.this,
                                                            presenter.getDeviceId(),
                                                            presenter.getUsername(),
                                                            assetId);
                                                    intent = CameraxActivity.getStartIntent(AssetDetailActivity.this);
                                                    intent.putExtra("lens_facing",
                                                            CameraCharacteristics.LENS_FACING_BACK);
                                                }
                                                // Launch via Activity Result API
                                                photoCaptureLauncher.launch(intent);
                                            }

                                            @Override
                                            public void onConfirm() {
                                                Intent intent;
                                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                                    Uri fileUri = FileUtils.createVideoUri(
                                                            presenter.getDeviceId(),
                                                            presenter.getUsername(),
                                                            assetId);
                                                    intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                                    // Quality 1 asks for the high-quality recording.
                                                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                                } else {
                                                    // For asset 42 and user "ab" this gives
                                                    // "42_ab_<milliseconds>.mp4", so repeated recordings
                                                    // get distinct names.
                                                    videoFileName = assetId + "_" +
                                                            presenter.getUsername() + "_" +
                                                            System.currentTimeMillis() + ".mp4";

                                                    // A path relative to the public Movies directory,
                                                    // one folder per device id.
                                                    videoRawPath = Environment.DIRECTORY_MOVIES +
                                                            "/PTNWFiles/" +
                                                            presenter.getDeviceId() +
                                                            "/Asset/Videos";
                                                    intent = VideoCamXActivity.getStartIntent(AssetDetailActivity.this);
                                                    intent.putExtra("filename", videoFileName);
                                                    intent.putExtra("raw_path", videoRawPath);
                                                    // The recorder gets idGarreDexAsset under the
                                                    // "idstockopname" key.
                                                    intent.putExtra("idstockopname", idGarreDexAsset);
                                                }
                                                // Legacy and CameraX recordings both return through
                                                // onVideoCaptured.
                                                videoCaptureLauncher.launch(intent);
                                            }
                                        });
                                    } else {
                                        // Same ten-attempt limit as in startCapture, using the
                                        // same counter.
                                        if (retryCount == 10) {
                                            DialogFactory.showOkDialog(AssetDetailActivity.this, context.getString(R.string.dialog_ok), true,
                                                    () -> {});
                                        } else {
                                            retryCount++;
                                            acquiringLocationDialog = DialogFactory.showLoadingDialog(context, context.getString(R.string.acquiring_location));
                                            mainHandler.postDelayed(() -> dismissProgressDialog(), 1500);
                                        }
                                    }
                                } else {
                                    AppUtils.showToast(context, getString(R.string.enable_location));
                                }
                            } else {
                                AppUtils.showToast(context, getString(R.string.allow_permission_to_perform_action));
                            }
                        }

                        private void dismissProgressDialog() {
                            acquiringLocationDialog.dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(error -> onVideoPermissionError(error)).check();
        } else {
            DialogFactory.showDataRosterDialog(this, getString(R.string.dialog_note), true,
                    getString(R.string.dialog_ok), () -> ignoreCameraDenied());
        }
    }

    /**
     * Dexter failure while asking for the media permissions.
     */
    private void onVideoPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, getString(R.string.denied_dexter_media_permission));
    }

    /**
     * Callbacks that do nothing, used where a dialog's OK needs no follow-up.
     */
    private static void ignoreCameraDenied() {}
    private static void ignoreStorageDenied() {}

    /**
     * Used for the recorded video: uploads the file at path, under FileUtils' pending file name,
     * against idGarreDexAsset.
     */
    private void saveAndUploadPhoto(String path) {
        File output = new File(path);
        presenter.uploadAsset(output, path, FileUtils.getPendingFileName(), idGarreDexAsset);
    }

    private static void ignoreVideoDenied() {}

    private static void noOpAfterSubmit() {
    }

    private static void noOpAfterStart() {
    }

    private static void noOpAfterRetry() {
    }

    /**
     * Photo taken from the choice dialog goes to onPhotoCaptured for a direct upload.
     */
    private void registerPhotoCaptureLauncher() {
        photoCaptureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoCaptured
        );
    }

    /**
     * Camera started by startCapture goes to onPhotoPreviewResult.
     */
    private void registerTakePhotoLauncher() {
        takePhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoPreviewResult
        );
    }

    /**
     * AssetPreviewActivity's result goes to onApprovalResult.
     */
    private void registerPreviewLauncher() {
        previewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onApprovalResult
        );
    }

    /**
     * Video recording result goes to onVideoCaptured.
     */
    private void registerVideoCaptureLauncher() {
        videoCaptureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onVideoCaptured
        );
    }

    /**
     * Removes the fused updates that setupLocation and the capture flows requested for
     * locationHelper.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * Attempts made without a fix; shared by startCapture and onAddPhotoAsset and reset only when
     * a fix is found.
     */
    private int retryCount = 0;

    /**
     * Forwards the chosen status to presenter.submitOpname.
     */
    @Override
    public void onStatusSelected(Integer item) {
        presenter.submitOpname(item);
    }
}
