/*
 * Shows the checklist of one task in a recycler list and sends each answer, with the current
 * coordinates and list scroll state, through the injected presenter. The task id, name and group
 * come from the start intent. presenter.submitFeedback loads the list, and it runs again after
 * every save result so the list refreshes. The fused client (through LocationHelper) and a
 * platform LocationManager listener both write the shared latitude and longitude. The item fields
 * copied from the last selected item feed every later submitForm call, and submitType remembers
 * the last menu action so it can be replayed on the first fix.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.detail;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemSelectAdapter;

import app.base.BaseActivity;


import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.Recording;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.transport.form.RequestFormPresenter;
import app.transport.form.RequestFormView;

import location.LocationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.config2.ApprovedRequest;
import app.config2.SIKAChecklistItem;
import app.config2.Engineer;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.LocationUtils;

import org.greenrobot.eventbus.Subscribe;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Serves as the presenter's view, as a callback target handed three times to the adapter, and as
 * the listener that receives fused location batches from LocationHelper.
 */
public class DetailSIKAActivity extends BaseActivity implements RequestFormView, Recording, LocationListenerCompat, LocationHelper.AssetActionListener {

    /**
     * Filled by getActivityComponent().inject in onCreate, which runs before attachView and before
     * any presenter call.
     */
    @Inject
    RequestFormPresenter presenter;

