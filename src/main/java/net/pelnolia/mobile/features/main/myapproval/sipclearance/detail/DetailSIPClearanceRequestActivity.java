/*
 * Shows one clearance request as a list of fields and attachment rows, lets the user fill the rows
 * from the camera, the gallery or a file picker, and submits them through the presenter. onCreate
 * attaches the presenter, starts location setup, reads the request id and status from the intent
 * extras and asks the presenter for the detail. onDetailLoaded turns the returned record into
 * AttachmentItem rows and hands them to a new adapter. Each saved photo or file is written back
 * into the adapter under attachmentId, which the latest sticky AttachmentItem event sets. Several
 * location callbacks share the latitude and longitude used to stamp camera photos, and a mock fix
 * closes the screen.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance.detail;

import android.Manifest;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ClearanceEditor;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import crypto.StringCipher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;


import location.LocationHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;

import app.model2.AttachmentItem;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sip.SipDetail;
import app.sip.SipItem;
import app.sip.SipRecord;

import sipdetail.SipDetailState;
import sipdetail.SipDetailView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import org.greenrobot.eventbus.Subscribe;
import androidx.core.location.LocationListenerCompat;

/**
 * Serves at once as the presenter's view, the adapter's value listener, the picker callback and a
 * location listener, so all of these paths write into the same fields below.
 */
