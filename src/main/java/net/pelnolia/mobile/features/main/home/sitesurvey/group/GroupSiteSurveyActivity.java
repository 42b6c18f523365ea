/*
 * Shows the groups of one survey site in a list, tracks the device position, and decides whether a
 * tapped group opens its task screen directly or only after a face-photo check-in. onCreate reads
 * the site from the intent extras, binds the views and starts location tracking through a fused
 * provider and a LocationHelper, and onResume adds the platform GPS and network providers. Every
 * location source writes the shared latitude and longitude fields and switches the three bottom
 * status layouts. When lock_location is set, a tap goes through the inRadius flag set by
 * checkWithinRadius, and a productivity site not yet at work runs permissions, the face tracker
 * and a preview first. Menu actions ask the presenter for task details or CSV and zip exports, or
 * share the zip, and the presenter answers through OrderView callbacks such as showSecondList and
 * showFirstList.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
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
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.GroupSelectListener;


import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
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
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import app.util.SurveyExporter;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import app.config2.DropdownItem;
import app.config2.Group;

import location.LocationHelper;

import com.google.android.gms.tasks.Task;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.task.TaskDetailSiteSurveyActivity;

import app.base.BaseActivity;

import app.order2.OrderPresenter;
import app.order2.OrderView;

import app.task.upload.TaskDetail;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

public class GroupSiteSurveyActivity extends BaseActivity implements OrderView,LocationListenerCompat, LocationHelper.AssetActionListener, GroupSelectListener {
    /**
     * Injected in onCreate, attached to this view there and detached in onDestroy; it serves the
     * list loads, the export lists and the counts read in onResume.
     */
    @Inject
    OrderPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomLayoutMain)
    LinearLayout bottomLayoutMain;
    @BindView(R.id.bottomLayoutNoGPS)
    LinearLayout bottomLayoutNoGPS;
    @BindView(R.id.bottomLayoutSearchGPS)
    LinearLayout bottomLayoutSearchGPS;
    @BindView(R.id.bottomLayoutReady)
    LinearLayout bottomLayoutReady;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonDepart)
    Button buttonDepart;
    @BindView(R.id.textWrongLocation)
    TextView textWrongLocation;
    /**
     * Last coordinates from any of the location sources; 0.0 in either one is treated as no fix by
     * every check in this class.
     */
    private double latitude= 0.0;
    private double longitude= 0.0;
    /**
     * Compared only against 1, which marks a productivity site needing check-in before tasks open.
     */
    private int isProductivity;
    /**
     * Both this and permissionActivity are set to this activity in onCreate.
     */
    private Context context;
    private Activity permissionActivity;
    /**
     * From extra "id" with default 0; sent to the presenter as a string key and used as the prefix
     * of export file names.
     */
    private int siteId = 0;
    private String title = "";
    private String site = "";
    private String name = "";
    private String location = "";
    private String status = "";
    private String date = "";
    /**
     * Site center as text from the extras; checkWithinRadius parses these only when neither is
     * empty.
     */
    private String latitudeText = "";
    private String longitudeText = "";
    /**
     * Compared with a distance in meters from Location.distanceBetween; 0 skips the radius check
     * entirely.
     */
    private int radius = 0;
    /**
     * Any value above 0 turns on the location lock for group taps and the bottom check-in bar.
     */
    private int lockLocation = 0;
    /**
     * Above 0 means work has started at the site; onPreviewResult sets it to 1 after a successful
     * check-in.
     */
    private int isWork = 0;
    private Dialog loadingDialog;
    /**
     * Starts false and changes only in checkWithinRadius, so it keeps its last value when a fix
     * gives no new answer.
     */
    private boolean inRadius = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts group taps made without a fix; reset to 0 only on a tap made within the radius.
     */
    private int retryCount = 0;
    /**
     * These five counts are read in onResume; their sum drives the delete menu item and the CSV
     * export.
     */
    private int taskCount = 0;
    private int completedCount = 0;
    private int pendingCount = 0;
    private int unsyncedCount = 0;
    private int reportCount = 0;
    private MenuItem menuDelete;
    private MenuItem menuShare;
    /**
     * Resolved in onResume and again in shareZip, using internal storage with a Downloads fallback
     * on Q and up.
     */
    private File zipFile;
    private File csvFile;
    private GroupSiteSurveyAdapter adapter;
    private final List<Group> siteList = new ArrayList<>();
    /**
     * Items for the zip export; cleared in onResume, the delete action and openTaskDetail so one
     * export never mixes lists.
     */
    private final List<DropdownItem> fileList = new ArrayList<>();
    /**
     * Slot counter while building the zip input array; reset to 0 in onResume and to -1 in
     * openTaskDetail.
     */
    private int fileIndex = 0;
    /**
     * Holds the group tapped last, so onPreviewResult can open it once the check-in finishes.
     */
    private String groupName = "";
    /**
     * Registered in onCreate, since the Activity Result API throws when registration happens after
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> faceTrackerLauncher;
    private ActivityResultLauncher<Intent> previewLauncher;
    /**
     * Built in setupLocation with a one-second interval and high accuracy.
     */
    private LocationRequest locationRequest;
    /**
     * Serves as the fused callback and is started with this activity as its listener; stopped in
     * onDestroy.
     */
    private LocationHelper locationCallback;
    /**
     * A new instance is made on every onResume and removed in onPause.
     */
    private LocationListener fallbackLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_site_survey);
        // Injection must come before presenter.attachView below, or presenter is still null.
        getActivityComponent().inject(this);
        // Binding must precede setupLocation, which changes the visibility of the bound bottom
        // layouts.
        ButterKnife.bind(this);

        context = this;
        permissionActivity = this;
        // Both launchers are registered before the activity starts, which the Activity Result API
        // requires.
        registerFaceTrackerLauncher();
        registerPreviewLauncher();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        presenter.attachView(this);
        setupLocation();
        // Fills siteId, name and the other site fields; with no extras it calls finish, and the
        // rest of onCreate still runs with siteId 0.
        restoreState(getIntent().getExtras());

        // Called after restoreState so it receives the site id and name from the extras.
        FileUtils.saveSiteSurvey(GroupSiteSurveyActivity.this, presenter.getOrderToken(), String.valueOf(siteId), name);

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Tapping the error view reloads through retryLoad; requireNonNull throws if the layout
        // defines no error view.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter shares siteList, which showSavedItems refills in place before notifying.
        adapter = new GroupSiteSurveyAdapter(this, siteList, this, name);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The two items are kept for onPrepareOptionsMenu, which dereferences them and relies on
        // this method running first.
        getMenuInflater().inflate(R.menu.menu_save_list, menu);
        menuDelete = menu.findItem(R.id.action_delete);
        menuShare = menu.findItem(R.id.action_share_file);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver was registered in setupLocation; unregistering one that is not registered
        // throws IllegalArgumentException, caught here.
        try {
            if (gpsStateReceiver != null)
                unregisterReceiver(gpsStateReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Fused updates are removed before the helper is stopped; presenter is detached last so no
        // callback reaches the view afterwards.
        removeLocationUpdates();
        locationCallback.stop();
        presenter.detachView();
    }

    @Override
    public void onLocationChanged(Location location) {

        // Coordinates are stored before the mock check, so a mock fix still becomes the current
        // position.
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        // A mock fix hides the check-in bar and, below, skips updateBottomLayout so the bar is not
        // shown again.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(GroupSiteSurveyActivity.this, getString(R.string.fake_location));
            bottomLayoutMain.setVisibility(View.GONE);
        }

        if (LocationUtils.isLocationEnabled(context)) {
            // Either coordinate at 0.0 counts as no fix and shows the searching layout instead of
            // the ready one.
            if (latitude != 0.0 && longitude != 0.0) {
                bottomLayoutNoGPS.setVisibility(View.GONE);
                bottomLayoutSearchGPS.setVisibility(View.GONE);
                bottomLayoutReady.setVisibility(View.VISIBLE);

                if (!ActivityUtils.isMockLocation(location)) updateBottomLayout(isWork);
            } else {
                bottomLayoutNoGPS.setVisibility(View.GONE);
                bottomLayoutSearchGPS.setVisibility(View.VISIBLE);
                bottomLayoutReady.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                GroupSiteSurveyActivity.this.finish();
                return true;
            case R.id.action_check_data:
                // The presenter answers through showDetails, which saves tasks on a background
                // thread and then refreshes the list.
                presenter.showProgress();
                presenter.loadTaskDetails(String.valueOf(siteId));
                break;
            case R.id.action_delete:
                // Cleared so the zip export that may follow starts from only the items of this
                // run.
                fileList.clear();
                // Any nonzero count starts the CSV export, which then chains into the zip; for
                // counts 0, 0, 0, 0 and 2 the sum is 2, the CSV is made, and since reportCount is
                // 2 the zip follows.
                int sumProcess = taskCount + completedCount + pendingCount + unsyncedCount + reportCount;
                if (sumProcess > 0) {
                    presenter.loadSecondList(String.valueOf(siteId));
                } else if (reportCount > 0) {
                    presenter.loadFirstList(String.valueOf(siteId));
                }
                break;
            case R.id.action_share_file:
                // Sharing runs on a new thread, and shareZip resolves the zip path again before
                // building the intent.
                if (fileExists(zipFile)) {
                    new Thread(() -> GroupSiteSurveyActivity.this.shareZip()).start();
                }
                break;
        }
        // Every item returns true, so no other handler receives the selection.
        return true;
    }

    /**
     * Delete shows only when one of the counts is nonzero, and share only when the zip
     * found in onResume exists.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menuDelete.setVisible(taskCount + completedCount + pendingCount + unsyncedCount + reportCount > 0);
        menuShare.setVisible(fileExists(zipFile));
        supportInvalidateOptionsMenu();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Export state is reset each time the screen comes back, so leftovers from an earlier
        // export are dropped.
        fileIndex = 0;
        fileList.clear();
        presenter.loadDetail(siteId);
        // The counts are read directly from the presenter right after starting the list load.
        taskCount = presenter.getDeliveredCount(siteId);
        completedCount = presenter.getStockCount(siteId);
        pendingCount = presenter.getSoldCount(siteId);
        unsyncedCount = presenter.getPendingCount(siteId);
        reportCount = presenter.getMaxCount(siteId);
        // Every character outside A-Z, a-z and 0-9 becomes an underscore; siteId 12 and name "Site
        // A-1" give "12_Site_A_1".
        String labelReplaceName = name.replaceAll("[^A-Za-z0-9]", "_");
        String siteZipName = siteId + "_" + labelReplaceName;
        // On Q and up each file is looked for first under files/PTNWFiles/<token>/SiteSurvey and,
        // if absent, under Downloads on external storage, or the files dir when storage is not
        // mounted; showFirstList and shareZip use the same layout and must stay in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File internalDir = getFilesDir();
            zipFile = new File(internalDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
            csvFile = new File(internalDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".csv");
            if (!fileExists(zipFile)) {
                File externalDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                zipFile = new File(externalDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
            }
            if (!fileExists(csvFile)) {
                File externalDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                csvFile = new File(externalDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".csv");
            }
        } else {
            // Below Q both files sit under PTNWFiles directly on external storage, or the files
            // dir when it is not mounted.
            File parentDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
            zipFile = new File(parentDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
            csvFile = new File(parentDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".csv");
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Create a fallback listener for the older location services
        fallbackLocationListener = new FallbackLocationListener();

        // Check if a location permission has been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Request location updates from the older GPS and Network location providers
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, fallbackLocationListener);
            // The network provider is registered with the same 5000 ms and 10 m thresholds, so
            // both providers feed one listener and the latest report from either sets the shared
            // coordinates.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, fallbackLocationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // One removeUpdates call covers both providers because they share this listener; onResume
        // makes a new one.
        if (fallbackLocationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(fallbackLocationListener);
        }
    }

    /**
     * No-op callback for the dialog shown once GPS retries reach 10.
     */
    private static void onSyncDialogDismissed() {
        /* do nothing */
    }

    @OnClick(R.id.buttonDepart)
    public void onStartWorkClick() {
        // When CurrencyFormatter.hasLocationPermission returns true the check-in permission flow
        // starts; otherwise a one-button dialog asks to turn on location.
        if (CurrencyFormatter.hasLocationPermission(this)) {
            requestCheckInPermissions();
        } else {
            DialogFactory.showOneButtonDialog(
                    this,
                    getString(R.string.activate_location_service),
                    true,
                    getString(R.string.dialog_ok),
                    GroupSiteSurveyActivity::onStartWorkConfirmed
            );
        }
    }

    /**
     * No-op callback for the location-service dialog.
     */
    private static void onStartWorkConfirmed() {
        /* do nothing */
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // For a batch of several locations only the last one is kept.
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        // This fused path is the only one that calls checkWithinRadius; it neither checks for mock
        // locations nor calls updateBottomLayout.
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude != 0.0 && longitude != 0.0) {
                bottomLayoutNoGPS.setVisibility(View.GONE);
                bottomLayoutSearchGPS.setVisibility(View.GONE);
                bottomLayoutReady.setVisibility(View.VISIBLE);

                checkWithinRadius(latitude, longitude);
            } else {
                bottomLayoutNoGPS.setVisibility(View.GONE);
                bottomLayoutSearchGPS.setVisibility(View.VISIBLE);
                bottomLayoutReady.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDetails(List<TaskDetail> items) {
        // An empty list ends the progress at once; otherwise progress ends in refreshSiteTasks
        // after the background save.
        if (items.size() > 0) {
            saveTasksAsync(items);
        } else {
            presenter.hideProgress();
        }
    }

    @Override
    public void showFirstList(List<DropdownItem> items) {
        // An empty list ends here with no message; otherwise each item becomes one path in the zip
        // input array.
        if (items.size() > 0) {
            String labelReplaceName = name.replaceAll("[^A-Za-z0-9]", "_");
            String siteZipName = siteId + "_" + labelReplaceName;
            // fileList was cleared by the delete action, so after this it holds just these items
            // and the array below has exactly one slot per item.
            fileList.addAll(items);
            String destination;
            String[] inputFiles = new String[fileList.size()];
            // the array is filled from its first slot on every export
            fileIndex = 0;
            // Each item is looked up in the site subfolder; item "photo.jpg" for site 12 named
            // "Site A-1" maps to .../SiteSurvey/12_Site_A_1/photo.jpg, with the same Q fallback as
            // in onResume.
            for (DropdownItem item : fileList) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File internalDir = getFilesDir();
                    inputFiles[fileIndex] = String.valueOf(new File(internalDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator + siteZipName + File.separator, item.getName()));
                    if (!fileExists(new File(inputFiles[fileIndex]))) {
                        File externalDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                        inputFiles[fileIndex] = String.valueOf(new File(externalDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator + siteZipName + File.separator, item.getName()));
                    }
                } else {
                    File parentDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                    inputFiles[fileIndex] = String.valueOf(new File(parentDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator + siteZipName + File.separator, item.getName()));
                }
                fileIndex++;
            }
            // The success message names a Downloads folder on Q and up and the storage root below
            // Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // siteZipName is pasted into the format pattern; after sanitizing it holds only
                // letters, digits, underscores and the site id, so the token fills the single %s.
                destination = String.format("Berhasil Menghasilkan File Zip. Lokasi File di \"<b>Storage > Downloads > PTNWFiles > %s > SiteSurvey > " + siteZipName + ".zip</b>\".", presenter.getOrderToken());
            } else {
                destination = String.format("Berhasil Menghasilkan File Zip. Lokasi File di \"<b>Storage > PTNWFiles > %s > SiteSurvey > " + siteZipName + ".zip</b>\".", presenter.getOrderToken());
            }
            // A true result shows the location dialog; false shows a toast saying the zip is
            // empty.
            if (SurveyExporter.exportZip(this,inputFiles,presenter.getOrderToken(),siteZipName)) {
                DialogFactory.showTextOkDialog(this, destination, false, getString(R.string.dialog_close), GroupSiteSurveyActivity::onZipDialogConfirmed);
            } else {
                AppUtils.showToast(this, getString(R.string.empty_file_zip));
            }
        }
    }

    @Override
    public void showLoadError() {
        // Used as the presenter's failure callback for these loads; it only shows a toast.
        AppUtils.showToast(context, context.getString(R.string.error_download_farm));
    }

    /**
     * No-op callback for the zip dialog.
     */
    private static void onZipDialogConfirmed() {
        /* do nothing */
    }

    @Override
    public void showSecondList(List<DropdownItem> items) {
        // The name is sanitized the same way as in onResume, so the CSV name matches the one
        // onResume resolves.
        String labelReplaceName = name.replaceAll("[^A-Za-z0-9]", "_");
        String siteZipName = siteId + "_" + labelReplaceName;
        String destination;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destination = String.format("Berhasil Menghasilkan File CSV. Lokasi File di \"<b>Storage > Downloads > PTNWFiles > %s > SiteSurvey > " + siteZipName + ".csv</b>\".", presenter.getOrderToken());
        } else {
            destination = String.format("Berhasil Menghasilkan File CSV. Lokasi File di \"<b>Storage > PTNWFiles > %s > SiteSurvey > " + siteZipName + ".csv</b>\".", presenter.getOrderToken());
        }
        // On success the zip export follows when reportCount is above 0, and only its dialog is
        // shown; otherwise the CSV dialog is shown.
        if (SurveyExporter.exportCsv(this,items, presenter.getOrderToken(),siteZipName)) {
            if (reportCount > 0) {
                presenter.loadFirstList(String.valueOf(siteId));
            } else {
                DialogFactory.showTextOkDialog(this, destination, false, getString(R.string.dialog_close), GroupSiteSurveyActivity::onCsvDialogConfirmed);
            }
        } else {
            AppUtils.showToast(this, getString(R.string.empty_file_csv));
        }
    }

    /**
     * No-op callback for the CSV dialog.
     */
    private static void onCsvDialogConfirmed() {
        /* do nothing */
    }

    @Override
    public void showItemsError() {
        // Stops the swipe spinner and shows the error view, whose tap runs retryLoad.
        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Runs on the thread started from the share menu action and rebuilds zipFile with the same
     * path rules as onResume.
     */
    private void shareZip() {
        String labelReplaceName = name.replaceAll("[^A-Za-z0-9]", "_");
        String siteZipName = siteId + "_" + labelReplaceName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File internalDir = getFilesDir();
            zipFile = new File(internalDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
            if (!fileExists(zipFile)) {
                File externalDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
                zipFile = new File(externalDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
            }
        } else {
            File parentDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
            zipFile = new File(parentDir.getAbsolutePath() + File.separator + "PTNWFiles" + File.separator + presenter.getOrderToken() + File.separator + "SiteSurvey" + File.separator, siteZipName + ".zip");
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        // The authority must match the app's FileProvider, and getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri data = FileProvider.getUriForFile(this, "net.pelnolia.mobile", zipFile);
        ContentResolver resolver = getContentResolver();
        share.setDataAndType(data, resolver.getType(data));
        // The grant flags let the receiving app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, data);
        startActivity(Intent.createChooser(share, getString(R.string.download_main_totalCash)));
    }

    @Override
    public void onGroupSelected(String group) {
        // Saved first, so the check-in flow can open this group when it completes.
        groupName = group;
        // With the lock on: inside the radius a productivity site not at work starts check-in and
        // any other case opens the tasks; outside the radius with a fix a coordinates dialog
        // shows; with no fix a retry dialog shows.
        if (lockLocation > 0) {
            if (inRadius) {
                if (isProductivity == 1) {
                    if (isWork == 0) {
                        requestCheckInPermissions();
                    } else {
                        openTaskDetail(group);
                    }
                } else {
                    openTaskDetail(group);
                }
                // Reset only here, so misses outside the radius never clear it.
                retryCount = 0;
            } else {
                if (latitude != 0.0 && longitude != 0.0) {
                    // The dialog shows the current coordinates; either button then leads to the
                    // check-location dialog.
                    DialogFactory.showThreeTextDialog(
                            this,
                            false,
                            context.getString(R.string.geofencing_error),
                            context.getString(R.string.geofencing_site_survey),
                            "Latitude : " + latitude + ", Longitude : " + longitude,
                            false,
                            context.getString(R.string.dialog_close), new ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {

                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copied as "lat, lng", for example "-6.2, 106.8".
                                    ClipData clip = ClipData.newPlainText("site_survey", latitude + ", " + longitude);
                                    //sets the clip
                                    clipboard.setPrimaryClip(clip);

                                    //tells that copy is completed
                                    AppUtils.showToast(GroupSiteSurveyActivity.this, context.getString(R.string.copy_lat_long));

                                    showAlertDialog();

                                }

                                @Override
                                public void onCancel() {
                                    showAlertDialog();
                                }
                            }
                    );
                } else {
                    // Taps one to ten each raise the count and show a loading dialog; the eleventh
                    // sees 10 and shows the close dialog, and the count stays at 10 until a tap
                    // within the radius.
                    if (retryCount == 10) {
                        DialogFactory.showOkDialog(this, context.getString(R.string.dialog_close), true, GroupSiteSurveyActivity::onSyncDialogDismissed);
                    } else {
                        retryCount++;
                        loadingDialog = DialogFactory.showLoadingDialog(context, context.getString(R.string.gps_retry));
                        // The handler runs on the main looper and closes the loading dialog after
                        // 1500 ms.
                        handler.postDelayed(this::dismissRetryDialog, 1500);
                    }
                }
            }
        } else {
            openTaskDetail(group);
        }
    }

    /**
     * Closes the dialog last stored in loadingDialog; an earlier one replaced by a later tap is
     * not closed here.
     */
    private void dismissRetryDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSavedItems(List<Group> items) {
        // An empty result shows the empty view but leaves siteList and the adapter as they were.
        if (items.size() > 0) {
            siteList.clear();
            siteList.addAll(items);
            adapter.notifyDataSetChanged();
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Error view click handler; reloads the same site.
     */
    private void retryLoad(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(siteId);
    }

    /**
     * Swipe handler; showSavedItems or showItemsError turns the spinner off.
     */
    private void onSwipeRefresh() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(siteId);
    }

    /**
     * Runs on the UI thread after saveTasks and also ends the progress started by the check-data
     * menu action.
     */
    private void refreshSiteTasks() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDetail(siteId);
        presenter.hideProgress();
    }

    /**
     * Runs on a background thread; each task whose getReturnCount is 0 goes to submitOrder, and
     * any other task only hides the progress.
     */
    private void saveTasks(List items) {
        for (Object item : items) {
            TaskDetail task = (TaskDetail) item;
            int count = presenter.getReturnCount(task.getTaskDetailId());
            if (count == 0) {
                // An int value of 0 is passed as an empty string, and the fixed "" and 0 arguments
                // fill slots this screen has no data for.
                presenter.submitOrder(task.getTaskDetailId(), task.getTaskId(), task.getSiteId(), task.getSite(), task.getSiteName(), task.getTaskName(),
                        task.getDescription(), task.getTextEnabled(), task.getTextMandatory(), task.getTextValue(), task.getIntEnabled(),
                        task.getIntMandatory(), task.getIntValue() == 0 ? "" : String.valueOf(task.getIntValue()), task.getDecimalEnabled(), task.getDecimalMandatory(),
                        task.getDecimalValue(), task.getDateEnabled(), task.getDateMandatory(), task.getDateValue(), task.getAttachmentEnabled(),
                        task.getAttachmentMandatory(), task.getAttachment(), task.getImageHeight(), task.getImageWidth(), task.getCompress(),
                        "", task.getFinished(), task.getDataUploaded(), task.getAttachmentUploaded(), 0, task.getGroup(), task.getStatus(),
                        "", "", task.getCanUpload(), task.getPredefined(), task.getExtraInfo(), task.getWithCoordinate(), task.getSelfie()
                );
            } else {
                presenter.hideProgress();
            }
        }
        // View updates must happen on the main thread, so the refresh is posted there.
        runOnUiThread(this::refreshSiteTasks);
    }

    private void saveTasksAsync(List items) {
        // Keeps the per-task presenter calls off the main thread.
        new Thread(() -> saveTasks(items)).start();
    }

    /**
     * Null-tolerant, since zipFile and csvFile stay null until onResume runs.
     */
    private boolean fileExists(File file) {
        return file != null && file.exists();
    }

    private void openTaskDetail(String group) {
        // Marks the export state as unused while the task screen is open; onResume sets it back to
        // 0.
        fileIndex = -1;
        fileList.clear();
        Intent intent = TaskDetailSiteSurveyActivity.getStartIntent(this);
        // The keys mirror those read in restoreState, plus group_name for the tapped group.
        intent.putExtra("id", siteId);
        intent.putExtra("title", title);
        intent.putExtra("site", site);
        intent.putExtra("name", name);
        intent.putExtra("location", location);
        intent.putExtra("status", status);
        intent.putExtra("date", date);
        intent.putExtra("latitude", latitudeText);
        intent.putExtra("longitude", longitudeText);
        intent.putExtra("radius", radius);
        intent.putExtra("lock_location", lockLocation);
        intent.putExtra("is_work", isWork);
        intent.putExtra("group_name", group);
        intent.putExtra("is_productivity", isProductivity);
        startActivity(intent);
    }

    private void restoreState(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, so a missing extra replaces the ""
            // default with null.
            siteId = bundle.getInt("id", 0);
            title = bundle.getString("title");
            site = bundle.getString("site");
            name = bundle.getString("name");
            location = bundle.getString("location");
            status = bundle.getString("status");
            date = bundle.getString("date");
            latitudeText = bundle.getString("latitude");
            longitudeText = bundle.getString("longitude");
            radius = bundle.getInt("radius", 0);
            lockLocation = bundle.getInt("lock_location", 0);
            isWork = bundle.getInt("is_work", 0);
            isProductivity = bundle.getInt("is_productivity", 0);
        } else {
            // Without extras the activity closes; the fields keep their defaults.
            finish();
        }
    }

    private void showAlertDialog() {
        // Both buttons do nothing; the dialog only asks the user to check their location.
        DialogFactory.showTitledTwoButtonDialog(
                this,
                context.getString(R.string.check_location),
                true,
                context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_ok),
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    /**
     * The parameter shadows the field, and every caller passes the field; with the lock off the
     * bar is hidden.
     */
    private void updateBottomLayout(int isWork) {
        if (lockLocation > 0) {
            if (isWork > 0) {
                bottomLayoutMain.setVisibility(View.GONE);
            } else {
                // A count above 0 for this site and today's date hides the bar.
                int userCount = presenter.countMatches(String.valueOf(siteId), DateUtils.todayDate());
                if (userCount > 0) {
                    bottomLayoutMain.setVisibility(View.GONE);
                } else {
                    // For a non-productivity site the bar keeps whatever visibility it had; for a
                    // productivity site inRadius picks the depart button or the wrong-location
                    // text.
                    if (isProductivity == 1) {
                        bottomLayoutMain.setVisibility(View.VISIBLE);
                        if (inRadius) {
                            buttonDepart.setVisibility(View.VISIBLE);
                            textWrongLocation.setVisibility(View.GONE);
                        } else {
                            buttonDepart.setVisibility(View.GONE);
                            textWrongLocation.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            bottomLayoutMain.setVisibility(View.GONE);
        }
    }

    /**
     * The parameters are the device fix; the site center comes from latitudeText and
     * longitudeText.
     */
    private void checkWithinRadius(final double lati, final double longi) {
        if (radius != 0) {
            if (!latitudeText.equals("") && !longitudeText.equals("")) {
                final float[] results = new float[1];
                // distanceBetween writes the distance in meters into results[0].
                Location.distanceBetween(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText), lati, longi, results);
                // Distance equal to the radius counts as inside; with radius 100, 85.3 gives true
                // and 120.0 gives false.
                inRadius = !(results[0] > radius);
            }
        }
    }

    /**
     * RESULT_OK records the work start with the current coordinates, marks isWork locally so later
     * taps skip check-in, and opens the saved group; a cancel does nothing and any other code
     * shows a toast.
     */
    private void onPreviewResult(ActivityResult activityResult) {
        switch (activityResult.getResultCode()) {
            case RESULT_OK:
                presenter.submitForm("work", String.valueOf(latitude), String.valueOf(longitude), "", String.valueOf(siteId));
                isWork = 1;
                openTaskDetail(groupName);
                break;
            case RESULT_CANCELED:

                break;
            default:
                AppUtils.showToast(permissionActivity, getString(R.string.generic_error));
                break;
        }
    }

    /**
     * Called from onCreate after binding, so the receiver and the layouts are ready; every step
     * here only sets up listeners or shows the no-GPS layout.
     */
    private void setupLocation() {
        // Every provider change runs gpsStateReceiver, which is unregistered in onDestroy.
        registerReceiver(gpsStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationCallback = new LocationHelper();
        locationCallback.start(context, this);

        if (!LocationUtils.isLocationEnabled(context)) {
            bottomLayoutNoGPS.setVisibility(View.VISIBLE);
            bottomLayoutSearchGPS.setVisibility(View.GONE);
            bottomLayoutReady.setVisibility(View.GONE);
        }

        // A one-second interval with high accuracy keeps inRadius current while the user waits.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Fused updates start only when both location permissions are granted; a denial or an
        // error shows the no-GPS layout.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        } else {
                            bottomLayoutNoGPS.setVisibility(View.VISIBLE);
                            bottomLayoutSearchGPS.setVisibility(View.GONE);
                            bottomLayoutReady.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The system prompt runs with no extra explanation step.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(this::showGpsDisabled)
                .check();

        LocationSettingsRequest.Builder task = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // setAlwaysShow asks for the settings dialog to be shown even when location is only partly
        // off.
        task.setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(context)
                .checkLocationSettings(task.build());

        // Success shows a toast when location is on but no coordinates have arrived yet; failure
        // tries a resolution dialog.
        result.addOnSuccessListener(this, this::warnLocationUnavailable);
        result.addOnFailureListener(this, this::resolveLocationSettings);
    }

    /**
     * Dexter error listener; shows the same no-GPS layout as a denied permission.
     */
    private void showGpsDisabled(DexterError dexterError) {
        bottomLayoutNoGPS.setVisibility(View.VISIBLE);
        bottomLayoutSearchGPS.setVisibility(View.GONE);
        bottomLayoutReady.setVisibility(View.GONE);
    }

    private void warnLocationUnavailable(LocationSettingsResponse locationSettingsResponse) {
        // Either coordinate at 0.0 counts as no fix, as elsewhere in this class.
        if (LocationUtils.isLocationEnabled(context) && (latitude == 0.0 || longitude == 0.0)) {
            AppUtils.showToast(context, getString(R.string.cant_get_location));
        }
    }

    private void resolveLocationSettings(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                // Opens the settings-change dialog; its result comes back with request code 101.
                resolvable.startResolutionForResult(GroupSiteSurveyActivity.this, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The permission set depends on the SDK level. Levels 33 and up use READ_MEDIA_IMAGES, 29 to
     * 32 read external storage only, and every lower level also asks for write access. All of the
     * listed permissions must be granted before the face tracker starts.
     */
    private void requestCheckInPermissions() {
        List<String> permissions = new ArrayList<>();
        // Math.min caps the level at 34, so SDK 35 is treated as 34 and asks for
        // READ_MEDIA_IMAGES, while SDK 28 falls to default.
        switch (Math.min(Build.VERSION.SDK_INT, 34)) {
            default:
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
            case 33:
            case 34:
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
            case 29:
            case 30:
            case 31:
            case 32:
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.CAMERA);
                break;
        }
        Dexter.withContext(permissionActivity)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // The survey record is saved before the face tracker starts.
                            FileUtils.saveSurveyRecord(context, presenter.getOrderToken(), String.valueOf(siteId), "", site, name, title);
                            Intent i = FaceTrackerActivity.getStartIntent(context);
                            // This is a non-attendance capture, so the location and office extras
                            // are blank and both dates are the current time.
                            i.putExtra("attendance", false);
                            i.putExtra("lat", "");
                            i.putExtra("lng", "");
                            i.putExtra("status", "");
                            i.putExtra("office_id", "");
                            i.putExtra("office_name", "");
                            i.putExtra("office_lat", "");
                            i.putExtra("office_lng", "");
                            i.putExtra("office_dist", "");
                            i.putExtra("office_type", "");
                            i.putExtra("reason", "");
                            i.putExtra("ci_justification", "");
                            i.putExtra("co_justification", "");
                            i.putExtra("issueat", Calendar.getInstance().getTime());
                            i.putExtra("expired", Calendar.getInstance().getTime());
                            i.putExtra("officeList", "");
                            // Its result arrives in onFaceTrackerResult.
                            faceTrackerLauncher.launch(i);
                        } else {
                            AppUtils.showToast(permissionActivity, context.getString(R.string.warning_please_activate_your_permission));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The system prompt runs with no extra explanation step.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(this::showPermissionError)
                .check();
    }

    /**
     * Dexter error listener for the check-in permissions; only a toast.
     */
    private void showPermissionError(DexterError dexterError) {
        AppUtils.showToast(permissionActivity, context.getString(R.string.error_permission_not_granted));
    }

    private void onFaceTrackerResult(ActivityResult activityResult) {
        switch (activityResult.getResultCode()) {
            case RESULT_OK:
                // RESULT_OK needs the preview file on disk; when missing, a toast shows and no
                // preview opens.
                File file = new File(FileUtils.getPreviewPath());
                if (file.exists()) {
                    Uri imageUri = Uri.fromFile(file);
                    // The photo record is saved before the preview opens, with the current
                    // coordinates and site.
                    FileUtils.savePhotoRecord(context, String.valueOf(imageUri), String.valueOf(latitude), String.valueOf(longitude), true, site);
                    Intent i = PreviewProductivityActivity.getStartIntent(context);
                    i.putExtra("file", FileUtils.getPreviewPath());
                    i.putExtra("filename", FileUtils.getPreviewName());
                    i.putExtra("status", "work");
                    i.putExtra("lat", String.valueOf(latitude));
                    i.putExtra("lng", String.valueOf(longitude));
                    i.putExtra("timezone", TimeZone.getDefault().getID());
                    i.putExtra("id_task", String.valueOf(siteId));
                    i.putExtra("site_task", site);
                    i.putExtra("name_task", name);
                    // Its result arrives in onPreviewResult, which finishes the check-in.
                    previewLauncher.launch(i);
                } else {
                    AppUtils.showToast(context, context.getString(R.string.download_main_cantFindDataFile));
                }
                break;
            case RESULT_CANCELED:

                break;
            default:
                AppUtils.showToast(context, context.getString(R.string.generic_error));
                break;
        }
    }

    private void registerFaceTrackerLauncher() {
        // Face tracker results go to onFaceTrackerResult.
        faceTrackerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFaceTrackerResult);
    }

    private void registerPreviewLauncher() {
        // Preview results go to onPreviewResult.
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
    }

    private void removeLocationUpdates() {
        // Removes the fused registration made in setupLocation.
        LocationServices.getFusedLocationProviderClient(context)
                .removeLocationUpdates(locationCallback);
    }
    /**
     * Callers must add the extras read by restoreState, or the activity finishes right after
     * opening.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GroupSiteSurveyActivity.class);
    }

    /**
     * Runs on each provider change and picks one of the three bottom layouts: no GPS, searching,
     * or ready.
     */
    private final BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The outer context is used because the parameter named context shadows the field.
            if (!LocationUtils.isLocationEnabled(GroupSiteSurveyActivity.this.context)) {
                bottomLayoutNoGPS.setVisibility(View.VISIBLE);
                bottomLayoutSearchGPS.setVisibility(View.GONE);
                bottomLayoutReady.setVisibility(View.GONE);
            } else {
                // With location on but no fix yet, the searching layout shows.
                if ((latitude == 0.0) || (longitude == 0.0)) {
                    bottomLayoutNoGPS.setVisibility(View.GONE);
                    bottomLayoutSearchGPS.setVisibility(View.VISIBLE);
                    bottomLayoutReady.setVisibility(View.GONE);
                } else {
                    bottomLayoutNoGPS.setVisibility(View.GONE);
                    bottomLayoutSearchGPS.setVisibility(View.GONE);
                    bottomLayoutReady.setVisibility(View.VISIBLE);
                    // With a fix, the check-in bar is recomputed from the current state.
                    updateBottomLayout(isWork);
                }
            }
        }
    };

    /**
     * Receives platform GPS and network updates registered in onResume and applies the same rules
     * as the activity's own onLocationChanged; it never updates inRadius.
     */
    private class FallbackLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Stored before the mock check, so a mock fix still becomes the current position.
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            // A mock fix hides the bar and, below, skips updateBottomLayout.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(GroupSiteSurveyActivity.this, getString(R.string.fake_location));
                bottomLayoutMain.setVisibility(View.GONE);
            }

            if (LocationUtils.isLocationEnabled(context)) {
                // Either coordinate at 0.0 shows the searching layout.
                if (latitude != 0.0 && longitude != 0.0) {
                    bottomLayoutNoGPS.setVisibility(View.GONE);
                    bottomLayoutSearchGPS.setVisibility(View.GONE);
                    bottomLayoutReady.setVisibility(View.VISIBLE);

                    if (!ActivityUtils.isMockLocation(location)) updateBottomLayout(isWork);
                } else {
                    bottomLayoutNoGPS.setVisibility(View.GONE);
                    bottomLayoutSearchGPS.setVisibility(View.VISIBLE);
                    bottomLayoutReady.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Status, enable and disable events are ignored; provider changes reach gpsStateReceiver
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

    /**
     * Uses the interface's default behavior.
     */
    @Override
    public void onFlushComplete(int requestCode) {
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    /**
     * The default implementation calls onLocationChanged(Location) for each location in the list.
     */
    @Override
    public void onLocationChanged(List locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Ignored; gpsStateReceiver handles provider changes.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Ignored; gpsStateReceiver handles provider changes.
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Ignored status callback.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
