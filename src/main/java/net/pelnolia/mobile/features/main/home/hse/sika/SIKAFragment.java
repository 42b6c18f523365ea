/*
 * Drives a SIKA screen with two state panels, a nearby-location panel and a paged task list under
 * a template spinner. A MainPresenter loads the data and answers through the MainView methods. The
 * device position arrives through fused updates requested for a LocationHelper, through platform
 * GPS and network listeners, and through direct callbacks; all of them write latitude and
 * longitude, where 0.0 in either means no fix. onCreateView injects, binds, starts the location
 * and permission requests and attaches the presenter. onResume resets the lists and reloads.
 * onDestroyView undoes the registrations.
 */
package net.pelnolia.mobile.features.main.home.hse.sika;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.DialogCallback;
import app.callback2.EndlessScrollListener;
import app.callback2.SikaNavigator;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.feature.main.MainPresenter;
import app.feature.main.MainView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import location.LocationHelper;

import app.base.BaseFragment;

import app.response.template.Template;

import selectable.SelectableItem;

import task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.hse.sika.group.GroupSIKAActivity;
import androidx.core.location.LocationListenerCompat;

/**
 * Acts as its own SikaNavigator. The adapter calls openTask, which starts GroupSIKAActivity with
 * the id and task name as string extras.
 */
public class SIKAFragment extends BaseFragment implements MainView, LocationListenerCompat, LocationHelper.AssetActionListener, SikaNavigator {
    private Context context;

    @Inject
    MainPresenter presenter;

    @BindView
    Spinner spinner;
    @BindView
    RecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout swipe;
    @BindView
    MultiStateView layoutSIKA;
    @BindView
    MultiStateView state;

    private SIKAAdapter adapter;

    private EndlessScrollListener scrollListener;

    /**
     * Every check treats 0.0 in either coordinate as no position, so a real fix on the equator or
     * the prime meridian reads the same way.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private LocationHelper locationHelper;
    private LocationRequest locationRequest;
    /**
     * Held in a field so onResume registers, and onDestroyView removes, the same instance.
     */
    private final LocationListener platformLocationListener = new SIKALocationListener();

    /**
     * This counts the tasks already loaded and is passed to loadByCode as an offset. After two
     * batches of 10 it is 20.
     */
    private int page = 0;
    /**
     * The template id of the current spinner entry, which submitReport sends as text.
     */
    private int selectedId = 0;

    /**
     * Shared by reference with the adapter, so a change here reaches the screen only after the
     * adapter is notified.
     */
    private final List<Task> tasks = new ArrayList<>();
    private final List<Template> spinnerItems = new ArrayList<>();
    private final List<SelectableItem> selectedItems = new ArrayList<>();