    /**
     * Last known coordinates. A value of 0.0 means no fix yet: submitStatus and
     * onLocationSettingsResult both treat a zero in either coordinate as missing.
     */
    private double latitude = 0.0, longitude = 0.0;
    private Context context;
    /**
     * Assigned only by showOptionsDialog. showEntries and onOptionSelected use these three fields,
     * so they rely on the dialog having been built first.
     */
    private AlertDialog optionsDialog;
    private TextView emptyText;
    private ListView optionsList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.multi_stateview)
    MultiStateView multiStateView;
    private DetailSIKAAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the adapter. showItems refills it in place and then notifies, so
     * this list object must not be replaced.
     */
    private List<SIKAChecklistItem> detailItems;
    /**
     * Also handed to the adapter. showSummary refills it in place without notifying.
     */
    private List<ApprovedRequest> sikaItems;
    /**
     * Backs the option dialog. onOptionSelected reads getValue at the clicked position.
     */
    private List<Engineer> optionItems;
    /**
     * locationReady becomes true on permission grant, on settings success or on any platform fix,
     * and providerReceiver recomputes it. The adapter gets only the value it has at construction
     * in onCreate, because a boolean is passed by value. initialLocationSent makes submitStatus
     * run at most once, on the first platform fix.
     */
    private boolean locationReady, initialLocationSent;

    private LocationHelper locationHelper;
    /**
     * Built in setupLocationUpdates with a 1000 ms interval and high accuracy, and reused for the
     * settings check.
     */
    private LocationRequest locationRequest;
    /**
     * Kept as text and parsed with Integer.parseInt on each presenter call. It stays "0" when no
     * extras arrive.
     */
    private String taskId = "0";
    /**
     * Together with the fields down to order, holds a copy of the last selected checklist item.
     * onMessageEvent or onQualitySelected fill them, and they are passed unchanged to submitForm.
     */
    private int type = 0;
    private int category = 0;
    private int status = 0;
    private String taskName = "";
    private String group = "";
    private int order = 0;
    private String name = "";
    private String comment = "";
    private int duration = 0;
    private int width = 0;
    private String detail = "";
    private int level = 0;
    private int score = 0;
    private String unit = "";
    private int rangeMin = 0;
    private int rangeMax = 0;
    private String note = "";
    private int posX = 0;
    private int posY = 0;
    private String remark = "";
    private int priority = 0;
    private int limit = 0;
    private int sequence = 0;
    private int flag = 0;
    private int count = 0;
    /**
     * Set only by onQualitySelected. onMessageEvent keeps its label in a local, so this field
     * still holds the value from the last quality selection.
     */
    private String label = "";
    private String title = "";
    private String code = "";
    private int rating = 0;
    /**
     * Code of the last menu action, from 1 (reload) to 6 (finish). It starts at 1, so if no menu
     * item was picked before the first fix, submitStatus calls loadChoices.
     */
    private int submitType = 1;
    /**
     * Registered in onCreate before the adapter is created and handed to it. Its results arrive in
     * onPhotoCaptured.
     */
    private ActivityResultLauncher<Intent> photoLauncher;
    /**
     * A single instance so that onPause removes exactly the listener that onResume registered with
     * both providers.
     */
    private final LocationListener platformListener = new LocationUpdateListener();
    /**
     * Scroll state captured when a form is submitted and returned by showFormResult. showItems
     * restores it after the refresh, so the list keeps its position.
     */
    private Parcelable listState;

    /**
     * The intent carries no extras, but readArguments needs "id", "task_name" and "group" and
     * finishes the activity when the extras bundle is null, so callers must add them.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailSIKAActivity.class);
    }

    @Override
    public void onFlushComplete(int count) {
        LocationListenerCompat.super.onFlushComplete(count);
    }

    /**
     * The default implementation calls onLocationChanged(Location) for each entry, so a batch of
     * three updates leaves the third one's coordinates.
     */
    @Override
    public void onLocationChanged(List<Location> locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Provider on/off changes are followed by providerReceiver instead of these callbacks.
     */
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
     * Registered in setupLocationUpdates for PROVIDERS_CHANGED_ACTION and unregistered in
     * onDestroy. Each broadcast re-reads whether location is enabled.
     */
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the activity's context field, because the parameter named context shadows it
            // inside onReceive.
            locationReady = LocationUtils.isLocationEnabled(DetailSIKAActivity.this.context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the toolbar, state view and
        // recycler view.
        setContentView(R.layout.activity_form);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here.
        registerPhotoLauncher();
        detailItems = new ArrayList<>();
        sikaItems = new ArrayList<>();
        optionItems = new ArrayList<>();
        // setupLocationUpdates and the permission callbacks read context, so it is assigned before
        // them.
        context = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_setting));

        // Attached before any presenter call, so results can reach this view.
        presenter.attachView(this);

        setupLocationUpdates();
        // Runs before taskId and taskName are used by the storage callbacks and by submitFeedback
        // below.
        readArguments(getIntent().getExtras());
        // The subscriber is sticky, so a SIKAChecklistItem already posted as sticky is delivered
        // to onMessageEvent during this call.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // From Android Q up only read access is requested. Older versions also ask for write
        // access. Both branches copy the attachments only when every requested permission is
        // granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Dexter
                    .withContext(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Hyphens become underscores before the name is used for the
                                // attachment copy. For example, "A-B-1" becomes "A_B_1".
                                String groupTaskName = taskName.replaceAll("-", "_");
                                FileUtils.copyAttachments(context, presenter.getUserPhone(), taskId, groupTaskName);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system permission dialog without showing a
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        } else {
            Dexter
                    .withContext(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                String groupTaskName = taskName.replaceAll("-", "_");
                                FileUtils.copyAttachments(context, presenter.getUserPhone(), taskId, groupTaskName);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }

        // Stays in LOADING until showItems or showLoadError changes the state.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // The "hse" load. Its list arrives in showItems, or showLoadError is called.
        presenter.submitFeedback(Integer.parseInt(taskId), "hse");
        View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        // A tap on the error view retries the load. requireNonNull fails at once if the layout has
        // no error view.
        Objects.requireNonNull(errorView).setOnClickListener(this::onRetryClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // Receives the shared lists, so later in-place refills show up through the same adapter.
        adapter = new DetailSIKAAdapter(this, this, presenter.getUserPhone(), detailItems, sikaItems, locationReady, photoLauncher, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that case is only logged.
        try {
            if (providerReceiver != null) {
                unregisterReceiver(providerReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Fused updates are removed before the helper is released.
        stopLocationUpdates();
        locationHelper.release();
        // Clears every sticky event on the default bus, not just the checklist item, so a new
        // instance does not receive a stale selection.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Stores the fix and marks location ready. The first fix replays the last menu action through
     * submitStatus. A mock location is stored first, then triggers a toast and closes the screen.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationReady = true;
        if (!initialLocationSent) {
            initialLocationSent = true;
            submitStatus();
        }
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.message_mock_location));
            finish();
        }
    }

    /**
     * Copies the posted item into the selection fields. Only an item whose flag is 0 is submitted
     * at once, for example a flag of 1 is only stored. The last argument is the current scroll
     * state, which comes back through showFormResult.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(SIKAChecklistItem item) {
        type = item.getType();
        category = item.getCategory();
        status = item.getIdTaskSiteInspection();
        taskName = item.getTaskName();
        name = item.getTaskDetailName();
        comment = item.getComment();
        duration = item.getDuration();
        width = item.getWidth();
        detail = item.getDetail();
        level = item.getLevel();
        score = item.getScore();
        unit = item.getUnit();
        rangeMin = item.getRangeMin();
        rangeMax = item.getRangeMax();
        note = item.getDecimalIs();
        posX = item.getPosX();
        posY = item.getPosY();
        remark = item.getRemark();
        priority = item.getPriority();
        limit = item.getLimit();
        sequence = item.getBoolIs();
        flag = item.getFlag();
        count = item.getCount();
        // Kept in a local, so the label field keeps its previous value.
        String eventLabel = item.getLabel();
        rating = item.getRating();
        title = item.getStatus();
        code = item.getCode();
        group = item.getGroup();
        order = item.getOrder();
        if (item.getFlag() == 0) {
            presenter.submitForm(
                    type,
                    category,
                    status,
                    taskName,
                    name,
                    comment,
                    duration,
                    width,
                    detail,
                    level,
                    score,
                    unit,
                    rangeMin,
                    rangeMax,
                    note,
                    posX,
                    posY,
                    remark,
                    priority,
                    limit,
                    sequence,
                    flag,
                    count,
                    eventLabel,
                    1,
                    0,
                    0,
                    0,
                    title,
                    code,
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    group,
                    order,
                    rating,
                    recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    /**
     * Each action records its code in submitType, shows LOADING and calls the presenter for this
     * task and group. The code lets submitStatus replay the action on the first fix. The method
     * returns true for every id, including unknown ones.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_reload:
                submitType = 1;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadChoices(Integer.parseInt(taskId), group);
                break;
            case R.id.action_empty:
                submitType = 2;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.saveItem(Integer.parseInt(taskId),"Empty Data", group);
                break;
            case R.id.action_submit:
                submitType = 3;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.saveItem(Integer.parseInt(taskId),"Data Saved", group);
                break;
            case R.id.action_response:
                submitType = 4;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.removeItem(Integer.parseInt(taskId), group);
                break;
            case R.id.action_submt:
                submitType = 5;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateItem(Integer.parseInt(taskId),"TL/Coord Approved", group);
                break;
            case R.id.action_rekapitulasi:
                submitType = 6;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateItem(Integer.parseInt(taskId),"Finish", group);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        // Stops platform updates while paused. onResume registers the same listener again.
        super.onPause();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformListener);
    }

    /**
     * Registers platformListener with both the GPS and network providers, with a minimum of 5000
     * ms and 10 m between updates. Both providers write the same coordinates, so the last one to
     * report wins.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = platformListener;
        // Returns without registering when neither fine nor coarse location is granted. Because
        // the Dexter request runs asynchronously, platform updates may start only on a later
        // resume.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                5000,
                10,
                listener);

        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                5000,
                10,
                listener);
    }

    @Override
    public void showItems(List<SIKAChecklistItem> list) {
        // A non-empty result replaces the items and restores the saved scroll position. An empty
        // result shows the EMPTY state but leaves the old items in the list.
        if (list.size() > 0) {
            detailItems.clear();
            detailItems.addAll(list);
            adapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showSummary(List<ApprovedRequest> list) {
        // Refills the summary only when the result is non-empty. The adapter reads the new
        // contents from the shared list on its next bind.
        if (list.size() > 0) {
            sikaItems.clear();
            sikaItems.addAll(list);
        }
    }

    @Override
    public void showEntries(List<Engineer> entries) {
        // An empty result leaves the dialog unchanged. A non-empty one replaces the options and
        // sets a new ItemSelectAdapter on the dialog list.
        if (entries.size() > 0) {
            optionItems.clear();
            optionItems.addAll(entries);
            if (optionItems.size() > 0) {
                optionsList.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                ItemSelectAdapter adapter = new ItemSelectAdapter(this, optionItems);
                optionsList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Clicks pass the row position on to onOptionSelected.
                optionsList.setOnItemClickListener((parent, view, position, id1) ->
                        onOptionSelected(parent, view, position, id1));
            } else {
                emptyText.setText(R.string.text_empty);
                optionsList.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the same fields as onMessageEvent, including label, but submits nothing yet. The
     * answer is sent from onOptionSelected once the user picks an option.
     */
    @Override
    public void onQualitySelected(SIKAChecklistItem item) {
        type = item.getType();
        category = item.getCategory();
        status = item.getIdTaskSiteInspection();
        taskName = item.getTaskName();
        name = item.getTaskDetailName();
        comment = item.getComment();
        duration = item.getDuration();
        width = item.getWidth();
        detail = item.getDetail();
        level = item.getLevel();
        score = item.getScore();
        unit = item.getUnit();
        rangeMin = item.getRangeMin();
        rangeMax = item.getRangeMax();
        note = item.getDecimalIs();
        posX = item.getPosX();
        posY = item.getPosY();
        remark = item.getRemark();
        priority = item.getPriority();
        limit = item.getLimit();
        sequence = item.getBoolIs();
        flag = item.getFlag();
        count = item.getCount();
        label = item.getLabel();
        rating = item.getRating();
        title = item.getStatus();
        code = item.getCode();
        group = item.getGroup();
        order = item.getOrder();

        showOptionsDialog();
    }

    /**
     * Builds the option dialog and stores its empty text and list for showEntries. The search
     * field is handed to the presenter, and the options arrive later through showEntries.
     */
    private void showOptionsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_option_list, null);
        dialogBuilder.setView(dialogView);

        EditTextField searchField = dialogView.findViewById(R.id.input_search);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel);
        emptyText = dialogView.findViewById(R.id.text_empty);
        optionsList = dialogView.findViewById(R.id.list_option);
        // The dialog cannot be cancelled, so only the cancel button or picking an option dismisses
        // it.
        dialogBuilder.setCancelable(false);
        optionsDialog = dialogBuilder.create();

        presenter.bindSearchField(searchField);
        cancelButton.setOnClickListener(this::onDialogCancelClicked);
        optionsDialog.show();
    }


    private void stopLocationUpdates() {
        // Removes the fused callback that setupLocationUpdates registered with locationHelper.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * The loop keeps the last location of the batch. Unlike the platform listener, it does not set
     * locationReady, check for mock locations or trigger submitStatus.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Keeps the scroll state sent with the submission, then reloads. showItems restores the
     * position once the new list arrives.
     */
    @Override
    public void showFormResult(Parcelable state) {
        listState = state;
        presenter.submitFeedback(Integer.parseInt(taskId),"hse");
    }

    /**
     * The list is reloaded even after a failed save.
     */
    @Override
    public void showSaveError() {
        AppUtils.showToast(this, getString(R.string.message_error_saving));
        presenter.submitFeedback(Integer.parseInt(taskId),"hse");
    }

    @Override
    public void showLoadError() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    private void onDialogCancelClicked(View view) {
        optionsDialog.dismiss();
    }

    /**
     * On RESULT_OK the photo at the capture path gets the current coordinates and is submitted
     * with its photo name in the label position. A cancelled capture does nothing, and any other
     * result code shows a toast.
     */
    private void onPhotoCaptured(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File photoFile = new File(FileUtils.getCapturePath());
                if (photoFile.exists()) {
                    FileUtils.savePhotoLocation(this, String.valueOf(Uri.fromFile(photoFile)),
                            latitude, longitude);
                    presenter.submitForm(
                            type,
                            category,
                            status,
                            taskName,
                            name,
                            comment,
                            duration,
                            width,
                            detail,
                            level,
                            score,
                            unit,
                            rangeMin,
                            rangeMax,
                            note,
                            posX,
                            posY,
                            remark,
                            priority,
                            limit,
                            sequence,
                            flag,
                            count,
                            FileUtils.getPhotoName(),
                            1,
                            0,
                            0,
                            0,
                            title,
                            code,
                            String.valueOf(latitude),
                            String.valueOf(longitude),
                            group,
                            order,
                            rating,
                            recyclerView.getLayoutManager().onSaveInstanceState());
                } else {
                    // Reached when no file exists at the capture path after RESULT_OK.
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;

            case Activity.RESULT_CANCELED:
                break;

            default:
                AppUtils.showToast(this, getString(R.string.text_unknown));
                break;
        }
    }

    private void registerPhotoLauncher() {
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoCaptured);
    }

    /**
     * Registers the provider receiver and creates the helper and a 1000 ms high-accuracy request.
     * After both location permissions are granted, it starts fused updates on the calling thread's
     * looper, which is the main thread from onCreate. It then checks the device location settings
     * against the same request.
     */
    private void setupLocationUpdates() {
        registerReceiver(providerReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationHelper = new LocationHelper();
        locationHelper.init(context, this);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Dexter.withContext(this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Requires locationRequest to be built before the permission callback
                            // runs, which the order of the lines above ensures.
                            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                            locationReady = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Marks location as required for the settings resolution dialog.
        settingsBuilder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(settingsBuilder.build());
        task.addOnSuccessListener(this, this::onLocationSettingsResult);
        task.addOnFailureListener(this, this::handleLocationSettingsFailure);
    }

    /**
     * When location is enabled, warns if no fix has arrived yet (either coordinate still 0.0) and
     * marks location ready anyway.
     */
    private void onLocationSettingsResult(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.message_location_error));
            }
            locationReady = true;
        }
    }

    /**
     * A resolvable failure opens the system settings dialog with request code 101. Any other
     * failure is ignored.
     */
    private void handleLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void onRetryClicked(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.submitFeedback(Integer.parseInt(taskId), "hse");
    }

    /**
     * Reads the task id, name and group extras. A null bundle finishes the activity and leaves
     * taskId at "0".
     */
    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            taskId = arguments.getString("id");
            taskName = arguments.getString("task_name");
            group = arguments.getString("group");
        } else {
            finish();
        }
    }

    /**
     * Submits the stored item with the picked option's value in place of the stored detail. For
     * example, a tap on row 2 sends optionItems.get(2).getValue().
     */
    private void onOptionSelected(AdapterView<?> parent, View view, int position, long id) {
        optionsDialog.dismiss();
        presenter.submitForm(
                type,
                category,
                status,
                taskName,
                name,
                comment,
                duration,
                width,
                optionItems.get(position).getValue(),
                level,
                score,
                unit,
                rangeMin,
                rangeMax,
                note,
                posX,
                posY,
                remark,
                priority,
                limit,
                sequence,
                flag,
                count,
                label,
                1,
                0,
                0,
                0,
                title,
                code,
                String.valueOf(latitude),
                String.valueOf(longitude),
                group,
                order,
                rating,
                recyclerView.getLayoutManager().onSaveInstanceState());
    }

    // Repeats the last selected menu action once a location fix is known.
    private void submitStatus() {
        // Acts only when both coordinates are non-zero. Codes outside 1 to 6 do nothing.
        if (latitude != 0 && longitude != 0) {
            switch (submitType) {
                case 1:
                    presenter.loadChoices(Integer.parseInt(taskId), group);
                    break;
                case 2:
                    presenter.saveItem(Integer.parseInt(taskId), "Empty Data", group);
                    break;
                case 3:
                    presenter.saveItem(Integer.parseInt(taskId), "Data Saved", group);
                    break;
                case 4:
                    presenter.removeItem(Integer.parseInt(taskId), group);
                    break;
                case 5:
                    presenter.updateItem(Integer.parseInt(taskId), "TL/Coord Approved", group);
                    break;
                case 6:
                    presenter.updateItem(Integer.parseInt(taskId),"Finish", group);
                    break;
            }
        }
    }

    /**
     * Writes the activity's coordinates and shares initialLocationSent with the activity's own
     * onLocationChanged. Whichever platform fix comes first triggers submitStatus, and it does so
     * only once.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationReady = true;
            if (!initialLocationSent) {
                initialLocationSent = true;
                submitStatus();
            }
            // The mock check runs after the coordinates are stored and after any replay through
            // submitStatus.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(context, getString(R.string.message_mock_location));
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
}
