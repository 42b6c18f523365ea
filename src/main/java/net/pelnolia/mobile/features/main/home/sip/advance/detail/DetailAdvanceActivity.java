/*
 * Shows a form of attachment rows for one record and sends it back through the presenter. The
 * intent extras choose the mode: id "0" loads blank fields by category, and any other id loads
 * that record's saved values. Rows live in formFields, which is shared with the adapter. Photos
 * from the camera or gallery are stored under the row named by attachmentKey, which a sticky
 * EventBus event sets before the picker returns. Location fixes from the fused client and from
 * LocationManager write the shared latitude and longitude, which are stamped into camera photos; a
 * mock fix closes the screen.
 */
package net.pelnolia.mobile.features.main.home.sip.advance.detail;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ClearanceEditor;

import crypto.StringCipher;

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
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import form.FormField;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import location.LocationHelper;

import app.materialform.MaterialFormPresenter;
import app.materialform.MaterialFormView;

import app.model2.AttachmentItem;

import net.pelnolia.mobile.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.sip2.SipField;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

/**
 * Implements MaterialFormView to receive the presenter's results, and PhotoPickerCallback to
 * receive files from the attachment helper created in onCreate.
 */
public class DetailAdvanceActivity extends BaseActivity implements
        MaterialFormView,
        ClearanceEditor,
        PhotoPickerCallback,
        LocationListenerCompat,
        LocationHelper.AssetActionListener {

    @BindView(R.id.toolbar_0367)
    Toolbar toolbar;

    @BindView(R.id.multi_state_view)
    MultiStateView multiStateView;

    @BindView(R.id.harddisk_0364)
    RecyclerView recyclerView;

    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;

    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @BindView(R.id.button_update)
    Button buttonUpdate;

    @Inject
    MaterialFormPresenter presenter;

    private AttachmentHelper attachmentHelper;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ClearanceEditor viewCallback;
    /**
     * Rebuilt each time showMaterialItems or showRequestItems gets a non-empty list.
     */
    private DetailAdvanceAdapter adapter;
    /**
     * The same list instance is handed to the adapter. After each adapter update, the value of its
     * last row decides whether the buttons appear.
     */
    private List<AttachmentItem> formFields;
    private PackageInfo packageInfo;
    private Context context;
    private LocationHelper locationClient;
    private LocationRequest locationRequest;
    /**
     * Both coordinates stay 0.0 until a fix arrives, and onLocationSettingsSuccess treats 0.0 as
     * "no fix yet".
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    /**
     * Set by a fix, by granted permissions, by a successful settings check, and by the
     * provider-change receiver. The adapter receives a copy of its value at construction.
     */
    private boolean locationReady = false;
    private boolean locationReceived = false;
    /**
     * "0" means a new record: load materials and call createMaterial. Any other value loads and
     * updates an existing request.
     */
    private String recordId = "0";
    private String status = "";
    private String vendor = "";
    private String operator = "";
    private String region = "";
    private String project = "";
    private String category = "";
    private String userPosition = "";
    private String userId = "";
    /**
     * Name of the row that will receive the next picked or captured photo, taken from the sticky
     * AttachmentItem event.
     */
    private String attachmentKey = "";
    /**
     * A single instance, so onPause removes exactly the listener that onResume registered with
     * LocationManager.
     */
    private final LocationUpdateListener locationUpdateListener = new LocationUpdateListener();

    /**
     * Carries no extras, and readIntentExtras finishes the activity when the extras are null, so
     * callers must add id, category, status and the other keys.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailAdvanceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_clearance);
        // Injection must come before presenter.bindView and readIntentExtras, since both use the
        // presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Activity-result launchers must be registered before the activity is started, so they are
        // created here and not on demand.
        registerCameraLauncher();
        registerGalleryLauncher();
        // Must exist before readIntentExtras starts a load whose callbacks append to it.
        formFields = new ArrayList<>();
        viewCallback = this;
        context = this;
        attachmentHelper = new AttachmentHelper(this, this, this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        }
        // The view is bound before any load begins, so presenter callbacks have a target.
        presenter.bindView(this);
        setupLocationUpdates();
        // May call finish() when extras are missing, but the rest of onCreate still runs.
        readIntentExtras(getIntent().getExtras());
        // Registration delivers any pending sticky AttachmentItem at once, so attachmentKey can
        // already be set here.
        EventBus.getDefault().register(this);
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        View mErrorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(mErrorView);
        // Tapping the error view clears the rows and repeats the load for the current mode.
        mErrorView.setOnClickListener(this::onRetryClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // packageInfo stays null if the lookup fails. Its versionCode is read only when a new
        // record is submitted.
        try {
            PackageManager manager = this.getPackageManager();
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so that case is caught and logged.
        try {
            if (providerChangeReceiver != null) {
                unregisterReceiver(providerChangeReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        removeLocationUpdates();
        locationClient.detach();
        // Sticky events and attachment files are cleared only when the activity is really
        // finishing, not when it is recreated for a configuration change. A recreated instance
        // therefore still gets attachmentKey and keeps its files.
        if (!isChangingConfigurations()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
        EventBus.getDefault().unregister(this);
        if (!isChangingConfigurations()) {
            attachmentHelper.cleanUp(this);
        }
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item counts as handled, but only Up closes the screen.
        return true;
    }

    /**
     * Builds blank rows for a new record. Fields named no_sip, posisi, userid, pic and
     * tanggal_request are skipped, so a list of six that includes "posisi" yields five rows. Each
     * row starts with an empty value and edit flag 1. Rows are appended, which is why onRetryClick
     * clears the list first.
     */
    @Override
    public void showMaterialItems(List<FormField> formFieldList) {
        if (formFieldList.size() > 0) {
            for (FormField f : formFieldList) {
                switch (f.getName()) {
                    case "no_sip":
                    case "posisi":
                    case "userid":
                    case "pic":
                    case "tanggal_request":
                        break;
                    default:
                        formFields.add(new AttachmentItem(
                                f.getName(),
                                f.getLabel(),
                                f.getDataType(),
                                "",
                                f.getAllowGallery(),
                                1
                        ));
                        break;
                }
            }
            // userPosition, userId and locationReady are passed as their values at this moment;
            // later changes reach the adapter only through the activity reference it also
            // receives.
            adapter = new DetailAdvanceAdapter(
                    this,
                    this,
                    presenter.getVendorCode(),
                    presenter.getUsername(),
                    presenter.getUserId(),
                    userPosition,
                    userId,
                    formFields,
                    locationReady,
                    viewCallback,
                    cameraLauncher,
                    galleryLauncher
            );
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Builds rows from a saved request. When status contains "Employee", each row keeps its server
     * edit flag and the buttons are shown. Otherwise every flag is forced to 0 and the buttons are
     * hidden. An empty list shows the empty state.
     */
    @Override
    public void showRequestItems(List<SipField> requestData) {
        if (requestData.size() > 0) {
            if (status.contains("Employee")) {
                for (SipField f : requestData) {
                    formFields.add(new AttachmentItem(
                            f.getName(),
                            f.getLabel(),
                            f.getDataType(),
                            f.getValue(),
                            f.getAllowGallery(),
                            f.getEdited()
                    ));
                }
                buttonLayout.setVisibility(View.VISIBLE);
            } else {
                for (SipField f : requestData) {
                    formFields.add(new AttachmentItem(
                            f.getName(),
                            f.getLabel(),
                            f.getDataType(),
                            f.getValue(),
                            f.getAllowGallery(),
                            0
                    ));
                }
                buttonLayout.setVisibility(View.GONE);
            }
            adapter = new DetailAdvanceAdapter(
                    this,
                    this,
                    presenter.getVendorCode(),
                    presenter.getUsername(),
                    presenter.getUserId(),
                    userPosition,
                    userId,
                    formFields,
                    locationReady,
                    viewCallback,
                    cameraLauncher,
                    galleryLauncher
            );
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * The dialog's OK action does nothing beyond closing it.
     */
    @Override
    public void showMessage(String message) {
        DialogFactory.showDataRosterDialog(
                DetailAdvanceActivity.this,
                message,
                false,
                getString(R.string.dialog_action_ok),
                DetailAdvanceActivity::doNothing
        );
    }

    private static void doNothing() {
        // Do nothing
    }

    /**
     * Hides the buttons so this screen cannot send again, and finishes the activity when the
     * dialog's OK is pressed.
     */
    @Override
    public void onSuccess() {
        buttonLayout.setVisibility(View.GONE);
        DialogFactory.showHtmlOkDialog(
                DetailAdvanceActivity.this,
                getString(R.string.message_sip_unexpected),
                false,
                getString(R.string.dialog_action_ok),
                DetailAdvanceActivity.this::finish
        );
    }

    /**
     * Stores the saved file name under key. The buttons appear only once the last row has a value,
     * so with three rows whose last is still "" they stay hidden.
     */
    @Override
    public void onImageSaved(String key, String fileName) {
        adapter.updateValue(key, fileName);
        if (!formFields.get(formFields.size() - 1).getValue().equalsIgnoreCase("")) {
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the chosen file into a freshly created photo file and compresses that copy at quality
     * 80. The generated photo name is stored under attachmentKey. If the copy does not exist
     * afterwards, no row changes.
     */
    @Override
    public void onFileSelected(String absolutePath, boolean local, boolean isUpload, boolean isCompressed, String tag) {
        FileUtils.createPhotoFile(context, presenter.getUsername(), presenter.getUserId());
        File imageFile = new File(FileUtils.getPhotoPath());
        File sourceFile = new File(absolutePath);
        FileUtils.copyFile(sourceFile, imageFile);
        if (imageFile.exists()) {
            FileUtils.compressPhoto(
                    DetailAdvanceActivity.this,
                    String.valueOf(Uri.fromFile(imageFile)),
                    "0.0f",
                    "0.0f",
                    80
            );
            adapter.updateValue(attachmentKey, FileUtils.getPhotoName());
            if (!formFields.get(formFields.size() - 1).getValue().equalsIgnoreCase("")) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFilesPicked(ArrayList<String> arrayList, boolean compressed, String tag) {
        // Do nothing
    }

    @Override
    public void onFlushComplete(int i) {
        LocationListenerCompat.super.onFlushComplete(i);
    }

    @Override
    public void onLocationChanged(List<Location> locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Used when the activity itself receives fixes. Every fix is checked: a mock location shows a
     * toast and finishes the screen.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationReady = true;
        if (!locationReceived) {
            locationReceived = true;
        }
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.error_mock_location));
            finish();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Do nothing
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Do nothing
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Do nothing
    }

    @Override
    public void onProgress(int i) {
        // Do nothing
    }

    @Override
    public void onDetailFailed() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onListFailed() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Recomputes userId and userPosition on each resume, then starts LocationManager updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        StringCipher cipher = new StringCipher("CIPHER_KEY_PLACEHOLDER");
        // The decrypted value is a hex number; its decimal form without the first digit is the id
        userId = String.valueOf(Long.parseLong(cipher.decrypt(presenter.getRegion()), 16)).substring(1);
        userPosition = presenter.getOperator();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = locationUpdateListener;
        // Returns early only when both permissions are missing. With just one of them granted,
        // both providers are still requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // GPS and network both feed the same listener, at most every 5000 ms and after 10 m of
        // movement.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so LocationManager updates run only while the screen is in the
        // foreground.
        super.onPause();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locationUpdateListener);
    }

    /**
     * Fused results arriving here copy only the coordinates. For a batch, the last location
     * overwrites the earlier ones.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onRefresh() {
        // Do nothing
    }

    @Override
    public void onDismiss() {
        // Do nothing
    }

    /**
     * Sticky, so an AttachmentItem posted before registration or before a picker returns still
     * sets the target row name.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(AttachmentItem event) {
        attachmentKey = event.getName();
    }

    /**
     * Repeats the fix handling of onLocationChanged in its own object, so it can be registered
     * with LocationManager and removed independently.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationReady = true;
            if (!locationReceived) {
                locationReceived = true;
            }
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(R.string.error_mock_location));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Do nothing
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Do nothing
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Do nothing
        }
    }

    /**
     * Serves both submit and update. Each row becomes one {nama, value, tipe_data} entry in
     * formDataArray, and rows of type "attachment" also add a {file} entry to formFileArray.
     * Example: a text row and an attachment row give two data entries and one file entry. Both
     * arrays are sent as JSON strings.
     */
    @OnClick({R.id.button_submit, R.id.button_update})
    public void onButtonSubmitClick() {
        JSONObject formData;
        JSONObject formFile;
        JSONArray formDataArray = new JSONArray();
        JSONArray formFileArray = new JSONArray();

        // A path is built for every row, but it is used only for attachment rows.
        for (AttachmentItem attachmentItem : formFields) {
            File attachmentFile;
            // From Android Q the file is looked up first in app storage, for example
            // files/PTNWFiles/u1/SIP/photo.jpg, and then under Download on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                attachmentFile = new File(getFilesDir().getAbsolutePath() +
                        File.separator + "PTNWFiles" +
                        File.separator + presenter.getUsername() +
                        File.separator
                        + "SIP"
                        + File.separator,
                        attachmentItem.getValue()
                );
                // Not in app storage: look in the Download folder instead
                if (!isFileAvailable(attachmentFile)) {
                    File baseDir;
                    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                        baseDir = Environment.getExternalStorageDirectory();
                    } else {
                        baseDir = getFilesDir();
                    }
                    attachmentFile = new File(baseDir.getAbsolutePath() +
                            File.separator + "Download" +
                            File.separator + "PTNWFiles" +
                            File.separator + presenter.getUsername() +
                            File.separator
                            + "SIP"
                            + File.separator,
                            attachmentItem.getValue()
                    );
                }
            } else {
                // Before Android Q, files sit directly under PTNWFiles on external storage, or
                // under the app files directory when storage is not mounted.
                File baseDir;
                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                    baseDir = Environment.getExternalStorageDirectory();
                } else {
                    baseDir = getFilesDir();
                }
                attachmentFile = new File(baseDir.getAbsolutePath() +
                        File.separator + "PTNWFiles" +
                        File.separator + presenter.getUsername() +
                        File.separator
                        + "SIP"
                        + File.separator,
                        attachmentItem.getValue()
                );
            }

            // A JSONException is only logged, and the loop moves on to the next row.
            try {
                formData = new JSONObject();
                formFile = new JSONObject();
                formData.put("nama", attachmentItem.getName());
                formData.put("value", attachmentItem.getValue());
                formData.put("tipe_data", attachmentItem.getDataType());
                formDataArray.put(formData);
                if (attachmentItem.getDataType().equalsIgnoreCase("attachment")) {
                    // org.json stores the File object and writes it through its toString, so the
                    // entry holds the file's path.
                    formFile.put("file", attachmentFile);
                    formFileArray.put(formFile);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new record sends the intent extras and the app versionCode. An existing record sends
        // only its id and category with the arrays.
        if (recordId.equalsIgnoreCase("0")) {
            presenter.createMaterial(
                    vendor,
                    operator,
                    region,
                    project,
                    category,
                    formDataArray.toString(),
                    formFileArray.toString(),
                    packageInfo.versionCode);
        } else {
            presenter.createDelivery(recordId, category, formDataArray.toString(), formFileArray.toString());
        }

    }

    private void registerCameraLauncher() {
        // The adapter receives this launcher and starts the camera itself. The result comes back
        // to onCameraResult.
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult
        );
    }

    private void registerGalleryLauncher() {
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGalleryResult
        );
    }

    /**
     * On RESULT_OK, the photo at FileUtils.getPhotoPath() is stamped with the current latitude and
     * longitude, which stay 0.0 if no fix has arrived. The photo name is then stored under
     * attachmentKey. A cancel does nothing, and any other code shows a failure toast.
     */
    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File imageFile = new File(FileUtils.getPhotoPath());
                if (imageFile.exists()) {
                    FileUtils.writePhotoLocation(
                            this,
                            String.valueOf(Uri.fromFile(imageFile)),
                            latitude,
                            longitude
                    );
                    adapter.updateValue(attachmentKey, FileUtils.getPhotoName());
                    if (!formFields.get(formFields.size() - 1).getValue().equalsIgnoreCase("")) {
                        buttonLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.message_failed_camera));
                break;
        }
    }

    /**
     * On Android Q and later, the picked content Uri is copied into a new photo file, compressed
     * at quality 80 and stored under attachmentKey. Earlier versions pass the Uri to the
     * attachment helper, which was given this activity as its callback. requireNonNull throws if
     * the result has no data intent.
     */
    private void onGalleryResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.createPhotoFile(context, presenter.getUsername(), presenter.getUserId());
                    File imageFile = new File(FileUtils.getPhotoPath());
                    FileUtils.copyUriToFile(
                            this,
                            Objects.requireNonNull(result.getData()).getData(),
                            imageFile
                    );
                    if (imageFile.exists()) {
                        FileUtils.compressPhoto(
                                DetailAdvanceActivity.this,
                                String.valueOf(Uri.fromFile(imageFile)),
                                "0.0f",
                                "0.0f",
                                80
                        );
                        adapter.updateValue(attachmentKey, FileUtils.getPhotoName());
                        if (!formFields.get(formFields.size() - 1).getValue().equalsIgnoreCase("")) {
                            buttonLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    attachmentHelper.resolveUri(
                            Objects.requireNonNull(result.getData()).getData(),
                            Build.VERSION.SDK_INT
                    );
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.message_failed_gallery));
                break;
        }
    }

    /**
     * On every location provider change, locationReady is recomputed from whether location is
     * enabled, using the activity's context.
     */
    private final BroadcastReceiver providerChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationReady = LocationUtils.isLocationEnabled(DetailAdvanceActivity.this.context);
        }
    };

    /**
     * Registers the provider receiver, then requests the location permissions. Fused updates start
     * only if both are granted. A settings check runs alongside the permission request.
     */
    private void setupLocationUpdates() {
        registerReceiver(
                providerChangeReceiver,
                new IntentFilter("android.location.PROVIDERS_CHANGED")
        );
        locationClient = new LocationHelper();
        locationClient.attach(context, this);
        // High-accuracy fused updates every 1000 ms, delivered to locationClient.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices
                                    .getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(
                                            locationRequest,
                                            locationClient,
                                            Looper.myLooper()
                                    );
                            locationReady = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions,
                            PermissionToken token
                    ) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Asks the settings client to always show its dialog when a location setting needs
        // changing.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(context).checkLocationSettings(
                builder.build()
        );
        locationSettingsResponseTask.addOnSuccessListener(
                this,
                this::onLocationSettingsSuccess
        );
        locationSettingsResponseTask.addOnFailureListener(
                this,
                this::onLocationSettingsFailure
        );
    }

    /**
     * Runs when device settings already satisfy the request. A toast says location is still
     * updating while either coordinate is 0.0, which includes a real fix on the equator or the
     * prime meridian.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude != 0.0d && longitude != 0.0d) {
                // Do nothing
            } else {
                AppUtils.showToast(context, getString(R.string.message_location_location_updating));
            }
            locationReady = true;
        }
    }

    /**
     * Only a resolvable failure opens the system settings dialog, with request code 0x65 (101).
     * Other failures are ignored.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                resolvableApiException.startResolutionForResult(this, 0x65);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Removes the same locationClient callback that setupLocationUpdates registered.
     */
    private void removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationClient);
    }

    /**
     * A null bundle finishes the screen. Otherwise recordId picks the mode: "0" loads materials
     * for the category and shows the submit button; any other id loads that request and shows the
     * update button.
     */
    private void readIntentExtras(Bundle parameters) {
        if (parameters != null) {
            recordId = parameters.getString("id");
            vendor = parameters.getString("vendor");
            operator = parameters.getString("operator");
            region = parameters.getString("region");
            project = parameters.getString("project");
            category = parameters.getString("category");
            status = parameters.getString("status");
            if (recordId.equalsIgnoreCase("0")) {
                presenter.loadMaterials(category);
                buttonSubmit.setVisibility(View.VISIBLE);
                buttonUpdate.setVisibility(View.GONE);
            } else {
                presenter.loadRequests(recordId);
                buttonSubmit.setVisibility(View.GONE);
                buttonUpdate.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    /**
     * Clearing first matters because both show methods append to formFields; without it, rows
     * would repeat after a retry.
     */
    private void onRetryClick(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        formFields.clear();
        if (recordId.equalsIgnoreCase("0")) {
            presenter.loadMaterials(category);
        } else {
            presenter.loadRequests(recordId);
        }
    }

    private boolean isFileAvailable(File file) {
        return file != null && file.exists();
    }

}