    /**
     * Runs when location providers are switched on or off. It reads the fragment's context field,
     * not the broadcast's context.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!LocationUtils.isLocationEnabled(SIKAFragment.this.context)) {
                AppUtils.showToast(SIKAFragment.this.context, getString(R.string.error_location));
            } else {
                if (latitude == 0.0 || longitude == 0.0) {
                    AppUtils.showToast(SIKAFragment.this.context, getString(R.string.no_location));
                }
            }
        }
    };

    /**
     * This is called from onCreateView after context is set. The receiver registered here is
     * unregistered in onDestroyView.
     */
    private void setupLocation() {
        // Registered on the activity, so the matching unregister in onDestroyView must also go
        // through the activity.
        requireActivity().registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationHelper = new LocationHelper();
        locationHelper.start(context, this);

        if (!LocationUtils.isLocationEnabled(context))
            AppUtils.showToast(context, getString(R.string.error_location));

        // Asks for updates every second at high accuracy. The same request is also checked against
        // the device settings below.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        MultiplePermissionsListener permissionListener = new MultiplePermissionsListener() {

            @SuppressLint("MissingPermission")
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // Fused updates go to locationHelper on the calling thread's looper. If either
                // permission is denied, only a toast is shown.
                if (report.areAllPermissionsGranted())
                    LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                else
                    AppUtils.showToast(context, getString(R.string.error_location));
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> report, PermissionToken token) {
                // Continues straight to the system permission prompt without showing any
                // rationale.
                token.continuePermissionRequest();
            }
        };

        Dexter.withContext(requireActivity())
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(permissionListener)
                .withErrorListener(this::onPermissionError)
                .check();

        LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        locationSettingsRequestBuilder.setAlwaysShow(true);
        LocationSettingsRequest locationSettingsRequest = locationSettingsRequestBuilder.build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);

        // The fully qualified name avoids a clash with the imported task.Task model.
        com.google.android.gms.tasks.Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(locationSettingsRequest);
        locationSettingsResponseTask.addOnSuccessListener(requireActivity(), result -> onLocationSettingsSuccess(result));
        locationSettingsResponseTask.addOnFailureListener(requireActivity(), exception -> handleLocationSettingsFailure(exception));
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse result) {
        if (LocationUtils.isLocationEnabled(context) && (latitude == 0.0 || longitude == 0.0))
            AppUtils.showToast(context, getString(R.string.no_location));
    }

    private void handleLocationSettingsFailure(Exception exception) {
        // Only a resolvable failure opens the system resolution prompt, under request code 101;
        // other failures are dropped.
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(requireActivity(), 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void onPermissionError(DexterError error) {
        AppUtils.showToast(context, getString(R.string.error_location));
    }

    /**
     * The empty action for the OK button of the message dialog.
     */
    private static void doNothing() {
    }

    private void stopLocationUpdates() {
        // Removal matches on the same locationHelper instance that was passed to
        // requestLocationUpdates, so it needs setupLocation to have run.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * Reloads only the nearby panel; the task list is left as it is.
     */
    private void onErrorRetryClick(View v) {
        layoutSIKA.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadNearby();
    }
    
    /**
     * Performs the same reset as reloadTasks. The offset returns to 0 and both lists are emptied
     * before the loads, so the first batch fills an empty list instead of being appended.
     */
    private void onStateRetryClick(View v){
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        spinnerItems.clear();
        tasks.clear();
        scrollListener.reset();
        presenter.loadLocations();
        presenter.loadByCode(page);
    }

    private void reloadTasks() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        spinnerItems.clear();
        tasks.clear();
        // The scroll listener is reset too, or its own counts would go on from the old list.
        scrollListener.reset();
        presenter.loadLocations();
        presenter.loadByCode(page);
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static SIKAFragment newInstance() {
        Bundle args = new Bundle();
        SIKAFragment fragment = new SIKAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDetail(int id, String taskName) {
        Intent intent = GroupSIKAActivity.getStartIntent(requireActivity());
        // The id is sent as text, the same form openTask receives from the adapter.
        intent.putExtra("id", String.valueOf(id));
        intent.putExtra("task_name", taskName);
        this.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sika, container, false);
        // Injection must come first because the presenter is used below. The context field is set
        // before setupLocation, which uses it throughout.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        context = requireActivity();

        setupLocation();

        // From Android 10 on, only read access is requested; older versions also request write
        // access. In both cases storage is prepared only when every requested permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(requireActivity())
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.prepareStorage(requireActivity(), presenter.getUsername());
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Dexter.withContext(requireActivity())
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                FileUtils.prepareStorage(requireActivity(), presenter.getUsername());
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }

        layoutSIKA.setViewState(MultiStateView.ViewState.LOADING);
        state.setViewState(MultiStateView.ViewState.LOADING);

        // Fails at once if either state view lacks an error layout, rather than leaving a retry
        // screen that does nothing.
        Objects.requireNonNull(layoutSIKA.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onErrorRetryClick);
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onStateRetryClick);
        swipe.setOnRefreshListener(this::reloadTasks);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new SIKAAdapter(requireActivity(), tasks, presenter, this);
        recyclerView.setAdapter(adapter);

        // The library's page argument is ignored. The fragment's own item offset is sent instead,
        // so the loading state stays in one place.
        scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadByCode(SIKAFragment.this.page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes spinnerItems, the list that backs the adapter installed in
                // showLocations.
                selectedId = spinnerItems.get(position).getIdTemplate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Attached last, so presenter callbacks find the views, the adapter and the scroll
        // listener ready.
        presenter.attachView(this);

        return view;
    }

    @Override
    public void showCount(int count) {
        // A count of 0 shows the empty state; any other value, including a negative one, shows the
        // content.
        if (count == 0) {
            layoutSIKA.setViewState(MultiStateView.ViewState.EMPTY);
        } else
            layoutSIKA.setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.showTextOkDialog(requireActivity(), message, false, getString(R.string.ok), SIKAFragment::doNothing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver may already be gone. The IllegalArgumentException from unregistering it is
        // caught so the rest of teardown still runs.
        try {
            requireActivity().unregisterReceiver(locationReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        ((LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformLocationListener);
        locationHelper.stop();
        presenter.detachView();
    }

    @Override
    public void showNoResults() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoLocation() {
        layoutSIKA.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showCategories(List<SelectableItem> items) {
        // Items build up in selectedItems, which the dialog receives by reference. The list is
        // cleared on confirm, on cancel and in onResume.
        selectedItems.addAll(items);
        // The current coordinates are passed as they are, and may still be 0.0 when no fix has
        // arrived.
        DialogFactory.showLocationPickerDialog(requireActivity(), selectedItems, false, true, getString(R.string.save),
                latitude, longitude, new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        selectedItems.clear();
                        // Both coordinates must be non-zero before a save is sent; otherwise only
                        // a toast is shown.
                        if (latitude != 0.0 && longitude != 0.0)
                            presenter.saveLocation(String.valueOf(latitude), String.valueOf(longitude));
                        else
                            AppUtils.showToast(context, getString(R.string.no_location));

                    }

                    @Override
                    public void onCancel() {
                        selectedItems.clear();
                    }

                    @Override
                    public void onItemSelected(SelectableItem taskId) {
                        // Sends the spinner's template id and the picked item's id, both as text.
                        presenter.submitReport(String.valueOf(selectedId), String.valueOf(taskId.getId()));
                    }
                });
    }

    @Override
    public void openTask(String id, String taskName) {
        Intent intent = GroupSIKAActivity.getStartIntent(requireActivity());
        intent.putExtra("id", id);
        intent.putExtra("task_name", taskName);
        this.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both panels from scratch and empties the picker items, so the flow
        // after each resume matches a first start.
        presenter.loadNearby();
        state.setViewState(MultiStateView.ViewState.LOADING);
        page = 0;
        spinnerItems.clear();
        tasks.clear();
        // The adapter is notified right after the clear so the RecyclerView stops showing rows for
        // removed tasks.
        adapter.notifyDataSetChanged();
        selectedItems.clear();
        scrollListener.reset();
        presenter.loadLocations();
        presenter.loadByCode(page);

        LocationManager mgr = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = platformLocationListener;

        // Returns only when neither location permission is granted. With coarse access alone, only
        // the network provider is registered below.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
            mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0f, locationListener);
        mgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L, 10.0f, locationListener);
    }

    /**
     * Handles platform GPS and network updates. It writes the same coordinate fields as the fused
     * path and closes the host activity on a mock fix.
     */
    private class SIKALocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            // The coordinates are stored before this check, so a mock fix is still written to the
            // fields while the activity finishes.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(requireActivity(), getString(R.string.failed_mock_location));
                requireActivity().finish();
            }
            if (LocationUtils.isLocationEnabled(context) && (latitude == 0.0 || longitude == 0.0))
                AppUtils.showToast(context, getString(R.string.no_location));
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

    @Override
    public void showComments(List<Task> taskList) {
        // A page of 0 means the first batch. An empty first batch shows the empty state, while an
        // empty later batch changes nothing but the refresh spinner. A first batch of 10 sets page
        // to 10, so the next loadByCode call gets 10.
        if (page == 0) {
            if (taskList.size() > 0) {
                page += taskList.size();
                tasks.addAll(taskList);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else state.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            page += taskList.size();
            tasks.addAll(taskList);
            adapter.notifyDataSetChanged();
        }
        // Stops the pull-to-refresh indicator on every result, including an empty one.
        swipe.setRefreshing(false);
    }

    @OnClick
    public void onSIKAListCreate() {
        // The same non-zero rule as the picker's confirm: a save is sent only with a fix in both
        // coordinates.
        if (latitude != 0.0 && longitude != 0.0)
            presenter.saveLocation(String.valueOf(latitude), String.valueOf(longitude));
        else
            AppUtils.showToast(context, getString(R.string.no_location));
    }

    @OnClick
    public void onSIKARefresh() {
        layoutSIKA.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadNearby();
    }

    /**
     * Performs the same steps as SIKALocationListener.onLocationChanged, here for the fragment's
     * own LocationListenerCompat role.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(requireActivity(), getString(R.string.failed_mock_location));
            requireActivity().finish();
        }
        if (LocationUtils.isLocationEnabled(context) && (latitude == 0.0 || longitude == 0.0))
            AppUtils.showToast(context, getString(R.string.no_location));
    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationResult(LocationResult result) {
        // Only the last location in the batch remains, because each pass overwrites both fields.
        // An empty batch leaves the previous fix in place.
        for (Location location : result.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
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

    @Override
    public void showLocations(List<Template> items) {
        // Each non-empty result is appended to spinnerItems and a fresh ArrayAdapter is installed
        // over that list. An empty result leaves the spinner as it was.
        if (items.size() > 0) {
            spinnerItems.addAll(items);
            ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerItems);
            spinner.setAdapter(arrayAdapter);
        }
    }
}
