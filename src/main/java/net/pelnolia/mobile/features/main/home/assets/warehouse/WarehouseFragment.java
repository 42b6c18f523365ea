/*
 * Lists warehouse assets for stock-taking in a paged, filterable list, and lets the user set an
 * asset's opname status, scan a QR code, or photograph an asset with a location stamp. Every
 * reload does the same steps: it zeroes the paging offset, clears the selected asset and the
 * shared assets list, then asks ApprovalPresenter for a page. The presenter answers through
 * showApprovals, showSuccess, showFailure or showLoadError. Latitude and longitude are filled by
 * fused updates that reach onLocationResult through LocationHelper, and by LocationManager GPS and
 * network updates registered in onResume. Permission, settings and provider-change callbacks set
 * hasLocation, which gates startCapture, and the coordinates are stamped onto the photo in
 * onCameraResult. A RESULT_OK from the preview screen triggers a fresh reload, and sticky Label
 * events from EventBus pick the asset highlighted in the adapter.
 */
package net.pelnolia.mobile.features.main.home.assets.warehouse;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.AssetActionListener;
import app.callback2.AssetClickListener;
import app.callback2.ConfirmDialogListener;
import app.callback2.EndlessScrollListener;
import callback.OptionsDialogListener;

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

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.StatusText;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationServices;

import app.presenter.approval.ApprovalPresenter;
import app.presenter.approval.ApprovalView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivity;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseFragment;

import asset.opname.Asset;

import app.model2.Label;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

public class WarehouseFragment extends BaseFragment implements ApprovalView, AssetClickListener, AssetActionListener, LocationListenerCompat, LocationHelper.LocationResultListener {

    /**
     * Injected in onCreateView by getHostActivityComponent().inject(this), so it is null until
     * that call; any presenter use before onCreateView would fail.
     */
    @Inject
    ApprovalPresenter presenter;