public class DetailSIPClearanceRequestActivity extends BaseActivity implements SipDetailView, ClearanceEditor, PhotoPickerCallback, LocationListenerCompat, LocationHelper.AssetActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multiState)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonSend)
    LinearLayout buttonSend;

    @Inject
    SipDetailState presenter;

    /**
     * Filled by onDetailLoaded and passed to the adapter, and cleared before a retry. Across the
     * activity, the send button appears once the last row has a non-empty value; earlier rows are
     * not checked.
     */
    private List<AttachmentItem> items;
    private DetailSIPClearanceRequestAdapter adapter;
    /**
     * Set to this activity in onCreate and given to the adapter, so row edits come back through
     * onItemValueChanged.
     */
    private ClearanceEditor itemListener;
    private Context context;
    private AttachmentHelper filePicker;
    /**
     * Stays 0.0 until the first fix. Every location callback here writes both coordinates, and
     * onCameraResult passes them to FileUtils.saveImage.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private LocationHelper locationHelper;
    private LocationRequest locationRequest;
    /**
     * Set true when permission is granted, when the settings check passes or on any fix, and
     * re-read on each provider broadcast. The adapter only gets the value it has at the moment
     * onDetailLoaded runs.
     */
    private boolean locationEnabled = false;
    private boolean locationReceived = false;
    private LocationUpdateListener locationListener;
    /**
     * Holds "0" until readArguments replaces it with the "id" extra; used for both loading and
     * submitting.
     */
    private String requestId = "0";
    /**
     * Taken from the loaded record and sent back on submit.
     */
    private String clearanceKey = "";
    /**
     * From the "status" extra; a value containing "Employee" gives detail rows the flag 1 instead
     * of 0.
     */
    private String status = "";
    private String employeeName = "";
    private String employeeNumber = "";
    /**
     * Id of the row that receives the next saved photo or file.
     */
    private String attachmentId = "";
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Needs the context field set first, which onCreate does before calling it. Fused updates go
     * to locationHelper at a 1000 ms interval, but only after both permissions are granted; the
     * settings check runs in parallel with the permission request.
     */
    private void setupLocation() {
        registerReceiver(locationProviderReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        locationHelper = new LocationHelper();
        locationHelper.init(context, this);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(100);

        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Looper.myLooper() ties update delivery to the looper of the thread
                        // running this callback.
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                            locationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

        // setAlwaysShow(true) asks for the settings dialog to be offered whenever the check fails.
        // Both listeners are bound to this activity, so they are dropped once it stops.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, (OnSuccessListener<LocationSettingsResponse>) this::onLocationSettingsSuccess);
        task.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            // If either coordinate is still 0.0, no fix has arrived yet, so the user is asked to
            // retry GPS.
            if (latitude == 0.0 || longitude == 0.0) AppUtils.showToast(context, getString(R.string.gps_retry));
            locationEnabled = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // A resolvable failure opens the system dialog for changing settings. Other failures are
        // ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException throwable) {
                throwable.printStackTrace();
            }
        }
    }
    /**
     * Registered in setupLocation and unregistered in onDestroy. It keeps locationEnabled in step
     * when the user switches location providers on or off.
     */
    private final BroadcastReceiver locationProviderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationEnabled = LocationUtils.isLocationEnabled(DetailSIPClearanceRequestActivity.this.context);
        }
    };

    private boolean isFileValid(File file) {
        return file != null && file.exists();
    }

    /**
     * registerForActivityResult must run before the activity is started, so this is called from
     * onCreate. The launcher goes to the adapter, and its results come back to onCameraResult.
     */
    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onCameraResult(result);
        });
    }

    private void registerGalleryLauncher() {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onGalleryResult(result);
        });
    }

    /**
     * Runs when the toolbar title is clicked, through the binding class. Every row becomes an {id,
     * nama, value, tipe_data} object. An attachment row whose value does not contain "http" also
     * adds a file entry.
     */
    @OnClick()
    public void onButtonSubmitClick() {
        JSONArray json = new JSONArray();
        JSONArray files = new JSONArray();
        for (AttachmentItem item : items) {
            File attachment;
            // On Android 10 and later the file is first looked for under the files directory. For
            // example, value "a.jpg" with request type X gives filesDir/PTNWFiles/X/SIP/a.jpg.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                attachment = new File(getFilesDir().getAbsolutePath() +
                        File.separator + "PTNWFiles" +
                        File.separator + presenter.getRequestType() +
                        File.separator + "SIP" +
                        File.separator, item.getValue());
                // Not in app storage: look in the Download folder instead
                if (!isFileValid(attachment)) {
                    // The fallback uses the external root when storage is mounted, else the files
                    // directory, with an extra Download folder before PTNWFiles.
                    attachment = new File(("mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir()).getAbsolutePath() +
                            File.separator + "Download" +
                            File.separator + "PTNWFiles" +
                            File.separator + presenter.getRequestType() +
                            File.separator + "SIP" +
                            File.separator, item.getValue());
                }
            }else{
                // Below Android 10 the same relative path is rooted at external storage when it is
                // mounted, otherwise at the files directory, with no Download segment.
                File storageDirectory = "mounted".equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                attachment = new File(storageDirectory.getAbsolutePath() +
                        File.separator + "PTNWFiles" +
                        File.separator + presenter.getRequestType() +
                        File.separator + "SIP" +
                        File.separator, item.getValue());
            }
            try {
                JSONObject parentData = new JSONObject();
                JSONObject fileData = new JSONObject();
                parentData.put("id", item.getId());
                parentData.put("nama", item.getName());
                parentData.put("value", item.getValue());
                parentData.put("tipe_data", item.getType());
                json.put(parentData);
                // The path is resolved for every row but used only here. The File object is
                // serialized through toString(), so the entry holds its path.
                if (item.getType().equalsIgnoreCase("attachment") && ! item.getValue().contains("http")) {
                    fileData.put("file", attachment);
                    files.put(fileData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sends the fixed type "clearance", with both arrays as JSON strings.
        presenter.submitClearance(requestId, "clearance", clearanceKey, json.toString(), files.toString());
    }

    /**
     * Order matters: injection comes before any use of the presenter, ButterKnife binding before
     * toolbar and view access, the context field before setupLocation, and readArguments before
     * loadDetail so the real request id is used. Callers must add "id" and "status" extras to the
     * start intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sipclearance_request);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        registerCameraLauncher();
        registerGalleryLauncher();
        items = new ArrayList<>();
        itemListener = this;
        context = this;
        filePicker = new AttachmentHelper(this, this, this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attach(this);
        setupLocation();
        readArguments(getIntent().getExtras());
        // Registering delivers any pending sticky AttachmentItem to onMessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(requestId);
        // The error state view retries the load when tapped.
        View error = multiStateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(error).setOnClickListener(this::onErrorRetryClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Clears the rows first, because onDetailLoaded appends and would otherwise duplicate them.
     */
    private void onErrorRetryClick(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        items.clear();
        presenter.loadDetail(requestId);
    }

    /**
     * Undoes onCreate's registrations. An IllegalArgumentException from unregistering the receiver
     * is printed and ignored. Removing all sticky events keeps an old attachment id from reaching
     * the next subscriber, and the file picker is released only when the activity is not being
     * recreated.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (locationProviderReceiver != null) unregisterReceiver(locationProviderReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        locationHelper.release();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (!isChangingConfigurations()) filePicker.release(this);
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up closes the screen, but every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * On success the photo at the temp path is saved with the current coordinates, and the name
     * FileUtils reports becomes the value of the attachmentId row. A cancel is silent, and any
     * other code shows a toast.
     */
    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                File source = new File(FileUtils.getTempFilePath());
                if (source.exists()) {
                    FileUtils.saveImage(this, String.valueOf(Uri.fromFile(source)), latitude, longitude);
                    adapter.updateItemValue(attachmentId, FileUtils.getFileName());
                    if (!items.get(items.size() - 1).getValue().equalsIgnoreCase("")) buttonSend.setVisibility(View.VISIBLE);
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_capture_error));
                break;
        }
    }
    /**
     * On Android 10 and later the picked content URI is copied into the temp file, saved through
     * saveImageCompressed without the current location, and assigned to the attachmentId row.
     * Earlier versions hand the URI to the AttachmentHelper, which was built with this activity as
     * its callback.
     */
    private void onGalleryResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The target directory is created before the copy.
                    FileUtils.createDirectory(context, presenter.getRequestType(), presenter.getBankName());
                    File source = new File(FileUtils.getTempFilePath());
                    FileUtils.copyUriToFile(this, Objects.requireNonNull(result.getData()).getData(), source);
                    if (source.exists()) {
                        FileUtils.saveImageCompressed(this, String.valueOf(Uri.fromFile(source)), "0.0f", "0.0f", 80);
                        adapter.updateItemValue(attachmentId, FileUtils.getFileName());
                        if (!items.get(items.size() - 1).getValue().equalsIgnoreCase("")) buttonSend.setVisibility(View.VISIBLE);
                    }
                } else {
                    filePicker.handleResult(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.string_json_error));
                break;
        }
    }

    /**
     * Stops the fused updates that setupLocation started.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * Reads the "id" and "status" extras. With no extras at all, the activity finishes.
     */
    private void readArguments(Bundle data) {
        if (data != null) {
            requestId = data.getString("id");
            status = data.getString("status");
        } else {
            finish();
        }
    }
    /**
     * Resolves the employee number and name for the adapter, then starts GPS and network updates
     * into a new LocationUpdateListener every 5000 ms or 10 m. onPause removes that listener.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The employee number is the decrypted hex value, without its first digit
        StringCipher crypt = new StringCipher("CIPHER_KEY_PLACEHOLDER");
        // For example, a decrypted "30F" parses as 783, so the employee number is "83".
        employeeNumber = String.valueOf(Long.parseLong(crypt.decrypt(presenter.getEncryptedEmployeeId()),16)).substring(1);
        employeeName = presenter.getEmployeeName();

        LocationManager locationManager = (LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();
        // Returns early only when neither fine nor coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            ((LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    public void onLoadFailed() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Category rows are added first, always with flag 0, followed by one attachment row per SIP
     * detail. The adapter is built only when there are details, so a record with categories but no
     * details shows the empty state.
     */
    @Override
    public void onDetailLoaded(SipRecord sip) {
        clearanceKey = sip.getSips();
        if (sip.getCategory().size() > 0) {
            for (SipItem data : sip.getCategory()) {
                items.add(new AttachmentItem(data.getItemName(), data.getLabel(), data.getDataType(), data.getDocumentValue(), data.getAllowGallery(), 0));
            }
        }
        if (sip.getSipDetails().size() > 0) {
            if (status.contains("Employee")) {
                for (SipDetail detail : sip.getSipDetails()) {
                    items.add(new AttachmentItem(String.valueOf(detail.getDetailId()), detail.getDetailName(), "attachment", detail.getDocumentValue(), detail.getAllowGallery(), 1));
                }
            } else {
                for (SipDetail detail : sip.getSipDetails()) {
                    items.add(new AttachmentItem(String.valueOf(detail.getDetailId()), detail.getDetailName(), "attachment", detail.getDocumentValue(), detail.getAllowGallery(), 0));
                }
            }
            // A new adapter replaces any earlier one on every load.
            adapter = new DetailSIPClearanceRequestAdapter(this, this, presenter.getRequestType(), presenter.getBankName(), presenter.getBankAccountName(), employeeName, employeeNumber, items, locationEnabled, itemListener, cameraLauncher, galleryLauncher);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void onSubmitSuccess() {
        buttonSend.setVisibility(View.GONE);
        // Confirming the dialog finishes the activity.
        DialogFactory.showHtmlOkDialog(this, getString(2131888132), false, getString(R.string.yes), this::finish);
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog's button has no action beyond closing.
        DialogFactory.showDataRosterDialog(this, message, false, getString(R.string.yes), DetailSIPClearanceRequestActivity::doNothing);
    }

    /**
     * Carries no extras, so callers must add "id" and "status" themselves; without any extras,
     * readArguments finishes the activity.
     */
    static public Intent getStartIntent(Context context) {
        return new Intent(context, DetailSIPClearanceRequestActivity.class);
    }

    /**
     * Called by the adapter through itemListener. It writes the edit back into the adapter and
     * shows the send button once the last row is filled.
     */
    @Override
    public void onItemValueChanged(String key, String value) {
        adapter.updateItemValue(key, value);
        if (!items.get(items.size() - 1).getValue().equalsIgnoreCase("")) buttonSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {/*Not used*/}

    @Override
    public void hideLoading() {/*Not used*/}

    @Override
    public void onProgress(int value) {/*Not Used*/}

    /**
     * Follows the same steps as the Android 10+ gallery path: it creates the directory, copies
     * into the temp file, saves it compressed and assigns the saved name to the attachmentId row.
     * The flags and title are not used.
     */
    @Override
    public void onFileSelected(String file_path, boolean is_compressed, boolean allow_gallery, boolean allow_camera, String title) {
        FileUtils.createDirectory(context, presenter.getRequestType(), presenter.getBankName());
        File source = new File(FileUtils.getTempFilePath());
        FileUtils.copyFile(new File(file_path), source);
        if (source.exists()) {
            FileUtils.saveImageCompressed(this, String.valueOf(Uri.fromFile(source)), "0.0f", "0.0f", 80);
            adapter.updateItemValue(attachmentId, FileUtils.getFileName());
            if (!items.get(items.size() - 1).getValue().equalsIgnoreCase("")) buttonSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFilesSelected(ArrayList<String> image_paths, boolean is_compressed, String value) {/*Not Used*/}

    /**
     * Both overloads fall back to the interface defaults.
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
     * Stores the fix and marks location as on. A mock location shows a toast and closes the
     * screen.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationEnabled = true;
        if (!locationReceived) locationReceived = true;
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(2131886789));
            finish();
        }
    }

    /**
     * Walks the whole batch, so the last location in it wins.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Used as the no-op action for the error dialog.
     */
    private static void doNothing() {
    }

    /**
     * Receives the platform LocationManager updates registered in onResume. It handles fixes and
     * mock locations the same way as onLocationChanged above.
     */
    private class LocationUpdateListener implements LocationListener {
        public void onLocationChanged(final Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationEnabled = true;
            if (!locationReceived) locationReceived = true;
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(DetailSIPClearanceRequestActivity.this, getString(2131886789));
                finish();
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    }

    /**
     * Sticky, so an item posted before registration is still delivered when the activity
     * registers. The latest item's id decides which row the later camera, gallery or file results
     * fill.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(AttachmentItem item) {
        attachmentId = item.getId();
    }
}
