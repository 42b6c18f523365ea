/*
 * Shows the user's geotagged photos in a three-column grid, loaded page by page from
 * ItemsPresenter, and starts the capture flow that adds new ones. Each fetched page arrives in
 * showItems, which appends it to items for the adapter and to photoItems as Record copies that are
 * handed to the application through setSelectedFiles. Position comes from two sources that write
 * the shared latitude, longitude and locationAvailable fields: fused updates through
 * LocationHelper, and platform LocationManager updates while the activity is resumed. The geotag
 * button needs connectivity, permissions and a nonzero fix before it opens the camera. The camera
 * result leads to a size choice, then a preview, and a successful preview triggers a full reload.
 */
package net.pelnolia.mobile.features.main.home.geotagging;

import android.Manifest;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.wang.avi.AVLoadingIndicatorView;

import app.geotag.GeotagPhoto;
import app.callback2.EndlessScrollListener;
import app.model2.Record;
import app.photo.PhotoViewerFragment;
import app.items2.ItemsView;
import app.items2.ItemsPresenter;
import app.base.BaseActivity;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import location.LocationHelper;

import net.pelnolia.mobile.PTNWApp;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import androidx.core.location.LocationListenerCompat;

public class GeotaggingActivity extends BaseActivity implements ItemsView, LocationListenerCompat, LocationHelper.AssetActionListener {

    @Inject
    ItemsPresenter presenter;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to this in onCreate before setupLocation runs, because the provider receiver, the
     * location clients, the dialogs and SizeChoiceListener all reach the activity's context
     * through this field.
     */
    Context hostContext;



    /**
     * Rows shown by the grid. The field is only cleared and appended to, never reassigned, so it
     * stays the same list that was given to GeotagAdapter in onCreate.
     */
    private List<GeotagPhoto> items;

    /**
     * Main-thread handler that dismisses the short location wait dialog 1500 ms after it opens.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GeotagAdapter adapter;

    private EndlessScrollListener endlessScrollListener;

    /**
     * Makes sure the grid touch listener is added only once for the activity's life and survives
     * reloads. Without the flag, every loaded page would register one more listener.
     */
    private boolean touchListenerAdded = false;

    /**
     * Registered with LocationManager in onResume and removed in onPause. It is held in a final
     * field so both calls refer to the same object, which removeUpdates needs in order to match
     * the registration.
     */
    private final LocationListener locationUpdateListener = new LocationUpdateListener();

    /**
     * Wait dialog shown while there is no fix yet. It is dismissed by the delayed handler
     * callback.
     */
    private Dialog progressDialog2;

    /**
     * Fused request built in setupLocation (high accuracy, 1000 ms interval). Every
     * requestLocationUpdates call reuses it, so it must exist before the geotag button is used.
     */
    private LocationRequest locationRequest;
    /**
     * LocationHelper started with this activity as its listener and also passed to the fused
     * client as the update callback. It is unregistered and stopped in onDestroy.
     */
    private LocationHelper locationCallback;

    private androidx.activity.result.ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Package-visible so SizeChoiceListener can start the preview. Its results go to
     * onPreviewResult.
     */
    androidx.activity.result.ActivityResultLauncher<Intent> previewLauncher;


    /**
     * Record copies of every fetched photo, kept in the same order as items, so one grid position
     * indexes both lists. The whole list is pushed to the application after each page.
     */
    private ArrayList<Record> photoItems;


    /**
     * Last known coordinates, written by every location callback. The geotag button and the
     * settings check treat zero in either one as no fix yet, so a real point on the equator or the
     * prime meridian also counts as missing.
     */
    double latitude = 0, longitude = 0;

    /**
     * True once location is usable. It is set by the permission grant, by a successful settings
     * check or by any platform update. providerReceiver recomputes it from device settings
     * whenever providers change.
     */
    private boolean locationAvailable = false;
    private boolean locationReceived = false;

    /**
     * Counts geotag taps made without a fix. It is reset to 0 when a fix lets the camera open;
     * otherwise it stops at 10.
     */
    private int retryCount = 0;
    /**
     * Number of items received since the last reset. It is passed to loadItems as the offset of
     * the next page, and a value of 0 marks the next response as the first page.
     */
    private int pageOffset = 0;