    /**
     * These views are set by ButterKnife.bind in onCreateView and are only usable after that call;
     * every reload helper and presenter callback touches state, swipe or scanQr.
     */
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.filter) Spinner filter;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.search) EditTextField search;
    @BindView(R.id.scanQr) FloatingActionButton scanQr;

    /**
     * Holds the hosting activity, set in onCreateView. The fused location client, the settings
     * client, the retry dialogs and gpsStateReceiver all read it.
     */
    private Context context;
    private LocationHelper locationHelper;
    /**
     * Loading dialog shown during a location retry in startCapture. dismissLoading closes it 1.5 s
     * later through mainHandler.
     */
    private Dialog progressDialog;
    /**
     * Bound to the main looper, so the delayed dismiss of progressDialog runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EndlessScrollListener endlessScrollListener;
    /**
     * Both launchers are registered in onCreateView. The camera result goes to onCameraResult,
     * which then starts the preview through previewLauncher; its result goes to onPreviewResult.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;

    MenuItem menuItem;
    private WarehouseAdapter adapter;
    private LocationRequest locationRequest;

    /**
     * A coordinate of 0.0 counts as "no fix yet". startCapture and onLocationSettingsSuccess treat
     * a zero in either latitude or longitude as a missing location.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Set true when location permission is granted in setupLocation, when the settings check
     * succeeds with location enabled, and on any LocationManager update. gpsStateReceiver
     * overwrites it with the provider-enabled state. startCapture refuses to continue while it is
     * false.
     */
    private boolean hasLocation = false;
    private boolean hasReceivedLocation = false;
    /**
     * Counts startCapture attempts that found hasLocation true but a zero coordinate. It stops
     * rising at 10 and returns to 0 only when the camera is actually launched.
     */
    private int locationRetryCount = 0;

    /**
     * Number of assets loaded so far, sent as the paging offset on each request. showApprovals
     * adds each page's size to it, and every full reload sets it back to 0 first.
     */
    private int offset = 0;
    /**
     * Stays empty until the group spinner reports a selection. After that it holds one of the
     * three strings set in that spinner's listener, and it is only read when the next request goes
     * out.
     */
    private String groupType = "";
    private String searchKeyword = "";
    /**
     * One of "all", "is_opname" or "not_opname", set by the filter spinner. It is sent with every
     * page request.
     */
    private String opnameFilter = "all";

    /**
     * Id of the asset highlighted in the adapter; 0 means none. It is set by a sticky Label or by
     * startCapture. assetName, assetCode and assetNote are read in onCameraResult for the stamp
     * and the preview extras.
     */
    private int assetId = 0;
    private String assetName = "";
    private String assetCode = "";
    private String assetNote = "";

    /**
     * The same list instance is passed to WarehouseAdapter, so adding to or clearing it and then
     * calling notifyDataSetChanged is how the list on screen changes. Being final, it must be
     * mutated, never replaced.
     */
    private final List<Asset> assets = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    public static WarehouseFragment newInstance() {
        Bundle args = new Bundle();
        WarehouseFragment fragment = new WarehouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without setHasOptionsMenu(true) the host would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAssetActionRequested(int position, int assetId, int action) {
        // Action code 1 only shows an informational GPS dialog whose confirm does nothing. Every
        // other action code falls through to the opname question below.
        if (action == 1) {
            DialogFactory.showDataRosterDialog(
                    requireActivity(),
                    getString(R.string.asset_open_gps),
                    false,
                    getString(R.string.ok),
                    WarehouseFragment::onGpsDialogConfirm
            );
            return;
        }

        // The two options submit status 0 or 1 for the asset's id, and cancel sends nothing. The
        // presenter reports the outcome through showSuccess or showFailure.
        DialogFactory.showOptionsDialog(
                requireActivity(),
                false,
                getString(R.string.asset_opname_question),
                new OptionsDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFirstOption() {
                        presenter.submitStatus(assetId, 0);
                    }

                    @Override
                    public void onSecondOption() {
                        presenter.submitStatus(assetId, 1);
                    }
                }
        );
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared main menu and hides its action_done item, then adds the offline menu
        // and keeps its action_offline item in menuItem.
        inflater.inflate(R.menu.main, menu);

        menu.findItem(R.id.action_done).setVisible(false);

        inflater.inflate(R.menu.offline, menu);
        menuItem = menu.findItem(R.id.action_offline);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_warehouse,
                container,
                false
        );

        // Injection must come first so that presenter is set before attachView and the reload
        // calls below; binding must come before any use of the bound views.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        // Registering delivers the most recent sticky Label straight to onMessageEvent, besides
        // any Labels posted later.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        context = requireActivity();
        // registerForActivityResult has to run before the fragment reaches STARTED; onCreateView
        // runs earlier than that, so registering both launchers here is allowed.
        initCameraLauncher();
        initPreviewLauncher();

        View errorView = state.getView(
                MultiStateView.ViewState.ERROR
        );

        // requireNonNull throws NullPointerException if the MultiStateView layout has no error
        // view. The retry handler performs a full reload.
        Objects.requireNonNull(errorView)
                .setOnClickListener(this::onErrorRetryClick);

        swipe.setOnRefreshListener(this::onRefresh);

        // This layout manager is also handed to EndlessScrollListener, which uses it to see how
        // far the user has scrolled.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // The fragment is passed twice, once as AssetClickListener and once as
        // AssetActionListener, so row taps reach openAssetDetail and row actions reach
        // onAssetActionRequested.
        adapter = new WarehouseAdapter(
                requireActivity(),
                assets,
                this,
                this
        );

        recyclerView.setAdapter(adapter);

        endlessScrollListener =
                new EndlessScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(
                            int page,
                            int totalItemsCount,
                            RecyclerView recyclerView
                    ) {
                        // Ignores page and totalItemsCount and pages by offset instead. For
                        // example, after a first page of 20 the next request asks from offset 20;
                        // a second page of 15 then moves offset to 35.
                        presenter.submitRequest(
                                offset,
                                opnameFilter,
                                groupType,
                                searchKeyword,
                                "warehouse"
                        );
                    }
                };

        recyclerView.addOnScrollListener(endlessScrollListener);

        ArrayAdapter<CharSequence> spinnerAdapter =
                ArrayAdapter.createFromResource(
                        requireActivity(),
                        R.array.group_spinner,
                        android.R.layout.simple_spinner_item
                );

        spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        spinner.setAdapter(spinnerAdapter);

        // Position 0 maps to "asset", 1 to "additional_information" and 2 to "asset_group"; any
        // other position leaves groupType unchanged. Choosing a group does not reload; the new
        // value applies to the next request.
        spinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id
                    ) {
                        switch (position) {
                            case 0:
                                groupType = "asset";
                                break;

                            case 1:
                                groupType = "additional_information";
                                break;

                            case 2:
                                groupType = "asset_group";
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(
                            AdapterView<?> parent
                    ) {
                    }
                }
        );

        // Search runs only on Enter, through onSearchKey; typing alone changes nothing.
        search.setOnKeyListener(this::onSearchKey);

        ArrayAdapter<CharSequence> filterAdapter =
                ArrayAdapter.createFromResource(
                        requireActivity(),
                        R.array.filter_spinner,
                        android.R.layout.simple_spinner_item
                );

        filterAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        filter.setAdapter(filterAdapter);

        filter.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id
                    ) {
                        switch (position) {

                            case 0:
                                // Skips this reload while a load is already showing. Choosing
                                // "all" again mid-load therefore does not send a second request,
                                // and neither does the Spinner's initial selection callback if it
                                // fires while the onResume load is pending.
                                if (state.getViewState() != MultiStateView.ViewState.LOADING) {
                                    opnameFilter = "all";

                                    state.setViewState(MultiStateView.ViewState.LOADING);

                                    assetId = 0;
                                    assetName = "";
                                    assetCode = "";

                                    offset = 0;
                                    assets.clear();

                                    endlessScrollListener.reset();

                                    adapter.setSelectedId(assetId);

                                    presenter.submitRequest(
                                            offset,
                                            opnameFilter,
                                            groupType,
                                            searchKeyword,
                                            "warehouse"
                                    );
                                }
                                break;

                            case 1:
                                // Unlike position 0, this branch and the next reload without a
                                // loading guard, so reselecting here always sends a new request
                                // from offset 0.
                                opnameFilter = "is_opname";

                                state.setViewState(MultiStateView.ViewState.LOADING);

                                assetId = 0;
                                assetName = "";
                                assetCode = "";

                                offset = 0;
                                assets.clear();

                                endlessScrollListener.reset();

                                adapter.setSelectedId(assetId);

                                presenter.submitRequest(
                                        offset,
                                        opnameFilter,
                                        groupType,
                                        searchKeyword,
                                        "warehouse"
                                );
                                break;

                            case 2:
                                opnameFilter = "not_opname";

                                state.setViewState(MultiStateView.ViewState.LOADING);

                                assetId = 0;
                                assetName = "";
                                assetCode = "";

                                offset = 0;
                                assets.clear();

                                endlessScrollListener.reset();

                                adapter.setSelectedId(assetId);

                                presenter.submitRequest(
                                        offset,
                                        opnameFilter,
                                        groupType,
                                        searchKeyword,
                                        "warehouse"
                                );
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(
                            AdapterView<?> parent
                    ) {
                    }
                }
        );

        // Attached after all listeners are in place, so presenter callbacks find the adapter, the
        // scroll listener and the bound views ready.
        presenter.attachView(this);

        // Runs last because it registers a receiver and starts the permission and settings checks,
        // which all need the activity and the context field set above.
        setupLocation();

        return view;
    }

    @Override
    public void confirmCapture(int assetId,
                               String assetName,
                               String assetCode,
                               String assetNote,
                               String serialNumber) {

        // Cancel does nothing. Confirm passes the captured arguments to startCapture in the order
        // written here.
        DialogFactory.showImagePreviewDialog(
                requireActivity(),
                assetName,
                true,
                assetCode,
                0,
                new ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        startCapture(
                                assetId,
                                assetName,
                                assetNote,
                                serialNumber
                        );
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Catching IllegalArgumentException lets teardown go on even when the receiver is not
        // registered.
        try {
            requireActivity().unregisterReceiver(gpsStateReceiver);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }

        // Fused updates are removed before locationHelper.detach(), so no callback reaches the
        // helper after it is detached.
        stopLocationUpdates();

        locationHelper.detach();

        // Clears every sticky event on the default bus, not only Labels, so a new view of this
        // fragment will not be sent an old selection when it registers.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // Detached last, after the bus and location sources are gone, so no later callback reaches
        // this view through the presenter.
        presenter.detachView();
    }

    @Override
    public void showSuccess() {
        AppUtils.showToast(
                requireContext(),
                getString(R.string.asset_success_opname)
        );

        // After a successful status change, reloads from offset 0 with the current filter, group
        // and search, so the list shows the new status.
        state.setViewState(MultiStateView.ViewState.LOADING);

        assetId = 0;
        assetName = "";
        assetCode = "";

        offset = 0;
        assets.clear();

        endlessScrollListener.reset();

        adapter.setSelectedId(assetId);

        presenter.submitRequest(
                offset,
                opnameFilter,
                groupType,
                searchKeyword,
                "warehouse"
        );
    }

    @Override
    public void showFailure() {
        // The dialog's confirm callback is a no-op; the list and selection stay as they were.
        DialogFactory.showDataRosterDialog(
                requireActivity(),
                getString(R.string.asset_failure_opname),
                false,
                getString(R.string.ok),
                WarehouseFragment::onEmptyDialogConfirm
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_assign:

                // Dexter asks for any of the three permissions not yet granted. The scanner opens
                // in "assign" mode only if every one is granted, and the coordinates are sent as
                // the literal string "0".
                Dexter.withContext(requireActivity())
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(
                                    MultiplePermissionsReport report
                            ) {
                                if (report.areAllPermissionsGranted()) {

                                    Intent startIntent =
                                            ScannerActivity.getStartIntent(
                                                    getContext()
                                            );

                                    startIntent.putExtra(
                                            "view_type",
                                            "assign"
                                    );

                                    startIntent.putExtra(
                                            "latitude",
                                            "0"
                                    );

                                    startIntent.putExtra(
                                            "longitude",
                                            "0"
                                    );

                                    startActivity(startIntent);

                                } else {
                                    AppUtils.showToast(
                                            requireContext(),
                                            "Permission needed"
                                    );
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(
                                    List<PermissionRequest> permissions,
                                    PermissionToken token
                            ) {
                                // Continues to the system permission prompt without showing a
                                // rationale screen first.
                                token.continuePermissionRequest();
                            }
                        })
                        .withErrorListener(this::onAssignScanError)
                        .check();

                break;

            case R.id.action_send:

                // Same flow as assign, but the scanner opens with view_type "sending".
                Dexter.withContext(requireActivity())
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        .withListener(new MultiplePermissionsListener() {

                            @Override
                            public void onPermissionsChecked(
                                    MultiplePermissionsReport report
                            ) {

                                if (report.areAllPermissionsGranted()) {

                                    Intent startIntent =
                                            ScannerActivity.getStartIntent(
                                                    getContext()
                                            );

                                    startIntent.putExtra(
                                            "view_type",
                                            "sending"
                                    );

                                    startIntent.putExtra(
                                            "latitude",
                                            "0"
                                    );

                                    startIntent.putExtra(
                                            "longitude",
                                            "0"
                                    );

                                    startActivity(startIntent);

                                } else {

                                    AppUtils.showToast(
                                            requireContext(),
                                            "Permission needed"
                                    );
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(
                                    List<PermissionRequest> permissions,
                                    PermissionToken token
                            ) {
                                token.continuePermissionRequest();
                            }
                        })
                        .withErrorListener(this::onSendingScanError)
                        .check();

                break;

            case android.R.id.home:
                // The toolbar home button closes the whole host activity, not just this fragment.
                requireActivity().finish();
                break;

            default:
                break;
        }

        // Returns true for every item, unknown ids included, so no other menu handler sees an item
        // once this fragment is asked.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including a return from the scanner, the detail screen or the camera,
        // drops the current list and reloads from offset 0.
        state.setViewState(MultiStateView.ViewState.LOADING);

        assetId = 0;
        assetName = "";
        assetCode = "";

        offset = 0;
        assets.clear();

        endlessScrollListener.reset();

        presenter.submitRequest(
                offset,
                opnameFilter,
                groupType,
                searchKeyword,
                "warehouse"
        );

        // A new GpsLocationListener is created on each resume and handed to LocationManager.
        LocationManager locationManager =
                (LocationManager) requireActivity().getSystemService(
                        Context.LOCATION_SERVICE
                );

        LocationListener locationListener =
                new GpsLocationListener();

        // Returns only when neither fine nor coarse location is granted. The reload above has
        // already been sent in that case.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&

                ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // Asks for updates at most every 5000 ms or 10 m of movement. Both providers feed the same
        // listener, so whichever reports last sets the coordinates.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000L,
                10.0F,
                locationListener
        );

        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000L,
                10.0F,
                locationListener
        );
    }

    @Override
    public void showLoadError() {
        // A load failure shows the EMPTY state rather than ERROR and stops the pull-to-refresh
        // spinner.
        state.setViewState(
                MultiStateView.ViewState.EMPTY
        );

        swipe.setRefreshing(false);
    }

    @Override
    public void openAssetDetail(int position,
                                int assetId) {

        // position is not used; the detail screen receives only the asset id as the int extra
        // "id".
        Intent startIntent =
                AssetsDetailActivity.getStartIntent(
                        requireActivity()
                );

        startIntent.putExtra(
                "id",
                assetId
        );

        startActivity(startIntent);
    }

    @Override
    public void onLocationChanged(Location location) {

        // Any update overwrites both coordinates and marks hasLocation, so a later startCapture
        // can proceed.
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        hasLocation = true;

        if (!hasReceivedLocation) {
            hasReceivedLocation = true;
        }

        // A mocked fix still writes the coordinates above, then shows a toast and closes the host
        // activity.
        if (ActivityUtils.isMockLocation(location)) {

            AppUtils.showToast(
                    requireActivity(),
                    getString(R.string.mock_location_message)
            );

            requireActivity().finish();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(
            String provider,
            int status,
            Bundle extras
    ) {
    }

    /**
     * Inner class, so it writes the fragment's own latitude, longitude and location flags. Its
     * logic matches the fragment's own onLocationChanged. The deprecation warning covers the
     * onStatusChanged override.
     */
    @SuppressWarnings("deprecation")
    private class GpsLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();

            hasLocation = true;

            if (!hasReceivedLocation) {
                hasReceivedLocation = true;
            }

            if (ActivityUtils.isMockLocation(location)) {

                AppUtils.showToast(
                        requireActivity(),
                        getString(R.string.mock_location_message)
                );

                requireActivity().finish();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(
                String provider,
                int status,
                Bundle extras
        ) {
        }
    }

    /**
     * The text must contain "wh-opname-", and whatever follows its first ten characters is read as
     * the asset id. For example, "wh-opname-42" gives 42, which the adapter then highlights.
     * Labels without the marker are ignored, and a non-numeric tail makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onMessageEvent(Label event) {

        // The asset id follows the "wh-opname-" prefix
        if (event.getText().contains("wh-opname-")) {

            assetId = Integer.parseInt(
                    event.getText().substring(10)
            );

            adapter.setSelectedId(assetId);
        }
    }

    @OnClick(R.id.scanQr)
    public void onQrCodeClick() {

        // Unlike assign and send, the opname scan passes the current coordinates. With no fix yet,
        // String.valueOf(0.0) sends "0.0" for each.
        Dexter.withContext(requireActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(
                            MultiplePermissionsReport report
                    ) {

                        if (report.areAllPermissionsGranted()) {

                            Intent startIntent =
                                    ScannerActivity.getStartIntent(
                                            requireActivity()
                                    );

                            startIntent.putExtra(
                                    "view_type",
                                    "opname_wh"
                            );

                            startIntent.putExtra(
                                    "latitude",
                                    String.valueOf(latitude)
                            );

                            startIntent.putExtra(
                                    "longitude",
                                    String.valueOf(longitude)
                            );

                            startActivity(startIntent);

                        } else {
                            AppUtils.showToast(
                                    requireActivity(),
                                    "Permission needed"
                            );
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions,
                            PermissionToken token
                    ) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onOpnameScanError)
                .check();
    }

    @Override
    public void showApprovals(List<Asset> approvals) {

        // An offset of 0 means the list was just reset, so this is the first page of a fresh load.
        if (offset == 0) {

            if (approvals.size() > 0) {

                offset += approvals.size();

                assets.addAll(approvals);

                adapter.notifyDataSetChanged();

                // The scan button is shown only when the first page has at least one asset.
                scanQr.setVisibility(View.VISIBLE);

                state.setViewState(
                        MultiStateView.ViewState.CONTENT
                );

            } else {

                // An empty first page hides the scan button and shows the EMPTY state.
                scanQr.setVisibility(View.GONE);
                state.setViewState(
                        MultiStateView.ViewState.EMPTY
                );
            }

        } else {

            // Later pages only append; an empty later page leaves offset and the view state
            // unchanged.
            offset += approvals.size();

            assets.addAll(approvals);

            adapter.notifyDataSetChanged();
        }

        // Stops the pull-to-refresh spinner whichever branch ran.
        swipe.setRefreshing(false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void startCapture(int assetId,
                             String assetName,
                             String assetCode,
                             String assetNote) {

        // The id, name and code are kept in fields because onCameraResult runs later and reads
        // them for the stamp and the preview extras.
        this.assetId = assetId;
        this.assetName = StatusText.orDash(assetName);
        this.assetCode = StatusText.orDash(assetCode);
        StatusText.orDash(assetNote);

        // When CurrencyFormatter.isCameraAvailable returns false, no permission request is made
        // and only the camera_error dialog is shown.
        if (CurrencyFormatter.isCameraAvailable(requireActivity())) {

            Dexter.withContext(requireActivity())
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA
                    )
                    .withListener(new MultiplePermissionsListener() {

                        @Override
                        public void onPermissionsChecked(
                                MultiplePermissionsReport report
                        ) {

                            if (report.areAllPermissionsGranted()) {

                                // Asks for fused updates again on every capture attempt, with
                                // locationHelper as the callback, so the coordinates keep
                                // refreshing while the user retries.
                                LocationServices.getFusedLocationProviderClient(context)
                                        .requestLocationUpdates(
                                                locationRequest,
                                                locationHelper,
                                                Looper.myLooper()
                                        );

                                if (hasLocation) {

                                    // No fix yet: retry with a short wait, up to ten times
                                    if (latitude == 0.0 ||
                                            longitude == 0.0) {

                                        // Once 10 attempts without a fix have been counted, each
                                        // later call shows an OK dialog and the counter stays at
                                        // 10 until a capture launches.
                                        if (locationRetryCount == 10) {

                                            DialogFactory.showOkDialog(
                                                    requireActivity(),
                                                    context.getString(
                                                            R.string.ok
                                                    ),
                                                    true,
                                                    () -> {

                                                    }
                                            );

                                        } else {

                                            // This branch only shows a loading dialog for 1500 ms;
                                            // it does not relaunch the capture, so the user starts
                                            // it again once a fix has arrived.
                                            locationRetryCount++;

                                            progressDialog =
                                                    DialogFactory.showLoadingDialog(
                                                            context,
                                                            context.getString(
                                                                    R.string.asset_settings_retry
                                                            )
                                                    );

                                            mainHandler.postDelayed(
                                                    () -> dismissLoading(),
                                                    1500L
                                            );
                                        }

                                    } else {

                                        // Both coordinates are non-zero here, so the retry count
                                        // restarts and the camera is opened.
                                        locationRetryCount = 0;

                                        Intent intent;
                                        // API level 24 and below use the system camera intent with
                                        // an output URI; newer levels use the in-app
                                        // CameraxActivity.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {

                                            Uri imageUri =
                                                    FileUtils.createImageUri(
                                                            requireActivity(),
                                                            presenter.getDeviceKey(),
                                                            presenter.getUserName(),
                                                            assetId
                                                    );

                                            // Replaces the process-wide StrictMode VM policy with
                                            // one that has no checks enabled, and it stays in
                                            // effect for the rest of the process.
                                            StrictMode.setVmPolicy(
                                                    new StrictMode.VmPolicy.Builder()
                                                            .build()
                                            );

                                            intent =
                                                    new Intent(
                                                            MediaStore.ACTION_IMAGE_CAPTURE
                                                    );

                                            intent.putExtra(
                                                    "android.intent.extras.CAMERA_FACING",
                                                    0
                                            );

                                            intent.putExtra(
                                                    MediaStore.EXTRA_OUTPUT,
                                                    imageUri
                                            );

                                        } else {
                                            // The returned file is not kept. onCameraResult later
                                            // looks for the photo at FileUtils.getPhotoPath() and
                                            // rejects the result if no file exists there.
                                            FileUtils.createImageFile(
                                                    requireActivity(),
                                                    presenter.getDeviceKey(),
                                                    presenter.getUserName(),
                                                    assetId
                                            );

                                            intent = CameraxActivity.getStartIntent(requireActivity());
                                            intent.putExtra("lens_facing", 1);
                                        }

                                        // The result arrives in onCameraResult, which stamps the
                                        // photo and opens the preview.
                                        cameraLauncher.launch(intent);
                                    }

                                } else {
                                    // Shown when hasLocation is false: permission not granted yet,
                                    // settings not confirmed, or providers turned off.
                                    AppUtils.showToast(
                                            requireActivity(),
                                            getString(R.string.location_not_found)
                                    );
                                }

                            } else {
                                AppUtils.showToast(
                                        requireActivity(),
                                        "Permission needed"
                                );
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                List<PermissionRequest> permissions,
                                PermissionToken token
                        ) {
                            token.continuePermissionRequest();
                        }

                        // Reads the progressDialog field when the delayed task runs, so it closes
                        // whichever dialog was assigned last.
                        private void dismissLoading() {
                            progressDialog.dismiss();
                        }
                    })
                    .withErrorListener(this::onCameraPermissionError)
                    .check();

        } else {
            // The dialog's confirm callback is a no-op, so nothing follows the OK press.
            DialogFactory.showDataRosterDialog(
                    requireActivity(),
                    getString(R.string.camera_error),
                    true,
                    getString(R.string.ok),
                    WarehouseFragment::onCameraDialogConfirm
            );
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        final List<Location> locations =
                locationResult.getLocations();

        for (Location location : locations) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Sets up fused location updates and checks the device location settings. The Dexter
     * permission check and the settings task both finish asynchronously, after onCreateView has
     * returned.
     */
    @SuppressWarnings("deprecation")
    private void setupLocation() {
        // onDestroyView unregisters this receiver and catches the IllegalArgumentException thrown when it was
        // never registered.
        requireActivity().registerReceiver(
                gpsStateReceiver,
                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        );

        // The helper has to be attached before it is given to the fused client as the callback,
        // since it forwards results to onLocationResult on this fragment.
        locationHelper = new LocationHelper();
        locationHelper.attach(context, this);

        // Requests an update every 1000 ms, with 1000 ms as the fastest allowed rate. Priority 100
        // is LocationRequest.PRIORITY_HIGH_ACCURACY.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1 * 1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(100);

        Dexter.withContext(requireActivity())
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(
                            MultiplePermissionsReport report
                    ) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
                                    locationRequest,
                                    locationHelper,
                                    Looper.myLooper()
                            );
                            // hasLocation becomes true as soon as permission is granted, before
                            // any fix arrives; the zero-coordinate check in startCapture covers
                            // the gap.
                            hasLocation = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions,
                            PermissionToken token
                    ) {
                        token.continuePermissionRequest();
                    }
                })
                .check();

        // setAlwaysShow(true) makes the settings resolution dialog appear whenever the check fails
        // with a resolvable error.
        LocationSettingsRequest.Builder settingsBuilder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

        settingsBuilder.setAlwaysShow(true);

        Task<LocationSettingsResponse> locationSettingsResponse =
                LocationServices.getSettingsClient(context)
                        .checkLocationSettings(settingsBuilder.build());

        // Registering with the activity ties both listeners to the activity's lifecycle, so they
        // are removed when it stops.
        locationSettingsResponse.addOnSuccessListener(
                requireActivity(),
                this::onLocationSettingsSuccess
        );

        locationSettingsResponse.addOnFailureListener(
                requireActivity(),
                this::onLocationSettingsFailure
        );
    }

    /**
     * When location is on but no fix has arrived yet, a retry hint is shown, and hasLocation is
     * set true either way.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0 ||
                    longitude == 0.0) {
                AppUtils.showToast(
                        context,
                        getString(R.string.asset_settings_retry)
                );
            }

            hasLocation = true;
        }
    }

    /**
     * For a resolvable failure, the system dialog to turn location on is started; its result goes
     * to the host activity's onActivityResult with request code 101. Other failures are ignored.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(requireActivity(), 101);

            } catch (IntentSender.SendIntentException sie) {
                sie.printStackTrace();
            }
        }
    }

    /**
     * Uses the generic StartActivityForResult contract, so either the system camera intent or the
     * CameraxActivity intent can be launched through it.
     */
    private void initCameraLauncher() {
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult
        );
    }

    private void initPreviewLauncher() {
        previewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPreviewResult
        );
    }

    private void onCameraResult(ActivityResult result) {
        // RESULT_CANCELED does nothing. Any code other than OK or canceled shows the action_failed
        // toast.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File photo = new File(
                        FileUtils.getPhotoPath()
                );

                // Without the file at the recorded photo path, a toast is shown and no stamp or
                // preview follows.
                if (!photo.exists()) {
                    AppUtils.showToast(
                            requireActivity(),
                            "Gagal menyimpan foto"
                    );
                    return;
                }

                Uri resultUri = Uri.fromFile(photo);

                // Stamps the photo with the current coordinates as strings, the token key, the
                // kept asset code, the stamp text from the data manager and the kept note.
                FileUtils.stampPhoto(
                        requireActivity(),
                        String.valueOf(resultUri),
                        String.valueOf(latitude),
                        String.valueOf(longitude),
                        false,
                        presenter.getTokenKey(),
                        assetCode,
                        presenter.getDataManager().getStampText(),
                        assetNote
                );

                Intent startIntent =
                        AssetsPreviewActivity.getStartIntent(
                                requireActivity()
                        );

                // asset_id is sent as a String, not an int as in openAssetDetail. is_approval is
                // false for this flow.
                startIntent.putExtra(
                        "asset_id",
                        String.valueOf(assetId)
                );

                startIntent.putExtra(
                        "file",
                        FileUtils.getPhotoPath()
                );

                startIntent.putExtra(
                        "filename",
                        FileUtils.getPhotoFileName()
                );

                startIntent.putExtra(
                        "asset_name",
                        assetName
                );

                startIntent.putExtra(
                        "is_approval",
                        false
                );

                // The preview result goes to onPreviewResult, which reloads the list on RESULT_OK.
                previewLauncher.launch(startIntent);
                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(
                        requireActivity(),
                        getString(R.string.action_failed)
                );
                break;
        }
    }

    private void onPreviewResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // A confirmed preview resets the selection, including assetNote, and reloads from
                // offset 0 so the new opname state shows.
                state.setViewState(MultiStateView.ViewState.LOADING);

                assetId = 0;
                assetName = "";
                assetCode = "";
                assetNote = "";

                offset = 0;
                assets.clear();

                endlessScrollListener.reset();

                presenter.submitRequest(
                        offset,
                        opnameFilter,
                        groupType,
                        searchKeyword,
                        "warehouse"
                );
                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(
                        requireActivity(), getString(R.string.action_failed)
                );
                break;
        }
    }

    /**
     * Registered in setupLocation for PROVIDERS_CHANGED_ACTION and unregistered in onDestroyView.
     */
    private final BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the fragment's context field rather than the receiver's context argument.
            // Turning location off makes hasLocation false, which blocks startCapture.
            hasLocation = LocationUtils.isLocationEnabled(WarehouseFragment.this.context);
        }
    };

    private void stopLocationUpdates() {
        // Removes only the fused updates that use locationHelper as the callback.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * No-op confirm callback for the GPS information dialog.
     */
    private static void onGpsDialogConfirm() {
    }

    /**
     * Dexter reports errors such as a request made while another is still running; every such
     * error shows the same "Permission denied" toast.
     */
    private void onCameraPermissionError(DexterError error) {
        AppUtils.showToast(
                requireActivity(),
                "Permission denied"
        );
    }

    /**
     * No-op confirm callback for the camera_error dialog.
     */
    private static void onCameraDialogConfirm() {
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent keyEvent) {

        // Reads the text on every key event, but it is used only on Enter.
        String keyword = search.getText().toString();

        // Acts only on the ACTION_DOWN of Enter and consumes it by returning true. Enter's
        // ACTION_UP and every other key return false, so the EditText still handles them.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {

            // The keyword is stored, so later pages and reloads from other controls keep searching
            // with it until the user changes it.
            searchKeyword = keyword;

            state.setViewState(MultiStateView.ViewState.LOADING);

            assetId = 0;
            assetName = "";
            assetCode = "";

            offset = 0;
            assets.clear();

            endlessScrollListener.reset();

            adapter.setSelectedId(assetId);

            presenter.submitRequest(
                    offset,
                    opnameFilter,
                    groupType,
                    searchKeyword,
                    "warehouse"
            );

            return true;
        }

        return false;
    }

    /**
     * Error callback for the assign-scan permission request; shows the same toast as the other
     * Dexter error handlers.
     */
    private void onAssignScanError(DexterError error) {
        AppUtils.showToast(
                requireContext(),
                "Permission denied"
        );
    }

    /**
     * Error callback for the send-scan permission request; it behaves the same way as the assign
     * one.
     */
    private void onSendingScanError(DexterError error) {
        AppUtils.showToast(
                requireContext(),
                "Permission denied"
        );
    }

    /**
     * No-op confirm callback for the opname failure dialog, so the screen stays as it is.
     */
    private static void onEmptyDialogConfirm() {
    }

    /**
     * Error callback for the QR-scan permission request from onQrCodeClick.
     */
    private void onOpnameScanError(DexterError error) {
        AppUtils.showToast(
                requireActivity(),
                "Permission denied"
        );
    }

    /**
     * Tapping the error view runs the same full reload as pull-to-refresh, with the current
     * filter, group and search.
     */
    private void onErrorRetryClick(View view) {
        state.setViewState(
                MultiStateView.ViewState.LOADING
        );

        assetId = 0;
        assetName = "";
        assetCode = "";

        offset = 0;
        assets.clear();

        endlessScrollListener.reset();

        adapter.setSelectedId(assetId);

        presenter.submitRequest(
                offset,
                opnameFilter,
                groupType,
                searchKeyword,
                "warehouse"
        );
    }

    /**
     * Pull-to-refresh keeps opnameFilter, groupType and searchKeyword, so only the paging and the
     * selection start over.
     */
    private void onRefresh() {
        state.setViewState(
                MultiStateView.ViewState.LOADING
        );

        assetId = 0;
        assetName = "";
        assetCode = "";

        offset = 0;
        assets.clear();

        // Called together with zeroing offset and clearing the list, which keeps the scroll
        // listener in step with the emptied list.
        endlessScrollListener.reset();

        adapter.setSelectedId(assetId);

        presenter.submitRequest(
                offset,
                opnameFilter,
                groupType,
                searchKeyword,
                "warehouse"
        );
    }
}
