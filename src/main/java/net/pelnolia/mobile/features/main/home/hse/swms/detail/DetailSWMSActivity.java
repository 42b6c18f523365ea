/*
 * Screen that shows the checklist items of one task, keeps them in a local store through the
 * presenter, and uploads them together with their photo files. On start it reads the task id and
 * name from the intent, then loads from local storage when the presenter counts saved rows for the
 * task; otherwise it fetches remotely, saves the result on a worker thread and reloads locally.
 * Presenter callbacks fill the two lists shared with the adapter and switch the MultiStateView
 * between loading, content, empty and error. Edits arrive as sticky EventBus TaskDetail events:
 * items without an attachment are saved at once, while attachment items wait for the photo
 * launcher result, which reuses the fields stored from the event. Location comes from fused
 * updates, platform provider updates and a provider-change receiver; coordinates are stamped on
 * saves, the first fix replays the last chosen filter, and a mock fix closes the screen.
 */
package net.pelnolia.mobile.features.main.home.hse.swms.detail;

import android.Manifest;
import android.app.Activity;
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
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.DetailMasterRef;
import app.base.BaseActivity;
import app.config2.ApprovedRequest;
import app.config2.TaskDetail;
import app.orders.OrderPresenter;
import app.orders.OrderView;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import location.LocationHelper;

import com.google.android.gms.tasks.Task;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.KeyValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