    /**
     * Registered in setupLocation for PROVIDERS_CHANGED. Turning location off in settings clears
     * locationAvailable until location is turned back on or a new update arrives.
     */
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            locationAvailable = LocationUtils.isLocationEnabled(hostContext);
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geotagging);

        // Injection must come before anything touches presenter, and binding must come before any
        // view field is used; both are relied on through the rest of this method.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        items = new ArrayList<>();
        photoItems = new ArrayList<>();

        // Must come before setupLocation, which passes hostContext to the settings check,
        // LocationHelper and the location clients.
        hostContext = this;

        // Activity result launchers must be registered before the activity is started, so they are
        // set up here in onCreate.
        registerCameraLauncher();
        registerPreviewLauncher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_geotagging));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24);
        }

        FileUtils.setStorageLocale(this, presenter.getUsername());

        // Attached before any loadItems call, so the results of loading have a view to reach.
        presenter.attachView(this);

        setupLocation();

        // The loading state stays until the first page, an empty result or a failure replaces it.
        state.setViewState(MultiStateView.ViewState.LOADING);

        swipe.setOnRefreshListener(this::reloadList);

        // Use grid layout with 3 columns
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GeotagAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // Set end-less scrolling
        endlessScrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The footer spinner is hidden again by showItems or showLoadFailure. The request
                // uses pageOffset, the count of items already received, not the listener's page
                // number.
                loading.setVisibility(View.VISIBLE);
                // Using presenter to load more items from API
                presenter.loadItems(pageOffset);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        // Ask for storage permission to access camera files
        List<String> permissions = new ArrayList<>();
        // Storage permission depends on the API level. Q to S_V2 request read access, TIRAMISU and
        // later request READ_MEDIA_IMAGES, and every other level, such as those below
        // Q, gets the write plus read pair.
        int sdkVersion = Build.VERSION.SDK_INT;
        // Example: API 28 matches no case and is not above UPSIDE_DOWN_CAKE, so it gets write and
        // read; API 35 is above it and gets READ_MEDIA_IMAGES only.
        switch (sdkVersion) {
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                break;
            default:
                if (sdkVersion > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }

        Dexter.withContext(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The first page loads only after storage access is granted. The reset
                        // here matches reloadList, so showItems treats the response as page one.
                        if (report.areAllPermissionsGranted()) {
                            // Do a fresh call from API
                            pageOffset = 0;
                            items.clear();
                            photoItems.clear();
                            endlessScrollListener.reset();
                            recyclerView.getRecycledViewPool().clear();

                            ((PTNWApp) getApplication()).clearSelectedFiles();

                            // Using presenter to load items from API
                            presenter.loadItems(pageOffset);
                        } else {
                            // Without storage access the grid cannot load, so the activity closes.
                            AppUtils.showToast(GeotaggingActivity.this, "Permission needed");
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight to the system prompt without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(this::onPermissionError).check();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // The exception is caught so teardown still reaches the location and presenter cleanup
        // below.
        try {
            if (providerReceiver != null) {
                unregisterReceiver(providerReceiver);
            }
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }

        // Removes the fused updates delivered to locationCallback before the helper itself is
        // stopped.
        unregisterLocation();
        locationCallback.stop();



        ((PTNWApp) getApplication()).clearSelectedFiles();

        // Pairs with attachView in onCreate.
        presenter.detachView();
    }


    @Override
    public void showItems(List<GeotagPhoto> items) {
        // The parameter items is one fetched page and shadows the field; the field is reached
        // through this.items.
        loading.setVisibility(View.GONE);

        // Example: a 20-item first page moves pageOffset to 20, so the next load asks from offset
        // 20; a later 15-item page then moves it to 35.
        if (pageOffset == 0) {
            // Page 1 from API
            if (items.size() > 0) {
                pageOffset += items.size();

                // Each photo is copied into a Record in the same order it is added to items, which
                // keeps grid positions aligned between the two lists.
                for (GeotagPhoto item : items) {
                    photoItems.add(new Record(item.getIdGeotaggingPhoto(), item.getHash(), item.getUserId(),
                            item.getLatitude(), item.getLongitude(), item.getDatetime(), item.getNote(),
                            item.getUrl()));
                }

                this.items.addAll(items);
                this.adapter.notifyDataSetChanged();

                ((PTNWApp) getApplication()).setSelectedFiles(photoItems);

                // Added on the first non-empty page; later pages and reloads reuse it.
                if (!touchListenerAdded) {
                touchListenerAdded = true;
                recyclerView.addOnItemTouchListener(new GeotagAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new GeotagAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //Values are passing to the fragment
                        Bundle bundle = new Bundle();
                        // The grid position is passed as it is. It matches the index in photoItems
                        // because both lists are filled in the same order.
                        bundle.putInt("position", position);
                        bundle.putString("username", presenter.getUsername());

                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        //set Fragmentclass Arguments
                        Fragment fragobj = PhotoViewerFragment.newInstance();
                        fragobj.setArguments(bundle);
                        transaction.add(fragobj, "slideshow");
                        // commitAllowingStateLoss lets the viewer open even after the activity's
                        // state has been saved. The cost is that the transaction can be lost if
                        // the activity is restored.
                        transaction.commitAllowingStateLoss();
                    }
                    @Override
                    public void onItemLongClick(View view, int position) {}
                }));
                }

                // Refresh list
                state.setViewState(MultiStateView.ViewState.CONTENT);

            } else {
                // Only an empty first page shows the empty state, and pageOffset stays 0.
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            // Later pages: an empty one adds nothing, leaves pageOffset unchanged and still shows
            // the content state.
            pageOffset += items.size();
            for (GeotagPhoto item : items) {
                photoItems.add(new Record(item.getIdGeotaggingPhoto(), item.getHash(), item.getUserId(),
                        item.getLatitude(), item.getLongitude(), item.getDatetime(), item.getNote(),
                        item.getUrl()));
            }
            this.items.addAll(items);
            this.adapter.notifyDataSetChanged();

            ((PTNWApp) getApplication()).setSelectedFiles(photoItems);

            if (!touchListenerAdded) {
            touchListenerAdded = true;
            recyclerView.addOnItemTouchListener(new GeotagAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new GeotagAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //Values are passing to the fragment
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("username", presenter.getUsername());

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    //set Fragmentclass Arguments
                    Fragment fragobj = PhotoViewerFragment.newInstance();
                    fragobj.setArguments(bundle);
                    transaction.add(fragobj, "slideshow");
                    transaction.commitAllowingStateLoss();
                }
                @Override
                public void onItemLongClick(View view, int position) {}
            }));
            }

            // Refresh list
            state.setViewState(MultiStateView.ViewState.CONTENT);
        }

        // Ends the pull-to-refresh spinner on every successful response, whether first page or
        // later.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadFailure() {
        // A failure clears both spinners and shows the error state, even when earlier pages are
        // already on screen.
        loading.setVisibility(View.GONE);
        swipe.setRefreshing(false);
        state.setViewState(MultiStateView.ViewState.ERROR);
    }


    @OnClick(R.id.button_geotagging)
    public void onGeotaggingClick() {

        // Connectivity is checked before permissions. When offline, the user only sees the data
        // roster dialog.
        if (CurrencyFormatter.isConnected(GeotaggingActivity.this)) {

            Dexter.withContext(this).withPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
            )
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Fused updates are requested again on every tap, with
                                // locationCallback as the receiver.
                                LocationServices.getFusedLocationProviderClient(hostContext)
                                        .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                                // locationAvailable can be true before any fix arrives, so the
                                // coordinates must also be nonzero before the camera opens.
                                if (locationAvailable) {
                                    if (latitude != 0 && longitude != 0) {
                                        // A usable fix resets the retry budget.
                                        retryCount = 0;
                                        Intent cameraIntent;
                                        // Android 7.0 (Nougat) - API level 24 and below
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri fileUri = FileUtils.createImageUri(GeotaggingActivity.this, presenter.getUsername());
                                            // A freshly built VmPolicy has no checks enabled, so
                                            // setting it drops any VM policy checks that were
                                            // active before the Uri is handed to another app.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                                        }
                                        // Above API level 24
                                        else {
                                            FileUtils.createImageFile(GeotaggingActivity.this, presenter.getUsername());
                                            cameraIntent = CameraxActivity.getStartIntent(GeotaggingActivity.this);
                                            cameraIntent.putExtra("lens_facing", 1);
                                        }
                                        // The result arrives in onCameraResult.
                                        cameraLauncher.launch(cameraIntent);
                                    } else {
                                        // Example: ten taps without a fix each show the wait
                                        // dialog and raise retryCount to 10. The eleventh and
                                        // later taps show the OK dialog until a fix resets the
                                        // count.
                                        if (retryCount == 10) {
                                            // Maximum retries reached, show OK dialog
                                            DialogFactory.showOkDialog(GeotaggingActivity.this, hostContext.getString(R.string.label_ok),
                                                    true, () -> noOpCallback());
                                        } else {
                                            retryCount++;
                                            // Show a short wait dialog before the next attempt
                                            progressDialog2 = DialogFactory.showLoadingDialog(hostContext, hostContext.getString(R.string.msg_location_unavailable));
                                            // The wait dialog only gives the location sources 1.5
                                            // s and does not relaunch the camera; the user has to
                                            // tap again.
                                            handler.postDelayed(this::dismissProgress, 1500L);
                                        }
                                    }
                                } else {
                                    // Reached when location is reported off and no update has
                                    // arrived since.
                                    AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_retry_location));
                                }
                            } else {
                                AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_permission_required));
                            }
                        }

                        private static void noOpCallback() {}

                        // Run by the handler 1500 ms after the wait dialog opens.
                        private void dismissProgress() {
                            progressDialog2.dismiss();
                        }


                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(this::onGeotaggingPermissionError).check();

        } else {
            // Shown when offline; dismissing it does nothing else.
            DialogFactory.showDataRosterDialog(this, getString(R.string.msg_data_roster_same_day),
                    true, getString(R.string.label_ok), GeotaggingActivity::ignoreDialogDismiss);
        }
    }



    @Override
    public void onLocationChanged(Location location) {
        // Same handling as LocationUpdateListener: the coordinates are stored before the mock
        // check, so a mock fix is written to the shared fields just before the activity finishes.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Location available
        locationAvailable = true;
        // Check for first update
        if (!locationReceived) {
            locationReceived = true;
        }

        // Mock locations are not allowed
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.msg_mock_location_not_allowed));
            finish();
        }
    }

    private static void ignoreDialogDismiss() {
        // Empty. Do nothing on dismiss
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, whether it was handled or not.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_home_scan:
                // The scanner needs camera and location. It receives the current coordinates as
                // strings, which are "0.0" when no fix has arrived yet.
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent intent = ScannerActivity.getStartIntent(GeotaggingActivity.this);
                                    intent.putExtra("view_type", "geotagging");
                                    intent.putExtra("latitude", String.valueOf(latitude));
                                    intent.putExtra("longitude", String.valueOf(longitude));
                                    startActivity(intent);
                                } else {
                                    AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_permission_required));
                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).withErrorListener(this::onScanPermissionError).check();
                break;
        }
        return true;
    }

    /**
     * Errors here only show a toast; the activity stays open, unlike with onPermissionError.
     */
    private void onScanPermissionError(DexterError error) {
        AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_permission_denied));
    }



    private void registerPreviewLauncher() {
        previewLauncher =  registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPreviewResult
        );
    }

    private void onPreviewResult(ActivityResult result) {
        // RESULT_OK from the preview reloads from offset 0 so the new photo is fetched. A cancel
        // keeps the grid as it is.
        switch(result.getResultCode()) {
            case RESULT_OK:
                // Do a fresh call from API
                state.setViewState(MultiStateView.ViewState.LOADING);
                pageOffset = 0;
                items.clear();
                photoItems.clear();
                endlessScrollListener.reset();

                ((PTNWApp) getApplication()).clearSelectedFiles();

                // Using presenter to load items from API
                presenter.loadItems(pageOffset);
                break;

            case RESULT_CANCELED:
                break;
        }
    }

    private void setupLocation() {
        // Registered before any location work and unregistered in onDestroy.
        registerReceiver(providerReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        locationCallback = new LocationHelper();
        // The helper gets this activity as its listener before it is handed to the fused client.
        locationCallback.start(hostContext, this);

        // 1. Create location request as you want
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000L);   // 1 second, in milliseconds
        locationRequest.setFastestInterval(1000L); // 1 second, in milliseconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // This request has no error listener. If permission is refused, locationAvailable depends
        // on the settings check and the platform updates instead.
        Dexter.withContext(this).withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // 2. Request for continuous location updates
                            LocationServices.getFusedLocationProviderClient(hostContext)
                                    .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                            // Set on the grant alone, before any fix exists; the geotag button
                            // still checks the coordinates.
                            locationAvailable = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

        // The settings check runs alongside the permission request. Its outcome arrives in the two
        // handlers below, which are tied to this activity's lifecycle.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(hostContext).checkLocationSettings(builder.build());
        result.addOnSuccessListener(this, this::onLocationSettingsSuccess);
        result.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        // Location must also be on in device settings. A zero coordinate here only means no fix
        // yet, so the user is told and locationAvailable is still set.
        if (LocationUtils.isLocationEnabled(hostContext)) {
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(hostContext, getString(R.string.msg_location_unavailable));
            }
            locationAvailable = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // Only resolvable failures get the system dialog, and the user's choice comes back to this
        // activity with request code 101. Other failures are ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException apiException = (ResolvableApiException) e;
                apiException.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        List<Location> locationList = locationResult.getLocations();
        // Keep the last reported location
        for (Location location : locationList) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    private void registerCameraLauncher() {
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult
        );
    }
    private void onCameraResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                // Connectivity is checked again after capture. When offline, the roster dialog
                // shows and the photo is not offered for upload.
                if (CurrencyFormatter.isConnected(GeotaggingActivity.this)) {
                    // Reads the path FileUtils currently holds for the capture. If no file exists
                    // there, the user is told that generating the image failed.
                    File imageFile = new File(FileUtils.getImagePath());
                    if (imageFile.exists()) {
                        Uri fileUri = Uri.fromFile(imageFile);
                        // SizeChoiceListener receives the file Uri and starts the preview for
                        // whichever size is chosen.
                        DialogFactory.showTitledTwoButtonDialog(GeotaggingActivity.this, getString(R.string.label_choose_upload_size),
                                true, "Large size", "Small size", new SizeChoiceListener(GeotaggingActivity.this, fileUri));
                    } else {
                        AppUtils.showToast(GeotaggingActivity.this, getString(R.string.msg_generating_image_fail));
                    }
                } else {
                    DialogFactory.showDataRosterDialog(GeotaggingActivity.this, getString(R.string.msg_data_roster_same_day),
                            true, getString(R.string.label_ok), GeotaggingActivity::ignoreRationaleDismiss);
                    break;
                }
            // The RESULT_OK branch falls into this case, which only breaks, so the default toast
            // never shows after a successful capture.
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_unable_take_picture));
                break;
        }
    }

    /**
     * Pull-to-refresh handler. It applies the same reset as the first load, so showItems treats
     * the answer as page one.
     */
    private void reloadList() {
        // Do a fresh call from API
        state.setViewState(MultiStateView.ViewState.LOADING);
        pageOffset = 0;
        items.clear();
        photoItems.clear();
        endlessScrollListener.reset();
        recyclerView.getRecycledViewPool().clear();

        ((PTNWApp) getApplication()).clearSelectedFiles();

        // Using presenter to load items from API
        presenter.loadItems(pageOffset);
    }

    private static void ignoreRationaleDismiss() {
        // Empty. Do nothing on dismiss
    }

    /**
     * Errors in the first storage request close the activity, because the grid cannot load without
     * that access.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(GeotaggingActivity.this, "Permission denied");
        finish();
    }

    private void onGeotaggingPermissionError(DexterError error) {
        AppUtils.showToast(GeotaggingActivity.this, getString(R.string.label_permission_denied));
    }

    @Override
    public void onResume() {
        super.onResume();

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationListener locationListener = locationUpdateListener;
        // Registration is skipped only when both fine and coarse location are denied; with either
        // one granted, both providers are asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each provider reports at most every 5000 ms and only after 10 m of movement. GPS and
        // network share one listener, so the most recent update from either wins.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // One call removes both provider registrations because they share the listener.
        locationManager.removeUpdates(locationUpdateListener);
    }

    private void unregisterLocation() {
        // Pairs with the fused requests made in setupLocation and on each geotag tap, all of which
        // used locationCallback.
        LocationServices.getFusedLocationProviderClient(hostContext).removeLocationUpdates(locationCallback);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GeotaggingActivity.class);
    }

    /**
     * The listener actually registered with LocationManager. It updates the shared fields the same
     * way as the activity's own onLocationChanged.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Location available
            locationAvailable = true;
            // Check for first update
            if (!locationReceived) {
                locationReceived = true;
            }

            // Mock locations are not allowed
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(GeotaggingActivity.this, getString(R.string.msg_mock_location_not_allowed));
                finish();
            }
        }

        /**
         * Left empty: provider on and off changes reach locationAvailable through providerReceiver
         * instead.
         */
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
    public void onFlushComplete(int count) {
        // Batch callbacks are forwarded to the LocationListenerCompat defaults.
        LocationListenerCompat.super.onFlushComplete(count);
    }

    @Override
    public void onLocationChanged( List list) {
        LocationListenerCompat.super.onLocationChanged(list);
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
