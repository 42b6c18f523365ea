/*
 * Shows a paged list of site inspection tasks and lets the user start a new inspection at the
 * device's current position. Location arrives from two sources: the fused provider through
 * LocationHelper, and LocationManager GPS and network updates through GpsLocationListener. Both
 * write the shared latitude and longitude fields, which are read before presenter.reportLocation.
 * onResume resets the list and asks the presenter for templates and the first items. The presenter
 * then calls back showItems, showSessions, showCheckItems and the detail methods. onCreate must
 * run first, because it builds the adapter and scroll listener that onResume resets.
 */
package net.pelnolia.mobile.features.main.home.siteinspection;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callback2.DialogCallback;
import app.callback2.EndlessScrollListener;
import callback.TaskNavigator;
import app.presenter.session.SessionPresenter;
import app.presenter.session.SessionView;
import app.garredex.template.Template;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.ActivityUtils;
import task.Task;


import location.LocationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import selectable.SelectableItem;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivity;
import androidx.core.location.LocationListenerCompat;

public class SiteInspectionActivity extends BaseActivity implements SessionView,
        LocationListenerCompat, LocationHelper.AssetActionListener, TaskNavigator {

    private SiteInspectionAdapter adapter;
    private EndlessScrollListener scrollListener;
    private LocationHelper locationCallback;
    private LocationRequest locationRequest;
    private final GpsLocationListener gpsLocationListener = new GpsLocationListener();
    /**
     * Last coordinates from any location callback. A value of 0 in either coordinate is read
     * everywhere as no fix yet.
     */
    private double latitude = 0, longitude = 0;
    /**
     * currentPage is an item offset, not a page number: it grows by the number of items received.
     * selectedSpinnerId stays 0 until a template is chosen in the spinner.
     */
    private int currentPage = 0, selectedSpinnerId = 0;
    private Context context;
    /**
     * Shared with the adapter, so changes here become visible only after notifyDataSetChanged.
     */
    private final List<Task> sites = new ArrayList<>();
    /**
     * Backs the spinner adapter, so a spinner position is also an index into this list.
     */
    private final List<Template> spinnerItems = new ArrayList<>();
    /**
     * Items shown in the picker dialog; both dialog outcomes clear it, so a later showCheckItems
     * does not add them twice.
     */
    private final List<SelectableItem> pickedItems = new ArrayList<>();
    @Inject SessionPresenter presenter;

    @BindView(R.id.layout_site_inspections) MultiStateView layoutSiteInspection;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_inspection);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // setupLocation and the permission listeners read this field, so it is set before
        // setupLocation runs.
        context = this;
        setupLocation();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // From Android Q on only read access is requested; older versions also ask for write
        // access. Storage is prepared only when every requested permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.prepareStorage(SiteInspectionActivity.this, presenter.getStoredName());
                            }
                        }

                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing without a rationale lets the system permission dialog
                            // appear straight away.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } else {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(new MultiplePermissionsListener() {
                        @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.prepareStorage(SiteInspectionActivity.this, presenter.getStoredName());
                            }
                        }

                        @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
        // The outer layout shows content, while the inner state view shows loading until the first
        // items arrive.
        layoutSiteInspection.setViewState(MultiStateView.ViewState.CONTENT);
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Throws at startup if the state layout has no error view; tapping that view reloads the
        // list.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::onRefresh);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(true);
        adapter = new SiteInspectionAdapter(this, sites, presenter, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(llm) {
            // The page argument is ignored: the next request uses the item offset kept in
            // currentPage.
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadById(currentPage);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSpinnerId = spinnerItems.get(position).getTemplateId();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Attached last, so presenter callbacks find the views and the adapter ready.
        presenter.attachView(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught so teardown goes on.
        try {
            unregisterReceiver(gpsStateReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Fused updates are removed before the helper that receives them is released.
        stopLocationUpdates();
        locationCallback.release();
        presenter.detachView();
    }

    @Override public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // The coordinates are stored before the mock check, and the zero check below still runs
        // after finish is called.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.mock_location_detected));
            finish();
        }
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.error_location));
            }
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        // Every menu item counts as handled, not only home.
        return true;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the first load happens here, and again on each return to
        // the screen.
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        spinnerItems.clear();
        sites.clear();
        pickedItems.clear();
        scrollListener.reset();
        presenter.loadProfile();
        presenter.loadById(currentPage);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        GpsLocationListener locationListener = gpsLocationListener;
        // Returns early only when both fine and coarse location are denied. With either one
        // granted, both providers deliver updates at most every 5000 ms or every 10 m moved.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override public void onPause() {
        super.onPause();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsLocationListener);
    }

    @OnClick(R.id.button_new)
    public void onSiteInspectionCreate() {
        // A new inspection needs both coordinates to be nonzero; they are sent as strings.
        if (latitude != 0.0 && longitude != 0.0) {
            presenter.reportLocation(String.valueOf(latitude), String.valueOf(longitude));
        } else {
            AppUtils.showToast(context, getString(R.string.error_location));
        }
    }

    @Override public void showItems(List<Task> sites) {
        // Example: with currentPage 0 and 20 items, currentPage becomes 20 and the next scroll
        // calls loadById(20). An empty first page updates the stored sessions through the
        // presenter and shows the empty state.
        if (currentPage == 0) {
            if (sites.size() > 0) {
                currentPage += sites.size();
                this.sites.addAll(sites);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                if (presenter.getTotalCount() > 0) {
                    presenter.clearSession();
                }
                if (presenter.getCountByKey("site_inspection") > 0) {
                    presenter.saveSession("site_inspection");
                }
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            // Later pages only append. An empty later page leaves currentPage unchanged.
            currentPage += sites.size();
            this.sites.addAll(sites);
            adapter.notifyDataSetChanged();
        }
        swipe.setRefreshing(false);
    }

    @Override public void showSessions(List<Template> templates) {
        // A new adapter is built on each call over the shared list. An empty result leaves the
        // spinner's current adapter in place.
        if (templates.size() > 0) {
            spinnerItems.addAll(templates);
            ArrayAdapter<Template> dataAdapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    spinnerItems
            );
            spinner.setAdapter(dataAdapter);
        }
    }

    @Override public void showCheckItems(List<SelectableItem> items) {
        pickedItems.addAll(items);
        // Choosing an item logs in with the selected template id and the item id. Confirming
        // reports the location with the same zero check as the new button.
        DialogFactory.showLocationPickerDialog(this, pickedItems, false,
                true, getString(R.string.agree), latitude, longitude,
                new DialogCallback() {
                    @Override public void onCancel() {
                        pickedItems.clear();
                    }

                    @Override public void onConfirm() {
                        pickedItems.clear();
                        if (latitude != 0.0 && longitude != 0.0) {
                            presenter.reportLocation(String.valueOf(latitude), String.valueOf(longitude));
                        } else {
                            AppUtils.showToast(context, getString(R.string.error_location));
                        }
                    }

                    @Override public void onItemSelected(SelectableItem item) {
                        presenter.login(String.valueOf(selectedSpinnerId), String.valueOf(item.getId()));
                    }
                });
    }

    @Override public void showTrackerDetails(String id, String taskName) {
        // Opens the detail screen in tracker mode; the id is passed as a string, as in
        // showDetails.
        Intent intent = SiteInspectionDetailActivity.getStartIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("task_name", taskName);
        intent.putExtra("view_type", "tracker");
        startActivity(intent);
    }

    @Override public void showDetails(int taskId, String taskName) {
        Intent intent = SiteInspectionDetailActivity.getStartIntent(this);
        // The int id is turned into a string, so the detail screen reads the "id" extra the same
        // way in both modes.
        intent.putExtra("id", String.valueOf(taskId));
        intent.putExtra("task_name", taskName);
        intent.putExtra("view_type", "create");
        startActivity(intent);
    }

    @Override public void showMessage(String message) {
        DialogFactory.showTextOkDialog(this, message, false,
                getString(R.string.ok), SiteInspectionActivity::noOp
        );
    }

    @Override public void showNoResults() {
        // Shows the error view; tapping it runs onRetryClick.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override public void showNoSession() {}

    @Override public void onLocationResult(LocationResult locationResult) {
        // Within one result the last location in the batch wins. Unlike the LocationManager path,
        // there is no mock check here.
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override public void onProviderDisabled(String provider) {}

    @Override public void onProviderEnabled(String provider) {}

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}

    private void setupLocation() {
        // Registered first, so onDestroy always has a receiver to try to remove.
        registerReceiver(gpsStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationCallback = new LocationHelper();
        locationCallback.init(context, this);
        if (!LocationUtils.isLocationEnabled(context)) {
            AppUtils.showToast(context, getString(R.string.location_setting));
        }
        // High-accuracy fused updates, requested every second.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Fused updates start only when both location permissions are granted;
                        // otherwise a toast asks for location settings.
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest,
                                    locationCallback, Looper.myLooper());
                        } else {
                            AppUtils.showToast(context, getString(R.string.location_setting));
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Marks location as required for this screen in the settings check.
        builder.setAlwaysShow(true);
        com.google.android.gms.tasks.Task<LocationSettingsResponse> result = LocationServices
                .getSettingsClient(context)
                .checkLocationSettings(builder.build());
        // Both listeners are tied to this activity, so they are dropped when it is destroyed.
        result.addOnSuccessListener(this, this::onLocationSettingsSuccess);
        result.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        // The settings are fine, but warn if no nonzero fix has arrived yet.
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.error_location));
            }
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                // Asks the user to turn on location; 101 is the request code of the result.
                resolvable.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        }
    }

    private void onPermissionError(DexterError error) {
        AppUtils.showToast(context, getString(R.string.location_setting));
    }

    private void onRetryClick(View view) {
        // Same reset as onResume, except that pickedItems is kept and LocationManager updates are
        // not requested again.
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        spinnerItems.clear();
        sites.clear();
        scrollListener.reset();
        presenter.loadProfile();
        presenter.loadById(currentPage);
    }

    private void onRefresh() {
        // Pull-to-refresh runs the same reset and reload as onRetryClick.
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        spinnerItems.clear();
        sites.clear();
        scrollListener.reset();
        presenter.loadProfile();
        presenter.loadById(currentPage);
    }

    /**
     * Reacts to location provider changes by warning when location is off, or when it is on but
     * there is still no fix. It uses the activity's context field instead of the broadcast's
     * context.
     */
    private final BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!LocationUtils.isLocationEnabled(SiteInspectionActivity.this.context)) {
                AppUtils.showToast(SiteInspectionActivity.this.context, getString(R.string.location_setting));
            } else {
                if (latitude == 0.0 || longitude == 0.0) {
                    AppUtils.showToast(SiteInspectionActivity.this.context, getString(R.string.error_location));
                }
            }
        }
    };

    /**
     * Passed as the dialog callback in showMessage.
     */
    private static void noOp() {}

    /**
     * Intent that opens this screen from the given context.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SiteInspectionActivity.class);
    }

    private void stopLocationUpdates() {
        // Stops the fused updates delivered to the LocationHelper registered in setupLocation.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    /**
     * Takes LocationManager updates and applies the same mock and zero checks as the activity's
     * own onLocationChanged. A single instance is kept in a field, so onPause removes the same
     * listener that onResume registered.
     */
    private class GpsLocationListener implements android.location.LocationListener {

        @Override public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context,
                        getString(R.string.mock_location_detected)
                );
                finish();
            }
            if (LocationUtils.isLocationEnabled(context)) {
                if (latitude == 0.0 || longitude == 0.0) {
                    AppUtils.showToast(context, getString(R.string.error_location));
                }
            }
        }

        @Override public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override public void onProviderEnabled(String provider) {

        }

        @Override public void onProviderDisabled(String provider) {

        }
    }
}
