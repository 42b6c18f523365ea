/*
 * Shows one clearance request as a list of attachment rows, lets the user fill the rows with
 * camera or gallery photos stamped with the current location, and submits the result. onCreate
 * binds the injected presenter, starts location tracking and asks the presenter for the list.
 * showResult turns the response into AttachmentItem rows in the shared items list and hands them
 * to DetailClearanceAdapter. A sticky AttachmentItem event sets attachmentId, which the camera,
 * gallery and file-saved callbacks use to write the saved file name into the matching row. The GPS
 * and network providers and the fused provider all write the same latitude and longitude fields,
 * and onButtonSubmitClick serializes every row to JSON for presenter.submitRequest.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance.detail;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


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

import app.model2.AttachmentItem;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import com.google.android.gms.location.LocationServices;

import app.sip.SipDetail;
import app.sip.SipItem;
import app.sip.SipRecord;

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
import com.google.android.gms.location.LocationSettingsResponse;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;

import app.upload3.UploadPresenter;
import app.upload3.UploadView;

import org.greenrobot.eventbus.Subscribe;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

public class DetailClearanceActivity extends BaseActivity
        implements UploadView, ClearanceEditor, PhotoPickerCallback, LocationListenerCompat, LocationHelper.AssetActionListener {

    /**
     * Bound in onCreate before loadList and detached last in onDestroy; showResult, the file
     * callbacks and submit read the session, user and device ids from it.
     */
    @Inject
    UploadPresenter presenter;

    @BindView(R2.id.button_send)
    LinearLayout buttonSend;
    @BindView(R2.id.msv)
    MultiStateView multiStateView;
    @BindView(R2.id.recycler_view_daily)
    RecyclerView recyclerView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Both launchers are passed into the adapter, which starts the camera or gallery for a row;
     * their results come back to onCameraResult and onGalleryResult.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;

    private Context context;
    private ClearanceEditor listener;
    private LocationRequest locationRequest;
    private LocationListener locationListener;
    private LocationHelper locationCallback;
    private AttachmentHelper attachmentPicker;
    private DetailClearanceAdapter adapter;
    /**
     * Rows are appended by showResult and cleared only by onErrorRetryClick; the value of the last
     * row decides whether the send button is shown.
     */
    private List<AttachmentItem> items;

    /**
     * Zero means no fix yet: onLocationSettingsSuccess shows the waiting toast while either
     * coordinate is still 0, and onCameraResult stamps whatever values are here at that moment.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Set true by granted fused updates, by a settings success with location on, or by any
     * provider fix; providerReceiver sets it false again when location is switched off.
     */
    private boolean locationReady = false;
    private boolean locationReceived = false;
    /**
     * Overwritten from the "id" extra in readArguments and sent both to loadList and to
     * submitRequest.
     */
    private String clearanceId = "0";
    /**
     * Filled from response.getSips() in showResult and sent with the submission.
     */
    private String referenceNumber = "";
    /**
     * Only tested for the substring "Employee", which picks the flag given to detail rows in
     * showResult.
     */
    private String status = "";
    /**
     * Refreshed together with userIdentifier on every onResume, and passed to the adapter when
     * showResult creates it.
     */
    private String userId = "";
    private String userIdentifier = "";
    /**
     * Id of the row currently being filled; set by onMessageEvent and read by the camera, gallery
     * and file-saved callbacks.
     */
    private String attachmentId = "";

    /**
     * Registered in setupLocation for PROVIDERS_CHANGED_ACTION so locationReady follows the system
     * location switch, for example turning location off sets it false until a new fix or settings
     * success sets it true.
     */
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            locationReady = LocationUtils.isLocationEnabled(context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_clearance);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Launchers must be registered here, before the activity is started, or
        // registerForActivityResult throws an IllegalStateException.
        registerCameraLauncher();
        registerGalleryLauncher();
        items = new ArrayList<>();
        listener = this;
        context = this;
        attachmentPicker = new AttachmentHelper(this, this, this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_vector_test);
        }

        // The view is bound before loadList so the response reaches showResult or showLoadError.
        presenter.bindView(this);
        setupLocation();
        // Runs before loadList so the request uses the clearance id from the "id" extra rather
        // than the default.
        readArguments(getIntent().getExtras());
        // Registering delivers the latest sticky AttachmentItem to onMessageEvent at once, so
        // attachmentId may already hold a value from an earlier post.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadList(clearanceId);
        // requireNonNull throws if the layout gives the MultiStateView no error view; tapping that
        // view reloads through onErrorRetryClick.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(v -> onErrorRetryClick(v));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // it is caught and logged so the rest of the teardown still runs.
        try {
            if (providerReceiver != null) {
                unregisterReceiver(providerReceiver);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        unregisterLocation();
        locationCallback.detach();
        // On a configuration change the sticky events and the attachment picker are kept, so a
        // rotation while picking keeps the id of the row being filled.
        if (!isChangingConfigurations()) {
            org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (!isChangingConfigurations()) {
            attachmentPicker.release(this);
        }
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; every item is reported as handled because true is
        // always returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The decoded client id is hex; its decimal form without the first digit is used
        userIdentifier = String.valueOf(Long.parseLong(new StringCipher("CIPHER_KEY_PLACEHOLDER").process(presenter.getClientId()), 16)).substring(1);
        userId = presenter.getClientSecret();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A new listener is made on each resume and stored, so onPause removes the same object
        // that was registered.
        locationListener = new DetailLocationListener();
        // The early return happens only when both fine and coarse permission are missing; with
        // either one, both providers are requested with a minimum interval of 5000 ms and a
        // minimum distance of 10 m.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationReady = true;
        if (!locationReceived) locationReceived = true;
        // The mock check runs after the coordinates are stored; a mocked fix shows a toast and
        // finishes the screen.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.MESSAGE_ERROR_LOCATION_MOCK));
            finish();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Only the last location of the batch is kept, and this path neither sets locationReady
        // nor checks for a mock location.
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void showResult(SipRecord response) {
        referenceNumber = response.getSips();
        // Category rows come first with flag 0; detail rows follow with data type "attachment".
        // Example: two categories and three details with status "Employee" give five rows, the
        // last three flagged 1.
        if (response.getCategory().size() > 0) {
            for (SipItem sipItem : response.getCategory()) {
                items.add(new AttachmentItem(sipItem.getItemName(), sipItem.getLabel(), sipItem.getDataType(), sipItem.getDocumentValue(), sipItem.getAllowGallery(), 0));
            }
        }
        // The adapter is created only when there is at least one detail; categories without
        // details still end in the EMPTY state.
        if (response.getSipDetails().size() > 0) {
            if (status.contains("Employee")) {
                for (SipDetail sipDetail : response.getSipDetails()) {
                    items.add(new AttachmentItem(String.valueOf(sipDetail.getDetailId()), sipDetail.getDetailName(), "attachment", sipDetail.getDocumentValue(), sipDetail.getAllowGallery(), 1));
                }
            } else {
                for (SipDetail sipDetail : response.getSipDetails()) {
                    items.add(new AttachmentItem(String.valueOf(sipDetail.getDetailId()), sipDetail.getDetailName(), "attachment", sipDetail.getDocumentValue(), sipDetail.getAllowGallery(), 0));
                }
            }
            // locationReady is passed as a boolean value, so the adapter gets the state at this
            // moment and not later changes; userId and userIdentifier come from the last onResume.
            adapter = new DetailClearanceAdapter(this, this, presenter.getSessionId(), presenter.getUserId(), presenter.getDeviceId(), userId, userIdentifier, items, locationReady, listener, cameraLauncher, galleryLauncher);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog is not cancelable and its button only closes it.
        DialogFactory.showDataRosterDialog(this, message, false, getString(R.string.CLOSE_DIALOG), () -> doNothing());
    }

    @Override
    public void showSuccess() {
        // Hiding the send button prevents a second submission; closing the success dialog finishes
        // the screen.
        buttonSend.setVisibility(View.GONE);
        DialogFactory.showHtmlOkDialog(this, getString(R.string.MESSAGE_SUCCESS_DEFAULT), false, getString(R.string.CLOSE_DIALOG), () -> finish());
    }

    @Override
    public void showLoadError() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onFilesSelected(ArrayList<String> path, boolean isImage, String passingName) {

    }

    @Override
    public void onAttachmentRemoved(int id) {

    }

    @Override
    public void onFileSaved(String filePath, boolean isPdf, boolean fromCamera, boolean hideImage, String name) {
        // Copies the file at filePath into the temp path prepared for this session and user,
        // compresses it at quality 80 with "0.0f" coordinates, then writes the new name into the
        // row keyed by attachmentId.
        FileUtils.prepareFolders(context, presenter.getSessionId(), presenter.getUserId());
        File file = new File(FileUtils.getTempPath());
        File videoFile = new File(filePath);
        FileUtils.copyFile(videoFile, file);
        if (file.exists()) {
            Uri pathUri = Uri.fromFile(file);
            String fileUri = String.valueOf(pathUri);
            FileUtils.saveCompressedImage(this, fileUri, "0.0f", "0.0f", 80);
            adapter.updateValueByKey(attachmentId, FileUtils.getFileName());
            // The send button appears once the last row has a value; with three rows it shows
            // after the third is filled, whatever the first two hold.
            if (!items.get(items.size() - 1).getValue().equalsIgnoreCase(""))
                buttonSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addAttachment(String id, String nama) {
        // Same last-row rule as the file callbacks: filling any row but the last does not show the
        // send button.
        adapter.updateValueByKey(id, nama);
        if (!items.get(items.size() - 1).getValue().equalsIgnoreCase(""))
            buttonSend.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.button_submit)
    public void onButtonSubmitClick() {
        // Every row goes into arrayData with its id, name, value and data type; a file path is
        // built for each row but used only for attachments.
        JSONArray arrayData = new JSONArray();
        JSONArray arrayFile = new JSONArray();
        File file;
        for (AttachmentItem data : items) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the file is first looked for under the private files dir
                // in PTNWFiles, then the session id, then SIP, named by the row value.
                file = new File(getFilesDir().getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getSessionId() + File.separator + "SIP" + File.separator, data.getValue());
                // Files missing from the private folder are looked up under Download
                if (!isFileReady(file)) {
                    File directory;
                    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                        directory = Environment.getExternalStorageDirectory();
                    } else {
                        directory = getFilesDir();
                    }
                    file = new File(directory.getAbsolutePath() + File.separator + "Download" + File.separator + "PTNWFiles" + File.separator + presenter.getSessionId() + File.separator + "SIP" + File.separator, data.getValue());
                }
            } else {
                // Before Android 10 the same folder sits under external storage when it is
                // mounted, otherwise under the private files dir, with no Download level.
                File directory;
                if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                    directory = Environment.getExternalStorageDirectory();
                } else {
                    directory = getFilesDir();
                }
                file = new File(directory.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getSessionId() + File.separator + "SIP" + File.separator, data.getValue());
            }

            try {
                JSONObject objData = new JSONObject();
                JSONObject objFile = new JSONObject();
                objData.put("id", data.getItemId());
                objData.put("nama", data.getItemName());
                objData.put("value", data.getValue());
                objData.put("tipe_data", data.getDataType());
                arrayData.put(objData);
                // Attachment rows whose value contains "http" stay in arrayData but add nothing to
                // arrayFile.
                if (data.getDataType().equalsIgnoreCase("attachment") && !data.getValue().contains("http")) {
                    // The File is stored as an object, and when the array is turned into text it
                    // is written as its path string.
                    objFile.put("file", file);
                    arrayFile.put(objFile);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both arrays are sent as JSON text with the type "clearance" and the reference number set
        // by showResult.
        presenter.submitRequest(clearanceId, "clearance", referenceNumber, arrayData.toString(), arrayFile.toString());
    }

    private void unregisterLocation() {
        // Removes the fused updates requested in setupLocation; onDestroy calls this before
        // detaching the helper.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    private static void doNothing() {
    }

    private void onErrorRetryClick(View v) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Clearing first keeps showResult from appending a second copy of the rows.
        items.clear();
        presenter.loadList(clearanceId);
    }

    private void readArguments(Bundle bundle) {
        // Without extras the screen finishes; with extras that lack a key, getString returns null
        // for that field.
        if (bundle != null) {
            clearanceId = bundle.getString("id");
            status = bundle.getString("status");
        } else {
            finish();
        }
    }

    private void onCameraResult(ActivityResult result) {
        // Expects the camera to have written FileUtils.getTempPath(); the photo is stamped with
        // the current coordinates, which are 0 if no fix arrived yet. Cancel does nothing, and any
        // code other than OK or CANCELED shows the camera error toast.
        int resultCode = result.getResultCode();

        switch (resultCode) {
            case RESULT_OK:
                File file = new File(FileUtils.getTempPath());
                if (file.exists()) {
                    Uri pathUri = Uri.fromFile(file);
                    String fileUri = String.valueOf(pathUri);
                    FileUtils.saveLocationImage(this, fileUri, latitude, longitude);
                    adapter.updateValueByKey(attachmentId, FileUtils.getFileName());
                    List<AttachmentItem> items = this.items;
                    if (!items.get(items.size() - 1).getValue().equalsIgnoreCase(""))
                        buttonSend.setVisibility(View.VISIBLE);
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.error_camera_intent));
                break;
        }
    }

    private void onGalleryResult(ActivityResult result) {
        // On Android 10 and later the picked content Uri is copied into the temp file and
        // compressed as in onFileSaved; older versions pass the Uri and SDK level to
        // attachmentPicker. The result data is taken as non-null on RESULT_OK.
        switch (result.getResultCode()) {
            case RESULT_OK:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.prepareFolders(context, presenter.getSessionId(), presenter.getUserId());
                    File file = new File(FileUtils.getTempPath());
                    //noinspection ConstantConditions
                    FileUtils.copyUriToFile(this, result.getData().getData(), file);
                    if (file.exists()) {
                        Uri pathUri = Uri.fromFile(file);
                        String fileUri = String.valueOf(pathUri);
                        FileUtils.saveCompressedImage(this, fileUri, "0.0f", "0.0f", 80);
                        adapter.updateValueByKey(attachmentId, FileUtils.getFileName());
                        List<AttachmentItem> items = this.items;
                        if (!items.get(items.size() - 1).getValue().equalsIgnoreCase(""))
                            buttonSend.setVisibility(View.VISIBLE);
                    }
                } else {
                    attachmentPicker.handleUri(result.getData().getData(), Build.VERSION.SDK_INT);
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.MESSAGE_ERROR_GALLERY));
                break;
        }
    }

    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onCameraResult(result));
    }

    private void registerGalleryLauncher() {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onGalleryResult(result));
    }

    private boolean isFileReady(File fileImage) {
        return fileImage != null && fileImage.exists();
    }

    private void setupLocation() {
        // Fused updates every 1000 ms at high accuracy start only after Dexter reports both
        // location permissions granted, which also marks the location ready; the helper is
        // attached to this activity before it is passed as the fused callback.
        registerReceiver(providerReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationCallback = new LocationHelper();
        locationCallback.attach(context, this);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                            locationReady = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues at once, with no explanation shown first.
                        token.continuePermissionRequest();
                    }
                }).check();
        // Check the location settings and ask to resolve them when they are off
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, (OnSuccessListener<LocationSettingsResponse>) locationSettingsResponse -> onLocationSettingsSuccess(locationSettingsResponse));
        task.addOnFailureListener(this, e -> onLocationSettingsFailure(e));
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        // With location on, the toast is shown if either coordinate is still 0, and the location
        // is marked ready either way.
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0 || longitude == 0)
                AppUtils.showToast(context, getString(R.string.message_waiting_for_gps));
            locationReady = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // Resolvable failures open the system dialog with request code 101; other failures are
        // ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    /**
     * Handles GPS and network fixes registered in onResume exactly like the activity's own
     * onLocationChanged.
     */
    private class DetailLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationReady = true;
            if (!locationReceived) locationReceived = true;
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(R.string.MESSAGE_ERROR_LOCATION_MOCK));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    /**
     * Sticky subscriber, so it also receives an AttachmentItem posted before registration; only
     * its id is kept.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(AttachmentItem item) {
        attachmentId = item.getItemId();
    }

    /**
     * The intent has no extras; callers must add "id" and "status" or readArguments finishes the
     * screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailClearanceActivity.class);
    }

}
