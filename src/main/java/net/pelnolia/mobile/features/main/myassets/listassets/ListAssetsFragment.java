/*
 * Shows the user's asset list from the settings presenter and runs the flow that photographs an
 * asset with the device's current coordinates attached. onCreateView wires the presenter, the two
 * result launchers and location tracking; onResume reloads the list and adds platform location
 * updates, which onPause removes. Three location paths write the shared latitude, longitude and
 * hasLocationFix fields: onLocationResult, the fragment's onLocationChanged and the inner
 * LocationUpdateListener. A capture goes confirmAssetSelection → startAssetCapture →
 * cameraLauncher → onCameraResult → preview through detailLauncher → onDetailResult, which clears
 * the selected asset and reloads.
 */
package net.pelnolia.mobile.features.main.myassets.listassets;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.callback2.AssetActionListener2;
import app.callback2.ConfirmDialogListener;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.ActivityUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.StatusText;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsRequest;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import location.LocationHelper;

import app.settings2.SettingsPresenter;
import app.settings2.SettingsView;

import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewActivity;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;

import app.base.BaseFragment;
import app.garredex.asset.AssetList;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Every callback runs on this one fragment and shares its fields, so the asset fields set in
 * startAssetCapture must still hold when onCameraResult reads them; onSaveInstanceState and
 * onCreateView carry them across recreation.
 */
