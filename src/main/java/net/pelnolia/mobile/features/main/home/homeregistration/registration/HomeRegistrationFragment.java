/*
 * Lets the user register a home by taking a photo at the current position and handing it, with the
 * coordinates and a reverse-geocoded address, to the injected ImageUploadPresenter. Location fixes
 * arrive through several callbacks (onLocationChanged, onLocationResult, the inner
 * GpsLocationListener registered in onResume) that all write the shared latitude, longitude and
 * addresses fields. A coordinate of zero stands for "no fix yet", and together with whether
 * location is enabled it picks which of the nogps, search and ready panels is shown. A button
 * click re-checks permissions, requires a fix, launches a camera and passes the result to
 * onCameraResult, which uploads. The presenter answers through showRegistrationStatus,
 * showSyncFailed and showRegistrationError. onCreateView starts tracking, onResume and onPause add
 * and remove the LocationManager listener, and onDestroyView tears everything down.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.registration;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.core.content.ContextCompat;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import location.LocationHelper;

import address.Address2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import app.base.BaseFragment;

import app.upload5.ImageUploadPresenter;
import app.upload5.UploadView;
import androidx.core.location.LocationListenerCompat;

public class HomeRegistrationFragment extends BaseFragment implements UploadView, LocationListenerCompat, LocationHelper.AssetActionListener {

    @BindView(R.id.home_location_layout)
    LinearLayout home_location_layout;

    @BindView(R.id.home_location)
    TextView home_location;

    @BindView(R.id.home_registration_button)
    Button home_registration_button;

    @BindView(R.id.home_registration_done)
    TextView home_registration_done;

    @BindView(R.id.layout_main)
    LinearLayout layout_main;

    @BindView(R.id.layout_sync)
    LinearLayout layout_sync;

    /**
     * nogps, search and ready are status panels; every update in this class makes exactly one of
     * them visible and sets home_location_layout to match.
     */
    @BindView(R.id.nogps)
    LinearLayout nogps;

    @BindView(R.id.search)
    LinearLayout search;

    @BindView(R.id.ready)
    LinearLayout ready;

    /**
     * Filled by the activity component's inject call in onCreateView, which must run before
     * presenter.bindView there.
     */
    @Inject
    ImageUploadPresenter presenter;

    private Context context;
    private Dialog progressDialog;

    /**
     * Posts on the main thread only to auto-dismiss the retry loading dialog; its pending
     * callbacks are cleared in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A new listener is created on every onResume and removed from LocationManager in onPause.
     */
    private GpsLocationListener locationListener;

    /**
     * Zero on either axis means no usable fix; every check tests both values against 0, so a fix
     * lying exactly on the equator or the prime meridian counts as no fix.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Counts clicks made while there is no fix. It returns to 0 when the camera opens and stops at
     * 10, after which each further click without a fix shows the OK dialog instead.
     */
    private int retryCount = 0;

    private Geocoder geocoder;
    /**
     * Holds the last geocoder result. It is null until the first lookup succeeds, and an
     * IOException keeps the previous list (onLocationResult clears it instead), so every reader
     * checks for null and empty.
     */
    private List<Address> addresses;

    /**
     * Must be registered in onCreateView, before the fragment is started, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private LocationHelper locationUpdater;
    /**
     * Built once in startLocationTracking and reused by each button click when it re-subscribes to
     * fused updates.
     */
    private LocationRequest locationRequest;

    public static HomeRegistrationFragment newInstance() {
        Bundle args = new Bundle();
        HomeRegistrationFragment fragment = new HomeRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: injection and view binding come first, because startLocationTracking uses
     * context, the presenter and the bound panels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_registration, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        context = getHostContext();
        registerCameraLauncher();
        geocoder = new Geocoder(getAppContext(), Locale.getDefault());
        presenter.bindView(this);

        // Start GPS update
        startLocationTracking();

        return view;
    }

    /**
     * Registers the provider-change receiver, starts locationUpdater with this fragment as its
     * listener, sets the initial panel, and requests fused updates once both location permissions
     * are granted. It then checks the device location settings against the same request.
     */
    private void startLocationTracking() {
        // Registered on the host activity, so onDestroyView must unregister it from that same
        // activity.
        getHostActivity().registerReceiver(gpsStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        locationUpdater = new LocationHelper();
        locationUpdater.start(context, this);

        if (!LocationUtils.isLocationEnabled(context)) {
            nogps.setVisibility(View.VISIBLE);
            search.setVisibility(View.GONE);
            ready.setVisibility(View.GONE);
            home_location_layout.setVisibility(View.GONE);
        }

        // One-second interval at high accuracy. The fastest interval is equal, so updates are not
        // delivered faster than once per second.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Request permission foreground location
        Dexter.withContext(getHostActivity()).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continues straight to the system dialog without showing a custom rationale.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationUpdater, Looper.myLooper());
                } else {
                    nogps.setVisibility(View.VISIBLE);
                    search.setVisibility(View.GONE);
                    ready.setVisibility(View.GONE);
                    home_location_layout.setVisibility(View.GONE);
                }
            }
        }).withErrorListener(e -> onLocationPermissionError(e)).check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks the settings dialog to be shown whenever the check finds location settings
        // unsatisfied.
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(getHostActivity(), res -> onLocationSettingsSuccess(res));
        task.addOnFailureListener(getHostActivity(), e -> onLocationSettingsFailure(e));
    }

    private void onLocationPermissionError(DexterError e) {
        nogps.setVisibility(View.VISIBLE);
        search.setVisibility(View.GONE);
        ready.setVisibility(View.GONE);
        home_location_layout.setVisibility(View.GONE);
    }

    /**
     * Settings are satisfied but no fix has arrived yet, so the user is told to wait and retry.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse res) {
        if (LocationUtils.isLocationEnabled(context) && (latitude == 0 || longitude == 0)) {
            AppUtils.showToast(context, getString(R.string.gps_retry));
        }
    }

    /**
     * Only resolvable failures get the system dialog, under request code 101. That result goes to
     * the host activity, and other failures are ignored.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException apiException = (ResolvableApiException) e;
                apiException.startResolutionForResult(getHostActivity(), 101);
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Recomputes the panels whenever location providers change. When a fix already exists it
     * geocodes again; on IOException the previous addresses list, and so the previous text, is
     * kept.
     */
    private final BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (!LocationUtils.isLocationEnabled(context)) {
                nogps.setVisibility(View.VISIBLE);
                search.setVisibility(View.GONE);
                ready.setVisibility(View.GONE);
                home_location_layout.setVisibility(View.GONE);
            } else {
                if (latitude != 0 && longitude != 0) {
                    nogps.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    ready.setVisibility(View.VISIBLE);
                    home_location_layout.setVisibility(View.VISIBLE);

                    try {
                        // Synchronous lookup asking for at most one result; only its first address
                        // line is shown.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (addresses != null && addresses.size() > 0) {
                        home_location.setText(addresses.get(0).getAddressLine(0));
                    }
                } else {
                    nogps.setVisibility(View.GONE);
                    search.setVisibility(View.VISIBLE);
                    ready.setVisibility(View.GONE);
                    home_location_layout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Handles the camera result. On OK it looks for the photo at FileUtils.getImagePath(), records
     * its info with the current coordinates, then uploads it with the image name and address. A
     * cancel is silent, and any other result code shows a capture error toast.
     */
    private void onCameraResult(ActivityResult res) {
        switch (res.getResultCode()) {
            case RESULT_OK:
                File imgFile = new File(FileUtils.getImagePath());

                if (imgFile.exists()) {
                    Uri uri = Uri.fromFile(imgFile);
                    FileUtils.saveImageInfo(getHostActivity(), String.valueOf(uri), String.valueOf(latitude), String.valueOf(longitude), false);
                    String PathHolder = FileUtils.getImagePath();
                    String NameHolder = FileUtils.getImageName();
                    String Latitude = String.valueOf(latitude);
                    String Longitude = String.valueOf(longitude);
                    // Falls back to a fixed text when no geocoder result is held, so the upload
                    // always carries an address string.
                    String Address = addresses != null && addresses.size() > 0 ? addresses.get(0).getAddressLine(0) : "Location not found";
                    File rotateImgFile = new File(PathHolder);
                    presenter.uploadImage(rotateImgFile, NameHolder, Latitude, Longitude, Address);
                } else {
                    AppUtils.showToast(getHostActivity(), "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(getHostActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCameraResult(result));
    }

    /**
     * Runs only when hasLocationPermissions reports true. It asks for both location permissions
     * and the camera, re-subscribes fused updates, and opens the camera only if a fix exists.
     */
    @OnClick(R.id.home_registration_button)
    public void onHomeRegistrationClick() {
        if (CurrencyFormatter.hasLocationPermissions(getHostActivity())) {
            Dexter.withContext(getHostActivity()).withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {

                        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationUpdater, Looper.myLooper());

                        // A fix is required before the photo, because onCameraResult tags the
                        // image with these coordinates.
                        if (latitude != 0 && longitude != 0) {
                            retryCount = 0;
                            Intent intent;
                            // On API 24 and below the system camera writes to a created image URI.
                            // Newer devices use CameraxActivity after prepareImageFile, and
                            // onCameraResult then reads FileUtils.getImagePath() in both cases.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                Uri uri = FileUtils.createImageUri(getHostActivity(), "home", presenter.getUserId());
                                // Allow handing a file:// URI to the camera app
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                // An empty builder replaces the whole VM policy, so it drops every
                                // VM check, not only the one on file URIs.
                                StrictMode.setVmPolicy(builder.build());
                                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            } else {
                                FileUtils.prepareImageFile(getHostActivity(), "home", presenter.getUserId());
                                intent = CameraxActivity.getStartIntent(getHostActivity());
                                intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                            }
                            cameraLauncher.launch(intent);
                        } else {
                            // Example: with no fix, clicks 1 to 10 each raise retryCount (1
                            // through 10) and show a 1.5 s loading dialog; click 11 finds 10 and
                            // shows the OK dialog.
                            if (retryCount == 10) {
                                DialogFactory.showOkDialog(getHostActivity(), context.getString(R.string.yes), true, () -> {
                                });
                            } else {
                                retryCount++;
                                progressDialog = DialogFactory.showLoadingDialog(context, context.getString(R.string.gps_retry));
                                // The dialog dismisses itself after 1500 ms whether or not a fix
                                // arrived meanwhile.
                                handler.postDelayed(() -> {
                                    progressDialog.dismiss();
                                }, 1500);
                            }
                        }
                    } else {
                        AppUtils.showToast(getHostActivity(), "Permission needed");
                    }
                }
            }).withErrorListener(e -> onPermissionDenied(e)).check();
        } else {
            // Shown when hasLocationPermissions is false; its confirm action calls
            // onCancelPermission, which has no body.
            DialogFactory.showDataRosterDialog(getHostActivity(), getString(2131886752),
                    true, getString(R.string.yes), () -> onCancelPermission());
        }
    }

    @Override
    public void onFlushComplete(int requestCode) {
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    /**
     * Stores the fix, closes the host activity if the location is reported as mocked, and when
     * location is enabled updates the panels and the address text. The rest of the method still
     * runs after finish() in the same call.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(getHostActivity(), getString(2131886789));
            getHostActivity().finish();
        }

        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude != 0 && longitude != 0) {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.GONE);
                ready.setVisibility(View.VISIBLE);
                home_location_layout.setVisibility(View.VISIBLE);

                try {
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addresses != null && addresses.size() > 0) {
                    home_location.setText(addresses.get(0).getAddressLine(0));
                }
            } else {
                nogps.setVisibility(View.GONE);
                search.setVisibility(View.VISIBLE);
                ready.setVisibility(View.GONE);
                home_location_layout.setVisibility(View.GONE);
            }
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

    /**
     * A batched delivery is handed to the LocationListenerCompat default rather than handled here.
     */
    @Override
    public void onLocationChanged(List locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Keeps only the last location of the batch; for example, with three locations only the third
     * one's coordinates remain. An empty batch leaves the coordinates unchanged and geocodes them
     * again. This path sets the address text but not the panels, and shows the retry text when no
     * address is found.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            // Cleared so the text below falls back to the retry message and the upload uses its
            // fallback address.
            addresses = null;
            e.printStackTrace();
        }
        home_location.setText(addresses != null && addresses.size() > 0 ? addresses.get(0).getAddressLine(0) : getString(R.string.gps_retry));
    }

    private void onPermissionDenied(DexterError e) {
        AppUtils.showToast(getHostActivity(), "Permission denied");
    }

    private static void onCancelPermission() {

    }

    /**
     * Receives LocationManager GPS and network fixes. It applies the same steps as the fragment's
     * onLocationChanged, except that the address text is set only when the lookup did not throw.
     */
    private class GpsLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(getHostActivity(), getString(2131886789));
                getHostActivity().finish();
            }

            if (LocationUtils.isLocationEnabled(context)) {
                if (latitude != 0 && longitude != 0) {
                    nogps.setVisibility(View.GONE);
                    search.setVisibility(View.GONE);
                    ready.setVisibility(View.VISIBLE);
                    home_location_layout.setVisibility(View.VISIBLE);

                    try {
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            home_location.setText(addresses.get(0).getAddressLine(0));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    nogps.setVisibility(View.GONE);
                    search.setVisibility(View.VISIBLE);
                    ready.setVisibility(View.GONE);
                    home_location_layout.setVisibility(View.GONE);
                }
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
    }

    /**
     * Replaces the sync layout with the main one. The button is offered when there are no records
     * or the first record's status is "Reject" or "Rejected" in any letter case; any other status
     * shows the done label.
     */
    @Override
    public void showRegistrationStatus(List<Address2> records) {
        layout_main.setVisibility(View.VISIBLE);
        layout_sync.setVisibility(View.GONE);
        if (records.size() > 0) {
            if (records.get(0).getStatus().equalsIgnoreCase("Reject") || records.get(0).getStatus().equalsIgnoreCase("Rejected")) {
                home_registration_button.setVisibility(View.VISIBLE);
                home_registration_done.setVisibility(View.GONE);
            } else {
                home_registration_button.setVisibility(View.GONE);
                home_registration_done.setVisibility(View.VISIBLE);
            }
        } else {
            home_registration_button.setVisibility(View.VISIBLE);
            home_registration_done.setVisibility(View.GONE);
        }
    }

    /**
     * Each resume reloads details with argument 0 and shows the sync layout until the presenter
     * replies. It returns early only when neither location permission is granted. Otherwise it
     * subscribes to GPS and network updates at 5000 ms or 10 m.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadDetails(0);
        layout_main.setVisibility(View.GONE);
        layout_sync.setVisibility(View.VISIBLE);

        LocationManager locationManager = (LocationManager) getHostActivity().getSystemService(Context.LOCATION_SERVICE);
        locationListener = new GpsLocationListener();

        if (ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0F, locationListener);
    }

    /**
     * Removes only the LocationManager listener; fused updates and the receiver remain until
     * onDestroyView.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getHostActivity().getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Undoes onCreateView: unregisters the receiver, where an IllegalArgumentException from a
     * receiver that is not registered is caught. It then stops fused updates and the helper, drops
     * pending dialog dismissals, closes a visible dialog, and detaches from the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            getHostActivity().unregisterReceiver(gpsStateReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationTracking();
        locationUpdater.stop();
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        presenter.detachView();
    }

    private void stopLocationTracking() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationUpdater);
    }

    /**
     * Each failure starts another loadDetails(0) and keeps the sync layout, so the main layout
     * appears only once showRegistrationStatus is called.
     */
    @Override
    public void showSyncFailed() {
        presenter.loadDetails(0);
        layout_main.setVisibility(View.GONE);
        layout_sync.setVisibility(View.VISIBLE);
        AppUtils.showToast(context, context.getString(2131886662));
    }

    /**
     * Only shows a toast; the layout and button state are unchanged.
     */
    @Override
    public void showRegistrationError() {
        AppUtils.showToast(context, context.getString(2131886660));
    }
}