public class DetailSWMSActivity extends BaseActivity implements OrderView, LocationListenerCompat, LocationHelper.AssetActionListener {
    @Inject OrderPresenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.button_send) LinearLayout buttonSend;
    @BindView(R.id.multiStateView) MultiStateView multiStateView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private DetailSWMSAdapter adapter;
    private Context context;
    private Parcelable listState;
    private List<TaskDetail> checklistItems;
    private List<ApprovedRequest> sectionItems;

    private LocationHelper locationHelper;
    private LocationRequest locationRequest;
    private LocationListener locationListener;
    /**
     * A value of 0 in either coordinate is read as no fix yet by onLocationSettingsSuccess and
     * submitPendingAction.
     */
    private double latitude = 0, longitude = 0;
    private boolean hasLocation = false;
    /**
     * Set by the first location update from either listener, so submitPendingAction is reached at
     * most once per activity instance rather than on every fix.
     */
    private boolean locationReceived = false;
    /**
     * Written by each filter menu item before its load and replayed by submitPendingAction when
     * the first fix arrives; the default of 1 repeats the full detail load.
     */
    private int pendingAction = 1; // 1 = loadDetails, 2-3 = loadByFilter, 4 = loadByCategory, 5-6 = loadByQuery

    /**
     * Task id from the intent extras as a string; every presenter call parses it with
     * Integer.parseInt, so it has to hold a decimal integer.
     */
    private String taskId = "";
    /**
     * These fields are a snapshot of the last TaskDetail received in onMessageEvent;
     * onPhotoCaptured passes them to saveOrder, so that event has to arrive before the photo
     * result for the save to describe the right item.
     */
    private int taskDetailId = 0, taskIdValue = 0;
    /**
     * taskName is first read from the intent in readArguments and later replaced by the task name
     * of each onMessageEvent.
     */
    private String taskName = "", taskCode = "", taskGroup = "";
    private int intValueA = 0, intValueB = 0;
    private String textValueA = "";
    private int intValueC = 0, intValueD = 0;
    private String textValueB = "";
    private int intValueE = 0, intValueF = 0;
    private String textValueC = "";
    private int intValueG = 0, intValueH = 0;
    private String textValueD = "";
    private int intValueI = 0, intValueJ = 0, intValueK = 0;
    private int syncFlagA = 0, syncFlagB = 0;
    private String extraTextA = "";
    private String extraTextB = "";
    private int extraInt = 0;

    /**
     * Registered in onCreate and handed to the adapter, so activities started from the list return
     * their result to onPhotoCaptured.
     */
    private ActivityResultLauncher<Intent> photoLauncher;

    /**
     * Builds an intent with no extras; callers add "id" and "task_name" for readArguments to fill
     * taskId and taskName.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, DetailSWMSActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hse_swms_detail);
        // Injection and view binding come before any use of presenter or the bound views below.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs in onCreate.
        registerPhotoLauncher();

        checklistItems = new ArrayList<>();
        sectionItems = new ArrayList<>();
        context = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more_vert_back_24dp));

        presenter.attach(this);
        // readArguments runs before anything that parses taskId or uses taskName.
        readArguments(getIntent().getExtras());
        // Registering delivers any sticky TaskDetail already posted straight to onMessageEvent.
        EventBus.getDefault().register(this);

        initLocationTracking();

        // Hyphens become underscores, e.g. "Work-At-Height" becomes "Work_At_Height", the same
        // replacement applied to category names in onButtonSendChecklistClick.
        final String formattedTaskName = taskName.replaceAll("-", "_");
        FileUtils.createChecklistFolder(context, presenter.getSessionToken(), taskId, formattedTaskName);

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Local rows decide the source: with any, it reloads them under the "hse" key into
        // showOrders; with none, it shows progress and fetches remotely, whose result arrives in
        // showOrderItems.
        if (presenter.getCount(Integer.parseInt(taskId)) > 0) {
            presenter.loadByKey(Integer.parseInt(taskId), "hse");
        } else {
            presenter.showProgress();
            presenter.loadRemote(taskId);
        }
        View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        Objects.requireNonNull(errorView);
        // Clicking the error view runs the same source choice again through onRetryClick.
        errorView.setOnClickListener(this::onRetryClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // The adapter receives the same list instances that later callbacks refill, and the value
        // hasLocation holds at this moment.
        adapter = new DetailSWMSAdapter(this, this, presenter.getSessionToken(), checklistItems, sectionItems, hasLocation, photoLauncher);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_order, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets the teardown below still run.
        try {
            if (networkReceiver2 != null) {
                unregisterReceiver(networkReceiver2);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Fused updates to locationHelper are stopped before the helper is released.
        stopLocationTracking();

        locationHelper.release();
        // Clears every sticky event on the default bus, not only TaskDetail, so a stale one is not
        // replayed on the next registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each filter stores its number in pendingAction before loading, so the first location fix
        // repeats the same query; true is returned for every item, handled or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.filter_data_1:
                pendingAction = 1;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadDetails(Integer.parseInt(taskId));
                break;
            case R.id.filter_data_2:
                pendingAction = 2;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadByFilter(Integer.parseInt(taskId), "Empty Data");
                break;
            case R.id.filter_data_3:
                pendingAction = 3;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadByFilter(Integer.parseInt(taskId), "Data Saved");
                break;
            case R.id.filter_data_4:
                pendingAction = 4;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadByCategory(Integer.parseInt(taskId));
                break;
            case R.id.filter_data_5:
                pendingAction = 5;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadByQuery(Integer.parseInt(taskId), "TL/Coord Approved");
                break;
            case R.id.filter_data_6:
                pendingAction = 6;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadByQuery(Integer.parseInt(taskId), "Finish");
                break;
        }
        return true;
    }

    @Override
    public void showSaved(Parcelable listState) {
        // Stores the list scroll state produced by the save before reloading, so the next
        // showOrders restores that position.
        this.listState = listState;
        presenter.loadByKey(Integer.parseInt(taskId), "hse");
    }

    @Override
    public void showOrders(List<TaskDetail> entities) {
        // An empty result leaves the previous items in the lists and only switches the view to
        // EMPTY.
        if (entities.size() > 0) {
            // The list instance given to the adapter in onCreate is refilled in place, then
            // notifyDataSetChanged redraws it.
            checklistItems.clear();
            checklistItems.addAll(entities);
            adapter.notifyDataSetChanged();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // listState is only set by showSaved, so before any save there is no stored position
            // to restore.
            layoutManager.onRestoreInstanceState(listState);
            // The send button is shown only while the presenter reports a total count above 0.
            if (presenter.getTotalCount() > 0) {
                buttonSend.setVisibility(View.VISIBLE);
            } else {
                buttonSend.setVisibility(View.GONE);
            }

            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showPageItems(List<ApprovedRequest> pageItems) {
        // An empty page list keeps the old sections; no adapter notification is sent here, the
        // next notifyDataSetChanged call being in showOrders.
        if (pageItems.size() > 0) {
            sectionItems.clear();
            sectionItems.addAll(pageItems);
        }
    }

    @Override
    public void showOrderItems(List<app.task.TaskDetail> checklists) {
        // Remote items are written on a worker thread, and the screen reloads from the local store
        // afterwards through reloadAfterSave.
        if (checklists.size() > 0) {
            saveChecklistsInBackground(checklists);
        } else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showLoadFailed() {
        AppUtils.showToast(this, getString(R.string.error_message_did_not_load_data));
        // After a failed load it falls back to whatever the local store holds for this task.
        presenter.loadByKey(Integer.parseInt(taskId), "hse");
    }

    @Override
    public void showStatuses(List<DetailMasterRef> entities) {
        // Each checklist item whose id matches a returned DetailMasterRef is saved again with the
        // four values after the attachment set to 0, 1, 1, 1, where onMessageEvent and
        // onPhotoCaptured pass 1, 0, 0, 0; the nested loops cost items times refs comparisons,
        // e.g. 40 × 5 = 200.
        for (TaskDetail taskDetail : checklistItems) {
            for (DetailMasterRef orderStatus : entities) {
                if (taskDetail.getIdTaskDetail() == orderStatus.getDetailId()) {
                    presenter.saveOrder(
                            taskDetail.getIdTaskDetail(), taskDetail.getIdTask(), taskDetail.getTaskName(),
                            taskDetail.getTaskDetailName(), taskDetail.getDescription(), taskDetail.getIsText(), taskDetail.getIsTextMandatory(), taskDetail.getTextValue(),
                            taskDetail.getIsInt(), taskDetail.getIsIntMandatory(), taskDetail.getIntValue(),
                            taskDetail.getIsDecimal(), taskDetail.getIsDecimalMandatory(), taskDetail.getDecimalValue(),
                            taskDetail.getIsDate(), taskDetail.getIsDateMandatory(), taskDetail.getDateValue(),
                            taskDetail.getIsBool(), taskDetail.getIsBoolMandatory(), taskDetail.getBoolValue(),
                            taskDetail.getIsAttachment(), taskDetail.getIsAttachmentMandatory(), taskDetail.getAttachment(),
                            0, 1, 1, 1, taskDetail.getStatus(), taskDetail.getName(),
                            taskDetail.getLatitude(), taskDetail.getLongitude(), taskDetail.getIsPredefined(),
                            recyclerView.getLayoutManager().onSaveInstanceState()
                    );
                }
            }
        }

        // Progress is hidden only after all re-saves; the dialog's OK action closes the screen.
        presenter.hideProgress();

        DialogFactory.showHtmlOkDialog(this, getString(R.string.body_something_wrong), false, getString(R.string.button_label_ok), () -> finish());
    }

    /**
     * No-op callback for the OK button of the dialog in showErrorMessage.
     */
    private static void doNothing() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        DialogFactory.showDataRosterDialog(this, errorMessage, false, getString(R.string.button_label_ok),
                DetailSWMSActivity::doNothing);
    }

    @Override
    public void showListEmpty() {
        // Uses the ERROR state so the retry click listener attached to the error view in onCreate
        // applies.
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    private void onRetryClick(View view) {
        // Repeats onCreate's choice between reloading local rows and fetching remotely.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        if (presenter.getCount(Integer.parseInt(taskId)) > 0) {
            presenter.loadByKey(Integer.parseInt(taskId), "hse");
        } else {
            presenter.showProgress();
            presenter.loadRemote(taskId);
        }
    }

    /**
     * Builds two arrays holding one entry per checklist item at the same index, field values in
     * jsonArray and the resolved photo file in filePaths, and sends both as strings to
     * requestAccessData.
     */
    @OnClick(R.id.tv_button_send)
    public void onButtonSendChecklistClick() {
        presenter.showProgress();
        JSONArray filePaths = new JSONArray(), jsonArray = new JSONArray();

        for (TaskDetail taskDetail : checklistItems) {
            File pictureFile;
            String categoryName = taskDetail.getTaskName().replaceAll("-", "_");
            // The folder name joins task id and category, e.g. id 12 and "Work-At-Height" give
            // "12_Work_At_Height".
            String formattedCategoryName = String.valueOf(taskDetail.getIdTask() + "_" + categoryName);

            // On Android 10 and later the app-private path <filesDir>/PTNWFiles/<session
            // token>/SafetyChecklist/<folder>/<attachment> is tried first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pictureFile = new File(getFilesDir().getAbsolutePath() + File.separator +
                        "PTNWFiles" + File.separator +
                        presenter.getSessionToken() + File.separator +
                        "SafetyChecklist" + File.separator + formattedCategoryName + File.separator, taskDetail.getAttachment());
                if (!IsValidFile(pictureFile)) {
                    // Fall back to the shared Download folder, or internal storage if no external storage is mounted
                    File storageDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                            ? Environment.getExternalStorageDirectory() : getFilesDir();
                    pictureFile = new File(storageDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator +
                            "PTNWFiles" + File.separator +
                            presenter.getSessionToken() + File.separator +
                            "SafetyChecklist" + File.separator + formattedCategoryName + File.separator, taskDetail.getAttachment());
                }
            } else {
                // Below Android 10 only the external storage root, or filesDir when storage is not
                // mounted, is used, with no Download segment.
                File storageDir = Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())
                        ? Environment.getExternalStorageDirectory() : getFilesDir();
                pictureFile = new File(storageDir.getAbsolutePath() + File.separator +
                        "PTNWFiles" + File.separator +
                        presenter.getSessionToken() + File.separator +
                        "SafetyChecklist" + File.separator + formattedCategoryName + File.separator, taskDetail.getAttachment());
            }

            // If any put throws, neither array receives this item, so both arrays keep the same
            // index for each item.
            try {
                JSONObject object = new JSONObject(), files = new JSONObject();
                object.put("id_task_detail", taskDetail.getIdTaskDetail());
                object.put("id_task", taskDetail.getIdTask());
                object.put("attachment_value", taskDetail.getAttachment());
                object.put("text_value", taskDetail.getTextValue());
                object.put("int_value", taskDetail.getIntValue());
                object.put("decimal_value", taskDetail.getDecimalValue());
                object.put("date_value", taskDetail.getDateValue());
                object.put("bool_value", taskDetail.getBoolValue());
                // The File object is stored as is; when filePaths is turned into a string the JSON
                // writer uses its toString, which is the path.
                files.put("file", pictureFile);
                jsonArray.put(object);
                filePaths.put(files);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Progress shown at the top of this method stays up until a later callback hides it,
        // showStatuses being one such place.
        presenter.requestAccessData(jsonArray.toString(), filePaths.toString());
    }

    private boolean IsValidFile(File pictureFile) {
        // False for a null file as well as for a path that does not exist.
        return pictureFile != null && pictureFile.exists();
    }

    private void readArguments(Bundle extras) {
        // Without extras the screen is closed instead of reading the task id and name.
        if (extras != null) {
            taskId = extras.getString("id");
            taskName = extras.getString("task_name");
        } else {
            finish();
        }
    }

    /**
     * Runs on a worker thread. The raw list is cast to app.task.TaskDetail, so any other element
     * type throws ClassCastException.
     */
    private void saveChecklistOffline(List list) {
        // Each item is written through updateOrder: an int value of 0 becomes an empty string (0
        // gives "", 7 gives "7"), and latitude and longitude are written empty.
        for (app.task.TaskDetail temp : (List<app.task.TaskDetail>) list) {
            presenter.updateOrder(
                    temp.getIdTaskDetail(),
                    temp.getIdTask(),
                    temp.getTaskName(),
                    temp.getTaskDetailName(),
                    temp.getDescription(),
                    temp.getIsText(),
                    temp.getIsTextMandatory(),
                    temp.getTextValue(),
                    temp.getIsInt(),
                    temp.getIsIntMandatory(),
                    temp.getIntValue()==0?"":String.valueOf(temp.getIntValue()),
                    temp.getIsDecimal(),
                    temp.getIsDecimalMandatory(),
                    temp.getDecimalValue(),
                    temp.getIsDate(),
                    temp.getIsDateMandatory(),
                    temp.getDateValue(),
                    temp.getIsBool(),
                    temp.getIsBoolMandatory(),
                    temp.getBoolValue(),
                    temp.getIsAttachment(),
                    temp.getIsAttachmentMandatory(),
                    temp.getAttachment(),
                    0,
                    temp.getIsDataUploaded(),
                    temp.getIsAttachmentUploaded(),
                    0,
                    temp.getStatus(),
                    temp.getName(),
                    "",
                    "",
                    temp.getIsPredefined()
            );

            // Each key/value pair in the item's query list is submitted separately under "hse",
            // e.g. three pairs give three submitRequest calls.
            if (temp.getQuery().size() > 0) {
                for (KeyValue data : temp.getQuery()) {
                    presenter.submitRequest(
                            "hse",
                            temp.getIdTask(),
                            temp.getIdTaskDetail(),
                            data.getKey(),
                            data.getValue(),
                            temp.getName()
                    );
                }
            }
        }

        // The reload updates views, so it is posted to the main thread once every item has been
        // written.
        runOnUiThread(this::reloadAfterSave);
    }

    private void reloadAfterSave() {
        // The local load lands in showOrders; progress shown before the remote fetch is hidden
        // here.
        presenter.loadByKey(Integer.parseInt(taskId), "hse");
        presenter.hideProgress();
    }

    private void saveChecklistsInBackground(List list) {
        // One new thread per call, so the presenter's updateOrder and submitRequest run off the
        // main thread.
        new Thread(() -> saveChecklistOffline(list)).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A fresh LocationUpdateListener is created on every resume and removed again in onPause.
        locationListener = new LocationUpdateListener();

        // requestLocationUpdates throws SecurityException without a location permission, so it
        // returns early unless fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // GPS and network providers feed the same listener, each at most every 5000 ms and only
        // after 10 m of movement.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000,
                10,
                locationListener
        );

        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000,
                10,
                locationListener
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // The provider listener requested in onResume is removed here and requested again on the
        // next resume.
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /*
     *  =============================================
     *      LOCATION & PHOTO AUTO-SAVE
     *  =============================================
     */

    private void initLocationTracking() {
        // The receiver re-reads the location setting whenever providers change and is unregistered
        // in onDestroy.
        registerReceiver(networkReceiver2, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        locationHelper = new LocationHelper();
        locationHelper.init(context, this);

        // Fused updates every 1000 ms at high accuracy go to locationHelper once both permissions
        // are granted.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Only when both permissions are granted are fused updates started and
                        // hasLocation set; a denial leaves hasLocation unchanged.
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                            hasLocation = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues to the system permission prompt without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .check();

        // The settings check covers the fused request built above; setAlwaysShow(true) asks for
        // the enable-location dialog to be offered whenever settings fall short.
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        // Passing the activity ties both listeners to its lifecycle, so they are removed when it
        // stops.
        task.addOnSuccessListener(this, this::onLocationSettingsSuccess);
        task.addOnFailureListener(this, this::onLocationSettingsFailure);
    }

    private void stopLocationTracking() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            // Warns when settings are fine but no coordinate has arrived yet, then marks location
            // as available.
            if (latitude == 0 || longitude == 0) {
                AppUtils.showToast(context, getString(R.string.lokasi_anda_saat_ini_masih_kosong));
            }
            hasLocation = true;
        }
    }

    private void onLocationSettingsFailure(Exception e) {
        // Only resolvable failures open the system dialog to change location settings, under
        // request code 101; other failures are ignored.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    private void registerPhotoLauncher() {
        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoCaptured
        );
    }

    private void onPhotoCaptured(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                // The photo path is taken from FileUtils rather than from the result intent, and
                // the file is geotagged with the current coordinates before saving.
                File photo = new File(FileUtils.getPhotoPath());
                if (photo.exists()) {
                    Uri iUri = Uri.fromFile(photo);
                    FileUtils.addGeoTag(this, String.valueOf(iUri), latitude, longitude);

                    // Saves the item stored by the last onMessageEvent with the new photo file
                    // name and the current coordinates as strings, e.g. -6.2 and 106.8 become
                    // "-6.2" and "106.8".
                    presenter.saveOrder(
                            taskDetailId, taskIdValue, taskName, taskCode, taskGroup,
                            intValueA, intValueB, textValueA,
                            intValueC, intValueD, textValueB,
                            intValueE, intValueF, textValueC,
                            intValueG, intValueH, textValueD,
                            intValueI, intValueJ, intValueK,
                            syncFlagA, syncFlagB,
                            FileUtils.getPhotoFileName(),
                            1, 0, 0, 0,
                            extraTextA, extraTextB,
                            String.valueOf(latitude), String.valueOf(longitude),
                            extraInt,
                            Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState()
                    );

                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;

            // A cancelled capture is ignored without any message.
            case Activity.RESULT_CANCELED:
                break;

            // Any other result code is reported as a failed capture.
            default:
                AppUtils.showToast(this, getString(R.string.gagal_mengambil_foto));
        }
    }

    private void submitPendingAction() {
        // Returns without loading when either coordinate is 0; otherwise it replays the load of
        // the last chosen filter with the same arguments as onOptionsItemSelected.
        if (latitude == 0 || longitude == 0) return;
        switch (pendingAction) {
            case 1: presenter.loadDetails(Integer.parseInt(taskId)); break;
            case 2: presenter.loadByFilter(Integer.parseInt(taskId), "Empty Data"); break;
            case 3: presenter.loadByFilter(Integer.parseInt(taskId), "Data Saved"); break;
            case 4: presenter.loadByCategory(Integer.parseInt(taskId)); break;
            case 5: presenter.loadByQuery(Integer.parseInt(taskId), "TL/Coord Approved"); break;
            case 6: presenter.loadByQuery(Integer.parseInt(taskId), "Finish"); break;
        }
    }

    /*
     *  =============================================
     *      LocationEvent / Callback Section
     *  =============================================
     */

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Each location in the batch overwrites the previous one, so the last location wins.
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Initialised with the activity instance, so it already exists when initLocationTracking
     * registers it.
     */
    private final BroadcastReceiver networkReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // hasLocation follows the system location setting each time providers change.
            hasLocation = LocationUtils.isLocationEnabled(DetailSWMSActivity.this.context);
        }
    };

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocation = true;

        // Only the first fix replays pendingAction; later fixes just update the coordinates.
        if (!locationReceived) {
            locationReceived = true;
            submitPendingAction();
        }

        // A mock fix still updates the coordinates and may run the replay above before the screen
        // is closed.
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.terdeteksi_lokasi_tidak_aman));
            finish();
        }
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override public void onProviderEnabled(String provider) {}
    @Override public void onProviderDisabled(String provider) {}

    /*
     *  =============================================
     *      LocationListener untuk pengecekan mock
     *  =============================================
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Same handling as the activity's onLocationChanged: store the coordinates, replay the
            // pending load on the first fix, and close the screen on a mock location.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocation = true;

            if (!locationReceived) {
                locationReceived = true;
                submitPendingAction();
            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(DetailSWMSActivity.this, getString(R.string.terdeteksi_lokasi_tidak_aman));
                finish();
            }
        }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override public void onProviderEnabled(String provider) {}
        @Override public void onProviderDisabled(String provider) {}
    }

    @Override
    public void onLocationChanged(List list) {
        // The interface default passes each location in the list to onLocationChanged(Location).
        LocationListenerCompat.super.onLocationChanged(list);
    }

    @Override
    public void onFlushComplete(int size) {
        // Defers to the interface default.
        LocationListenerCompat.super.onFlushComplete(size);
    }

    /**
     * Sticky, so an event posted before registration in onCreate is still delivered.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(TaskDetail entity) {
        // Every field is stored so onPhotoCaptured can save this item after a photo; the task name
        // from the intent is overwritten here.
        taskDetailId = entity.getIdTaskDetail();
        taskIdValue = entity.getIdTask();
        taskName = entity.getTaskName();
        taskCode = entity.getTaskDetailName();
        taskGroup = entity.getDescription();
        intValueA = entity.getIsText();
        intValueB = entity.getIsTextMandatory();
        textValueA = entity.getTextValue();
        intValueC = entity.getIsInt();
        intValueD = entity.getIsIntMandatory();
        textValueB = entity.getIntValue();
        intValueE = entity.getIsDecimal();
        intValueF = entity.getIsDecimalMandatory();
        textValueC = entity.getDecimalValue();
        intValueG = entity.getIsDate();
        intValueH = entity.getIsDateMandatory();
        textValueD = entity.getDateValue();
        intValueI = entity.getIsBool();
        intValueJ = entity.getIsBoolMandatory();
        intValueK = entity.getBoolValue();
        syncFlagA = entity.getIsAttachment();
        syncFlagB = entity.getIsAttachmentMandatory();
        String attachment = entity.getAttachment();
        extraTextA = entity.getStatus();
        extraTextB = entity.getName();
        extraInt = entity.getIsPredefined();

        // Items without an attachment are saved straight away with the current coordinates, e.g.
        // "0.0" when no fix has arrived; attachment items are saved only once a photo comes back.
        if (entity.getIsAttachment() == 0) {
            presenter.saveOrder(
                    taskDetailId, taskIdValue, taskName, taskCode, taskGroup,
                    intValueA, intValueB, textValueA,
                    intValueC, intValueD, textValueB,
                    intValueE, intValueF, textValueC,
                    intValueG, intValueH, textValueD,
                    intValueI, intValueJ, intValueK,
                    syncFlagA, syncFlagB, attachment,
                    1, 0, 0, 0, extraTextA, extraTextB,
                    String.valueOf(latitude), String.valueOf(longitude), extraInt,
                    recyclerView.getLayoutManager().onSaveInstanceState()
            );
        }
    }
}