public class ListAssetsFragment extends BaseFragment
        implements SettingsView, AssetActionListener2, LocationListenerCompat,
        LocationHelper.AssetActionListener {

    /**
     * Bound by ButterKnife in onCreateView and nulled again by unbinder.unbind() in onDestroyView,
     * so they are only usable while the view exists.
     */
    @BindView(R.id.state_0c20) MultiStateView state;
    @BindView(R.id.recycler_view_0c1f) RecyclerView recyclerView;
    @BindView(R.id.swipe_0c21) SwipeRefreshLayout swipe;
    @BindView(R.id.accept_0167) FloatingActionButton scanQr;
    /**
     * Filled by getHostActivityComponent().inject(this) in onCreateView, which runs before
     * presenter.attachView.
     */
    @Inject
    SettingsPresenter presenter;

    private Dialog loadingDialog;
    /**
     * Asset chosen for the capture in progress: set by startAssetCapture, read when saving and
     * previewing the photo, and cleared after a RESULT_OK from onDetailResult.
     */
    private String assetName = "";
    private String assetLocation = "";
    private String locationCode = "";
    /**
     * Forwarded to the preview screen; onSaveInstanceState always writes false for it, so a
     * recreated fragment starts with false.
     */
    private boolean isApproval = false;
    /**
     * Main-thread handler used only to close the GPS wait dialog 1500 ms after it appears.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AssetActionListener2 assetListener;
    /**
     * Shared by the detail screen and the photo preview, so a RESULT_OK from either one reaches
     * onDetailResult and reloads the list.
     */
    private ActivityResultLauncher<Intent> detailLauncher;
    private ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Reset to 0 after a successful detail result.
     */
    private int assetId = 0;
    private String employeeName = "";
    /**
     * Set from FileUtils when the camera returns RESULT_OK, then passed to the preview and saved
     * with the instance state.
     */
    private String photoPath = "";
    private String photoFileName = "";
    private Unbinder unbinder;
    /**
     * Built in startLocationTracking and requested again by startAssetCapture with the same
     * callback.
     */
    private LocationRequest locationRequest;
    /**
     * Zero means no usable coordinate yet: startAssetCapture opens the camera only when both are
     * non-zero, so latitude -6.2 with longitude 0 still counts as no fix.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * The host activity, set in onCreateView; the fused client, the settings client and the
     * dialogs use it.
     */
    private Context context;
    /**
     * Created in onResume and removed and nulled in onPause, so each resume registers a fresh
     * instance.
     */
    private LocationListener locationListener;

    /**
     * Registered with LocationManager for both the GPS and the network provider in onResume; it
     * updates the same fields as the fragment's own onLocationChanged.
     */
    private class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(final Location location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocationFix = true;
            if (!hasReceivedLocation) {
                hasReceivedLocation = true;
            }

            // A fix reported as mocked closes the whole host activity after a toast, not only this
            // fragment.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(requireActivity(), getString(2131886789));
                requireActivity().finish();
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
     * Created in startLocationTracking with this fragment as its callback, and also handed to the
     * fused client as the update callback; it is stopped in onDestroyView.
     */
    private LocationHelper batchLocationClient;

    /**
     * Gate checked by startAssetCapture: it is set true by any location update, by a granted
     * permission or by a successful settings check, and it is set to the provider on/off state
     * whenever providers change.
     */
    private boolean hasLocationFix = false;
    private boolean hasReceivedLocation = false;
    /**
     * Counts capture attempts made while the coordinates are still zero; it is reset to 0 once the
     * camera is launched.
     */
    private int cameraRetryCount = 0;

    /**
     * Recomputes hasLocationFix on each provider change, so turning location off blocks capture
     * until a later update or check sets it true again.
     */
    private final BroadcastReceiver providerChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasLocationFix = LocationUtils.isLocationEnabled(ListAssetsFragment.this.context);
        }
    };

    /**
     * Starts the location sources; it runs once per view creation, and onDestroyView undoes it.
     */
    private void startLocationTracking() {
        // Register receivers before registering listeners.
        requireActivity().registerReceiver(
                providerChangeReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // The helper must exist before the permission callback passes it to
        // requestLocationUpdates.
        batchLocationClient = new LocationHelper();
        batchLocationClient.start(context, this);

        // One-second interval at high accuracy; the same request is used for the settings check
        // below.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        Dexter.withContext(requireActivity()).withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(
                            MultiplePermissionsReport report) {
                        // Fused updates start only when both location permissions are granted;
                        // otherwise nothing is requested here.
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, batchLocationClient, Looper.myLooper());

                            // Set before any location arrives, so startAssetCapture can pass this
                            // gate and then fall into its wait-and-retry branch while the
                            // coordinates are still 0.
                            hasLocationFix = true;
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

        // setAlwaysShow asks the settings check to show its dialog whenever settings are off; both
        // listeners are tied to the activity, so the Tasks API drops them when the activity stops.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        task.addOnSuccessListener(requireActivity(), this::onLocationSettingsSuccess);
        task.addOnFailureListener(requireActivity(), this::onLocationSettingsFailure);

    }

    /**
     * Warns with gps_retry when location is on but neither update path has yet delivered non-zero
     * coordinates.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {

        boolean isEnabled = LocationUtils.isLocationEnabled(context);
        if (isEnabled) {

            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(context, getString(R.string.gps_retry));
            }

            hasLocationFix = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // Only a resolvable failure opens the system dialog for changing settings; its result,
        // request code 101, goes to the activity, and any other failure is dropped.
        if (e instanceof ResolvableApiException) {
            try {

                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(requireActivity(), 101);
            } catch (IntentSender.SendIntentException sendEx) {

                sendEx.printStackTrace();
            }
        }
    }

    /**
     * Handles the return from the system camera or CameraxActivity started by startAssetCapture.
     */
    private void onCameraResult(ActivityResult result) {

        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The path comes from FileUtils rather than from the result intent, and the photo
                // is used only when that file exists.
                photoPath = FileUtils.getPhotoPath();
                File photoFile = new File(photoPath);
                if (photoFile.exists()) {

                    photoFileName = FileUtils.getPhotoFileName();
                    Uri uri = Uri.fromFile(photoFile);

                    // Saves the photo together with the coordinates held at this moment, the
                    // employee and site ids from the presenter's API, and the location fields set
                    // by startAssetCapture.
                    FileUtils.saveAssetPhoto(requireActivity(),
                            String.valueOf(uri),
                            String.valueOf(latitude),
                            String.valueOf(longitude),
                            true,
                            presenter.getApi().getEmployeeId(),
                            assetLocation,
                            presenter.getApi().getSiteId(),
                            locationCode);

                    // Launched through detailLauncher, so confirming the preview triggers the
                    // reload in onDetailResult.
                    Intent intent = AssetPreviewActivity.getStartIntent(requireActivity());
                    intent.putExtra("asset_id", String.valueOf(assetId));
                    intent.putExtra("file", photoPath);
                    intent.putExtra("filename", photoFileName);
                    intent.putExtra("asset_name", assetName);
                    intent.putExtra("is_approval", isApproval);
                    detailLauncher.launch(intent);
                } else {
                    AppUtils.showToast(requireActivity(), "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            // A result code other than OK or CANCELED is treated as a capture error.
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * The retry on the error view and a swipe (next method) both reload the same way: show the
     * loading state, then let showData or showLoadError replace it.
     */
    private void onRetryClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadSettings();
    }

    private void onSwipeRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadSettings();
    }

    /**
     * RESULT_OK from the detail or preview screen clears the selected asset and reloads, so the
     * next capture starts without stale fields; cancelling keeps them.
     */
    private void onDetailResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                state.setViewState(MultiStateView.ViewState.LOADING);
                assetId = 0;
                assetName = "";
                assetLocation = "";
                locationCode = "";
                presenter.loadSettings();
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(requireActivity(), getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * Arguments are empty; everything this fragment needs comes from injection and saved state.
     */
    public static ListAssetsFragment newInstance() {

        Bundle args = new Bundle();
        ListAssetsFragment fragment = new ListAssetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new adapter on each load; the scan button is shown only when at least one asset
     * exists.
     */
    @Override
    public void showData(AssetList data) {

        if (data.getAssets().size() > 0) {
            ListAssetsAdapter adapter = new ListAssetsAdapter(requireActivity(), data.getAssets(),
                    assetListener);
            recyclerView.setAdapter(adapter);
            scanQr.setVisibility(View.VISIBLE);
            state.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            scanQr.setVisibility(View.GONE);
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
        // Stops the swipe spinner in both branches, so a pull-to-refresh always ends.
        swipe.setRefreshing(false);
    }

    /**
     * Order matters: saved fields are restored first, then injection, view binding, launcher
     * registration and presenter attach, all before startLocationTracking and the listeners that
     * use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            assetId = savedInstanceState.getInt("asset_id");
            // These keys mirror onSaveInstanceState; only loc_code has a default, and "name" holds
            // the presenter title saved there.
            assetName = savedInstanceState.getString("asset_name");
            latitude = savedInstanceState.getDouble("lat");
            longitude = savedInstanceState.getDouble("long");
            assetLocation = savedInstanceState.getString("loc");
            locationCode = savedInstanceState.getString("loc_code", "");
            employeeName = savedInstanceState.getString("name");
            isApproval = savedInstanceState.getBoolean("is_approval");
            photoPath = savedInstanceState.getString("file");
            photoFileName = savedInstanceState.getString("filename");
        }
        View v = inflater.inflate(R.layout.fragment_list_assets, container, false);
        // Injection must come before attachView and startLocationTracking, which both use the
        // presenter or its context.
        getHostActivityComponent().inject(this);
        unbinder = ButterKnife.bind(this, v);
        assetListener = this;
        context = requireActivity();

        // Both launchers are registered before anything can launch them.
        registerCameraLauncher();
        registerDetailLauncher();
        presenter.attachView(this);

        startLocationTracking();

        // requireNonNull makes a layout without an error view fail here rather than on a later
        // retry.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::onSwipeRefresh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        return v;
    }

    /**
     * Undoes onCreateView: receiver, fused updates, helper, view bindings and presenter, in that
     * order.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and printed.
            requireActivity().unregisterReceiver(providerChangeReceiver);
        } catch (IllegalArgumentException ie) {

            ie.printStackTrace();
        }

        stopLocationUpdates();
        batchLocationClient.stop();

        unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Every resume shows the loading state and reloads, including the return from the camera or
     * the scanner.
     */
    @Override public void onResume() {
        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadSettings();

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();

        // Returns early only when both location permissions are denied; with either one granted it
        // goes on to register.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // Both providers feed one listener at most every 5000 ms or 10 m, so a later fix from
        // either one overwrites the coordinates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override public void onPause() {
        super.onPause();
        // Nulling after removal keeps a second pause from removing it again.
        if (locationListener != null) {
            ((LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE))
                    .removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Keys mirror those read in onCreateView; "is_employee" is written but not read in this class.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("asset_id", assetId);
        outState.putString("file", photoPath);
        outState.putString("filename", photoFileName);
        outState.putString("asset_name", assetName);
        outState.putBoolean("is_approval", false);
        outState.putBoolean("is_employee", true);
        outState.putDouble("lat", latitude);
        outState.putDouble("long", longitude);
        outState.putString("loc", assetLocation);
        outState.putString("loc_code", locationCode);
        outState.putString("name", presenter.getTitle());
    }

    /**
     * Opened through detailLauncher so a RESULT_OK reloads the list; notif_id is fixed at 0.
     */
    @Override
    public void openAssetDetail(Integer id, Integer idGarreDexAsset) {

        Intent intent = AssetDetailActivity.getStartIntent(requireActivity());
        intent.putExtra("id", id);
        intent.putExtra("id_garredex_asset", idGarreDexAsset);
        intent.putExtra("notif_id", 0);
        detailLauncher.launch(intent);
    }

    /**
     * Shows the asset image for confirmation; only onConfirm starts the capture, and cancelling
     * does nothing.
     */
    @Override
    public void confirmAssetSelection(int id, String name, String imageUrl, String location,
                                      String locCode, int position) {
        DialogFactory.showImagePreviewDialog(requireActivity(), name, true, imageUrl, position,
                new ConfirmDialogListener() {
            @Override public void onConfirm() {
                startAssetCapture(id, name, location, locCode);
            }

            @Override public void onCancel() {
            }
        });
    }

    /**
     * Shows the error view, whose click handler from onCreateView retries the load.
     */
    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Same logic as LocationUpdateListener.onLocationChanged, including closing the activity on a
     * mocked fix.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocationFix = true;
        if (!hasReceivedLocation) {
            hasReceivedLocation = true;
        }

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(requireActivity(), getString(2131886789));
            requireActivity().finish();
        }

    }

    private void onQrPermissionError(DexterError error) {
        AppUtils.showToast(requireActivity(), "Permission denied");
    }

    /**
     * Needs the camera and both location permissions; the current coordinates are passed as
     * strings, so they may still be "0.0" if no fix has arrived, and the scanner is started
     * without waiting for a result.
     */
    @OnClick(R.id.accept_0167) public void onQrCodeClick() {

        Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {

                    Intent intent = ScannerActivity.getStartIntent(requireActivity());
                    intent.putExtra("view_type", "opname");
                    intent.putExtra("latitude", String.valueOf(latitude));
                    intent.putExtra("longitude", String.valueOf(longitude));
                    startActivity(intent);
                } else {
                    AppUtils.showToast(requireActivity(), "Permission needed");
                }
            }

            @Override public void onPermissionRationaleShouldBeShown(
                    List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).withErrorListener(this::onQrPermissionError).check();
    }

    /**
     * Stores the asset fields first, with StatusText.orDash applied, so they stay set even when
     * the capture does not start. With a connection and all permissions it takes one of four
     * paths: no fix gives a toast; both coordinates non-zero open the camera; otherwise it shows a
     * 1.5 s wait dialog and increments cameraRetryCount. Example: ten taps without coordinates
     * raise the count from 0 to 10, and every later tap shows the OK dialog until a fix arrives
     * and the count resets to 0.
     */
    @Override
    public void startAssetCapture(int id, String name, String location, String barcode) {
        this.assetId = id;
        this.assetName = StatusText.orDash(name);
        this.assetLocation = StatusText.orDash(location);
        this.locationCode = StatusText.orDash(barcode);

        if (CurrencyFormatter.isConnected(requireActivity())) {
            Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Requests fused updates again on each attempt, using the same
                                // request and callback as startLocationTracking.
                                LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, batchLocationClient, Looper.myLooper());


                                if (hasLocationFix) {
                                    if (latitude != 0 && longitude != 0) {
                                        cameraRetryCount = 0;
                                        Intent intent;
                                        // Up to API 24 the system camera writes to the URI from
                                        // createCaptureUri; newer versions open CameraxActivity
                                        // after the capture file has been prepared.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri photoURI = FileUtils.createCaptureUri(requireActivity(), presenter.getFooter(), presenter.getSubtitle(), id);

                                            // Replaces the process-wide VM policy with a default
                                            // one before the URI is handed to the camera app.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        } else {
                                            FileUtils.prepareCaptureFile(requireActivity(), presenter.getFooter(), presenter.getSubtitle(), id);
                                            intent = CameraxActivity.getStartIntent(requireActivity());
                                            intent.putExtra("lens_facing", 1);
                                        }
                                        cameraLauncher.launch(intent);
                                    } else if (cameraRetryCount == 10) {
                                        DialogFactory.showOkDialog(requireActivity(),
                                                context.getString(R.string.yes),
                                                true, this::onOkClicked);
                                    } else {
                                        cameraRetryCount += 1;
                                        loadingDialog = DialogFactory.showLoadingDialog(context,
                                                context.getString(R.string.gps_retry));
                                        // The dialog only closes after the delay; the user must
                                        // tap again to retry the capture.
                                        handler.postDelayed(this::dismissLoadingDialog, 1500);
                                    }
                                } else {
                                    AppUtils.showToast(requireActivity(), getString(2131886788));
                                }
                            } else {
                                AppUtils.showToast(requireActivity(), "Permission needed");
                            }
                        }

                        private void onOkClicked() {
                        }

                        private void dismissLoadingDialog() {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                List<PermissionRequest> permissions,
                                PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(this::onCapturePermissionError)
                    .check();
        } else {
            // Without a connection it only shows a dialog, and dismissing it does nothing.
            DialogFactory.showDataRosterDialog(requireActivity(), getString(2131886752),
                    true, getString(R.string.yes),
                    this::onCaptureDialogDismissed);
        }
    }

    /**
     * When the result holds several locations, the last one wins: with three, the third one's
     * coordinates are kept. This path neither sets hasLocationFix nor checks for mocked locations.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    private void onCapturePermissionError(DexterError error) {
        AppUtils.showToast(requireActivity(), "Permission denied");
    }

    private void onCaptureDialogDismissed() {
    }

    @Override
    public void onFlushComplete(int requestCode) {
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    /**
     * The inherited default passes each location in the batch to onLocationChanged(Location) in
     * turn.
     */
    @Override
    public void onLocationChanged(List<Location> locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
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

    /**
     * Camera results go to onCameraResult.
     */
    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult
        );
    }

    /**
     * Results from the detail and preview screens go to onDetailResult.
     */
    private void registerDetailLauncher() {
        detailLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDetailResult
        );
    }

    /**
     * Removing by callback stops every fused request made with the helper, including those
     * repeated by startAssetCapture.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(batchLocationClient);
    }
}
