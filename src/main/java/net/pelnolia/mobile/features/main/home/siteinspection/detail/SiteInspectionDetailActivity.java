/*
 * Shows the site-inspection checklist for one task in a RecyclerView and saves each change through
 * the injected presenter, which answers through the AccountView methods. Setup reads the task id
 * from the intent extras and starts fused and LocationManager location updates. It then either
 * loads stored rows with loadByType or fetches them with loadItems, saves that result on a
 * background thread and reloads after a delay. Edits come from sticky EventBus events, camera
 * results and a pick dialog, and each is written back with updateRecord together with the last
 * known coordinates. Menu actions record a pending action code that runs once, on the first
 * location fix.
 */
package net.pelnolia.mobile.features.main.home.siteinspection.detail;

import android.Manifest;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account4.AccountPresenter;
import app.account4.AccountView;
import adapter.ItemSelectAdapter;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import app.base.BaseActivity;
import callback.LocationResultCallback;
import app.config2.ApprovedRequest;
import app.config2.ConfigBundle;
import app.config2.Engineer;
import location.LocationHelper;
import app.api.model.DetailMasterRef;
import app.task.KeyValue;
import app.task.TaskDetail;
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
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.shared.views.EditTextField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * The activity registers itself as the presenter's view in onCreate and is passed as the callback
 * to LocationHelper.setup and to the row adapter. The presenter's replies arrive through the
 * overridden AccountView methods below.
 */
public class SiteInspectionDetailActivity extends BaseActivity implements AccountView, LocationResultCallback, LocationListenerCompat, LocationHelper.AssetActionListener {
    @BindView(R2.id.recyclerview_id) RecyclerView recyclerView;
    @BindView(R2.id.multi_state_view) MultiStateView multiStateView;
    @BindView(R2.id.button_send) Button buttonSend;
    @BindView(R2.id.button_update) Button buttonUpdate;
    @BindView(R2.id.toolbar) Toolbar toolbar;
    /**
     * Request code passed to startResolutionForResult when Play services can resolve a failed
     * location-settings check.
     */
    private static final int REQUEST_CHECK_SETTINGS = 101;

    @Inject AccountPresenter presenter;
    private SiteInspectionDetailAdapter adapter;
    private LocationHelper locationClient;
    private LocationRequest locationRequest;
    private Context context;
    /**
     * Bound to the main looper, so reloads posted by scheduleReload run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A value of 0.0 in either coordinate means no fix yet, both in runPendingAction and in
     * handleLocationSettings. Both coordinates are sent as strings with every updateRecord call.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    /**
     * Shared with the adapter and refilled in place by showList, so the adapter sees new rows
     * after notifyDataSetChanged. The send button reads its rows from here.
     */
    private List<ConfigBundle> detailItems;
    private List<ApprovedRequest> secondaryList;
    private List<Engineer> dialogItems;
    /**
     * Set by the providers receiver, the permission callback, the settings check and both location
     * listeners. The adapter receives only the value this field had when onCreate built it.
     */
    private boolean hasLocation = false;
    /**
     * Shared by both location listeners, so the pending action runs on the first fix from either
     * source and on no later fix.
     */
    private boolean locationHandled = false;

    /**
     * Overwritten from the "id" extra. It is parsed with Integer.parseInt at every presenter call,
     * so it must be a numeric string.
     */
    private String taskId = "0";
    /**
     * Fields from here to depth cache the row being edited. They are copied from a ConfigBundle in
     * showSelectionDialog or onMessageEvent and replayed as updateRecord arguments. taskName
     * starts as the intent's task_name, but both of those methods replace it with the bundle
     * title.
     */
    private int detailId = 0;
    private int taskRefId = 0;
    private int itemOrder = 0;
    private String taskName = "";
    private String remark = "";
    private int remarkId = 0;
    private String taskType = "";
    private String description = "";
    private int inputType = 0;
    private int sortOrder = 0;
    private String textValue = "";
    private int minValue = 0;
    private int maxValue = 0;
    private String intValue = "";
    private int checkedValue = 0;
    private int uncheckedValue = 0;
    private String decimalValue = "";
    private int lowerLimit = 0;
    private int upperLimit = 0;
    private String dateValue = "";
    private int valueOne = 0;
    private int valueTwo = 0;
    private int boolValue = 0;
    private int valueThree = 0;
    private int valueFour = 0;
    private String attachmentValue = "";
    private String groupName = "";
    private String groupCode = "";
    private int depth = 0;
    /**
     * Menu action code from 1 to 6, replayed by runPendingAction on the first fix. The default of
     * 1 means the first fix calls loadDetails unless a menu item was chosen earlier.
     */
    private int pendingAction = 1;
    /**
     * Scroll state handed to restoreState. showList reapplies it after refilling the rows, so the
     * list keeps its position across reloads.
     */
    private Parcelable listState;

    /**
     * Registered in onCreate, before the adapter that receives it is built, because AndroidX
     * result launchers must be registered before the activity starts.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private LocationUpdateListener locationListener;
    /**
     * The dialog and its two child views are created by showInputDialog. showItems and
     * onInspectionItemSelected use them, so they are null until the dialog has been shown once.
     */
    private AlertDialog itemDialog;
    private TextView dialogEmptyText;
    private ListView dialogListView;

    /**
     * Recomputes hasLocation whenever location providers change. It is registered in initLocation
     * and unregistered in onDestroy.
     */
    private final BroadcastReceiver providersChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the activity's context field rather than the receiver's parameter. onCreate
            // assigns that field before initLocation registers this receiver.
            hasLocation = LocationUtils.isLocationEnabled(SiteInspectionDetailActivity.this.context);
        }
    };

    // Menjalankan aksi yang tertunda setelah lokasi tersedia
    private void runPendingAction() {
        // Runs nothing when either coordinate is exactly 0.0. Both listeners set locationHandled
        // before calling this method, so a skipped action is not tried again on a later fix.
        if (this.latitude != 0.0 && this.longitude != 0.0) {
            // The codes match onOptionsItemSelected: 1 loadDetails, 2 "Empty Data", 3 "Data
            // Saved", 4 removeItem, 5 "TL/Coord Approved", 6 "Finish". Any other code does
            // nothing.
            switch (pendingAction) {
                case 1:
                    presenter.loadDetails(Integer.parseInt(taskId));
                    break;
                case 2:
                    presenter.updateStatus(Integer.parseInt(taskId), "Empty Data");
                    break;
                case 3:
                    presenter.updateStatus(Integer.parseInt(taskId), "Data Saved");
                    break;
                case 4:
                    presenter.removeItem(Integer.parseInt(taskId));
                    break;
                case 5:
                    presenter.updateField(Integer.parseInt(taskId), "TL/Coord Approved");
                    break;
                case 6:
                    presenter.updateField(Integer.parseInt(taskId), "Finish");
                    break;
            }
        }
    }

    // Inisialisasi lokasi GPS
    private void initLocation() {
        // The action string is the system broadcast sent when location providers change. onDestroy
        // removes this registration.
        registerReceiver(providersChangedReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        // The helper is set up with this activity before it is passed as the fused-provider
        // listener in the permission callback below.
        locationClient = new LocationHelper();
        locationClient.setup(context, this);

        SiteInspectionDetailActivity that = this;

        // One-second updates at high accuracy. The same request is used by the settings check
        // further down, so that check tests exactly what these updates need.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        /// requesting for permission
        Dexter.withContext(that)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    // Fused updates start only when both fine and coarse location are granted. On
                    // refusal nothing starts here and hasLocation keeps its value.
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        // satisfied permissions
                        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationClient, Looper.myLooper());
                        hasLocation = true;
                    }
                }

                // Continues the request without showing any explanation, so the system permission
                // dialog is shown again.
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    // request permissions again
                    permissionToken.continuePermissionRequest();
                }
            }).check();

        // Membuat LocationSettingsRequest untuk memeriksa pengaturan lokasi
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        // This check runs alongside the permission request. Because both listeners are bound to
        // this activity, they are dropped when the activity stops.
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(that.context)
                        .checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, (OnSuccessListener<LocationSettingsResponse>) locationSettingsResponse -> handleLocationSettings(locationSettingsResponse));

        task.addOnFailureListener(this, (Exception exception) -> handleLocationSettingsError(exception));
    }

    /**
     * Ignores the response and decides by LocationUtils.isLocationEnabled. The "finding location"
     * toast appears only while a coordinate is still 0.0.
     */
    private void handleLocationSettings(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.00 || longitude == 0.00) {
                AppUtils.showToast(context, getString(R.string.text_finding_location));
            }
            hasLocation = true;
        }
    }

    private void handleLocationSettingsError(Exception exception) {
        // Only resolvable failures prompt the user. Any other exception is dropped and hasLocation
        // keeps its value.
        if (exception instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                // Opens the system dialog for turning location on. Its result comes back to the
                // activity with REQUEST_CHECK_SETTINGS.
                resolvable.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);

            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }
    // Memanggil kembali hasil dari kamera dan menyimpan foto
    private void onCameraResult(ActivityResult activityResult) {
        // RESULT_OK saves the photo, RESULT_CANCELED does nothing, and any other code shows the
        // camera error toast.
        switch (activityResult.getResultCode()){
            case RESULT_OK:
                // The path comes from FileUtils. If no file exists there, the row is left
                // unchanged and a failure toast is shown.
                File imgFile = new File(FileUtils.getCurrentPhotoPath());
                if(imgFile.exists()){
                    // The current coordinates are stored with the photo before the record update;
                    // they are 0.0 if no fix has arrived yet.
                    FileUtils.saveImageLocation(this, String.valueOf(Uri.fromFile(imgFile)), latitude, longitude);
                    // Rewrites the cached row with the photo name as its attachment and the flags
                    // 1,0,0,0 that every edit here uses, while showEntries uses 0,1,1,1. The
                    // layout manager's current scroll state goes along with the update.
                    presenter.updateRecord(detailId,
                        taskRefId,
                        itemOrder,
                        this.taskName,
                        this.taskType,
                        description,
                        inputType,
                        sortOrder,
                        textValue,
                        minValue,
                        maxValue,
                        intValue,
                        checkedValue,
                        uncheckedValue,
                        decimalValue,
                        lowerLimit,
                        upperLimit,
                        dateValue,
                        valueOne,
                        valueTwo,
                        boolValue,
                        valueThree,
                        valueFour,
                        FileUtils.getCurrentPhotoName(),
                        1,
                        0,
                        0,
                        0,
                        groupName,
                        groupCode,
                        String.valueOf(latitude),
                        String.valueOf(longitude),
                        remark,
                        remarkId,
                        depth,
                        Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState());
                }else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.text_camera_error));
                break;
        }
    }

    // Menangani aksi klik pada tombol retry
    private void onRetryClick(View v) {
        // Repeats onCreate's load choice. If stored rows exist for the task they are loaded by
        // type; otherwise the items are fetched again behind the loading indicator.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        if(presenter.getCount(Integer.parseInt(taskId))>0) {
            presenter.loadByType(Integer.parseInt(taskId), "site_inspection");
        }else {
            presenter.showLoading();
            presenter.loadItems(taskId);
        }
    }

    // Menangani pemilihan item di dialog inspeksi
    private void onInspectionItemSelected(AdapterView<?> parent, final View view, int position, long id) {
        // Closes the dialog first, then writes the selected entry's name in the text-value
        // position, replacing textValue. All other arguments come from the row cached by
        // showSelectionDialog.
        itemDialog.dismiss();
        presenter.updateRecord(detailId,
                taskRefId,
                itemOrder,
                taskName,
                taskType,
                description,
                inputType,
                sortOrder,
                dialogItems.get(position).getName(),
                minValue,
                maxValue,
                intValue,
                checkedValue,
                uncheckedValue,
                decimalValue,
                lowerLimit,
                upperLimit,
                dateValue,
                valueOne,
                valueTwo,
                boolValue,
                valueThree,
                valueFour,
                attachmentValue,
                1,
                0,
                0,
                0,
                   groupName,
                    this.groupCode,
                   String.valueOf(latitude),
                   String.valueOf(longitude),
                   remark,
                    remarkId,
                   depth,
                Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState()
        );
    }

    // Reload data dan refresh UI
    private void reloadData() {
        // Runs about five seconds after a sync finishes, through scheduleReload. It requests the
        // stored rows, which arrive in showList, and hides the loading indicator.
        presenter.loadByType(Integer.parseInt(taskId), "site_inspection");
        presenter.hideLoading();

    }

    // Simpan data yang sudah disinkronkan
    private void saveSyncedData(int version, List<KeyValue> kv, List<TaskDetail> item) {
        // A nonzero version calls presenter.reset before anything is stored. A version of 0 keeps
        // what is already stored.
        if(version != 0){
            presenter.reset();
        }
        // Key-value pairs are stored before the task details that follow.
        for (KeyValue kvItem : kv) {
            presenter.addItem(kvItem.getKey(), kvItem.getValue());
        }
        for (TaskDetail it : item) {
            // An int value of 0 is stored as an empty string, so an unset number shows blank. A
            // blank status is stored as "Task Created", and two string fields are passed empty.
            presenter.createRecord(it.getIdTaskDetail(),
                    it.getIdTask(),
                    it.getIdTaskSiteInspection(),
                    it.getTaskName(),
                    it.getTaskDetailName(),
                    it.getDescription(),
                    it.getIsText(),
                    it.getIsTextMandatory(),
                    it.getTextValue(),
                    it.getIsInt(),
                    it.getIsIntMandatory(),
                    it.getIntValue() == 0 ? "" : String.valueOf(it.getIntValue()),
                    it.getIsDecimal(),
                    it.getIsDecimalMandatory(),
                    it.getDecimalValue(),
                    it.getIsDate(),
                    it.getIsDateMandatory(),
                    it.getDateValue(),
                    it.getIsBool(),
                    it.getIsBoolMandatory(),
                    it.getBoolValue(),
                    it.getIsAttachment(),
                    it.getIsAttachmentMandatory(),
                    it.getAttachment(),
                    0,
                    it.getIsDataUploaded(),
                    it.getIsAttachmentUploaded(),
                    0,
                    it.getStatus().equalsIgnoreCase("") ? "Task Created" : it.getStatus(),
                    it.getName(),
                    "",
                    "",
                    it.getGroup(),
                    it.getIsPredefined(),
                    it.getFromListEmployee());

            // For rows not taken from the employee list, each key-value pair in the row's query is
            // stored with updateItem under "site_inspection".
            if(it.getFromListEmployee() == 0 && it.getQuery().size()>0){
                for (KeyValue itm : it.getQuery()){
                    presenter.updateItem("site_inspection",
                        it.getIdTask(),
                        it.getIdTaskDetail(),
                        itm.getKey(),
                        itm.getValue(),
                        it.getName()
                    );
                }
            }
        }
        // This method runs on the worker thread from saveInBackground, so the reload is posted to
        // the UI thread and then delayed by scheduleReload.
        runOnUiThread(this::scheduleReload);
    }

    // Membaca argumen dari intent
    private void readArguments(Bundle args) {
        // With no extras the activity finishes. finish does not return from onCreate, so the rest
        // of setup still runs with taskId "0".
        if (args != null) {
            taskId = args.getString("id");
            taskName = args.getString("task_name");
            // The "view_type" extra must be present, or this call throws. "tracker", in any case,
            // shows the update button and hides send; any other value does the reverse.
            if(args.getString("view_type").equalsIgnoreCase("tracker")){
                buttonSend.setVisibility(View.GONE);
                buttonUpdate.setVisibility(View.VISIBLE);
            }else {
                buttonSend.setVisibility(View.VISIBLE);
                buttonUpdate.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    // Menampilkan dialog input untuk memilih item inspeksi
    private void showInputDialog() {
        // Builds a new dialog on each call. Its list and empty-text views are kept in fields
        // because showItems fills them later, not here.
        AlertDialog.Builder builder = new AlertDialog.Builder(SiteInspectionDetailActivity.this);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_input_layout, null);
        builder.setView(view);

        EditTextField searchField = view.findViewById(R.id.edit_text);
        Button buttonCancel = view.findViewById(R.id.btn_cancel);
        dialogEmptyText = view.findViewById(R.id.empty);
        dialogListView = view.findViewById(R.id.listview);

        // Not cancelable, so only the cancel button or picking an entry closes it.
        builder.setCancelable(false);
        itemDialog = builder.create();
        // The search field is handed to the presenter; entries are shown only when showItems is
        // called.
        presenter.bindSearchField(searchField);

        buttonCancel.setOnClickListener(this::onDialogCancel);

        itemDialog.show();
    }

    // Untuk membatalkan dialog
    private void onDialogCancel(View v) {
        itemDialog.dismiss();
    }

    /**
     * Starts a new thread on each call, so saveSyncedData and its presenter calls run off the main
     * thread.
     */
    private void saveInBackground(List<TaskDetail> items, List<KeyValue> kv, int version) {
        new Thread(() -> {
            saveSyncedData(version, kv, items);
        }).start();
    }

    @Override
    public void restoreState(Parcelable parcelable) {
        // Keeps the state for the next showList and requests the rows again.
        listState = parcelable;
        presenter.loadByType(Integer.parseInt(taskId), "site_inspection");
    }

    @Override
    public void showEmptyState() {
        // Shows the completion toast and then reloads the rows.
        AppUtils.showToast(this, getString(R.string.text_data_completed));
        presenter.loadByType(Integer.parseInt(taskId), "site_inspection");
    }

    @Override
    public void showMessage(String msg) {
        // doNothing is the OK callback, so the button only closes the dialog.
        DialogFactory.showDataRosterDialog(this, msg, false, getString(R.string.text_button_ok), SiteInspectionDetailActivity::doNothing);
    }

    @Override
    public void showSummary(List<TaskDetail> items, List<KeyValue> kv, int version) {
        // A non-empty summary is saved in the background. An empty one shows the EMPTY state and
        // leaves stored rows untouched.
        if(items.size()> 0){
            saveInBackground(items, kv, version);
        }else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showItems(List<Engineer> items) {
        // An empty result leaves the dialog's current content as it is. showInputDialog must have
        // run first, since the list views are null before that.
        if(items.size() > 0) {
            dialogItems.clear();
            dialogItems.addAll(items);
            if(dialogItems.size() >0) {
                dialogListView.setVisibility(View.VISIBLE);
                dialogEmptyText.setVisibility(View.GONE);
                // A new adapter is built over the shared dialogItems list, so a clicked position
                // indexes the same list in onInspectionItemSelected.
                BaseAdapter adapter = new ItemSelectAdapter(this, dialogItems);
                dialogListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                dialogListView.setOnItemClickListener(this::onInspectionItemSelected);
            }else {
                dialogEmptyText.setText(R.string.text_no_data);
                dialogListView.setVisibility(View.GONE);
                dialogEmptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showSelectionDialog(ConfigBundle bundle) {
        // Caches every field of the tapped row before opening the dialog, so the later selection
        // writes back this row.
        detailId = bundle.getSequence();
        taskRefId = bundle.getPriority();
        itemOrder = bundle.getTypeCode();
        taskName = bundle.getTitle();
        taskType = bundle.getSummary();
        description = bundle.getCategory();
        inputType = bundle.getQuantity();
        sortOrder = bundle.getLimit();
        textValue = bundle.getLabel();
        minValue = bundle.getRank();
        maxValue = bundle.getFlags();
        intValue = bundle.getNote();
        checkedValue = bundle.getOffset();
        uncheckedValue = bundle.getSize();
        decimalValue = bundle.getDescription();
        lowerLimit = bundle.getWidth();
        upperLimit = bundle.getHeight();
        dateValue = bundle.getTag();
        valueOne = bundle.getStart();
        valueTwo = bundle.getEnd();
        boolValue = bundle.getStep();
        valueThree = bundle.getWeight();
        valueFour = bundle.getScore();
        attachmentValue = bundle.getDetail();
        depth = bundle.getDepth();
        groupName = bundle.getHeader();
        groupCode = bundle.getFooter();
        remark = bundle.getCaption();
        remarkId = bundle.getFromListEmployee();
        showInputDialog();
    }

    @Override
    public void showList(List<ConfigBundle> items) {
        // An empty list shows the EMPTY state and leaves the current rows and adapter as they
        // were.
        if(items.size() > 0) {
            detailItems.clear();
            detailItems.addAll(items);
            adapter.notifyDataSetChanged();
            // Reapplies the scroll state saved by restoreState, after the adapter has been told
            // the rows changed.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(listState);
            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        }else {
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    /**
     * Builds two JSON arrays from every row: row values and each row's attachment file, kept at
     * the same index in both. Both are handed to requestToken.
     */
    @OnClick
    public void onButtonSendChecklistClick() {
        presenter.showLoading();
        JSONArray files = new JSONArray();
        JSONArray fileData = new JSONArray();
        for (ConfigBundle item : detailItems){
            // The folder name is priority, an underscore, then the title with hyphens turned into
            // underscores. Priority 12 and title "Site-A" give "12_Site_A".
            String name = item.getTitle().replaceAll("-", "_");
            String path = item.getPriority() + "_" + name;
            File imgFile;
            // From API 29 the app's files directory is tried first. If that file is missing, a
            // Download folder is used, on external storage when it is mounted and otherwise in the
            // files directory. Below API 29 the external root, or the files directory, is used
            // without Download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File rootPath = getFilesDir();
                imgFile = new  File(rootPath.getAbsolutePath()+ File.separator +"PTNWFiles"+ File.separator + presenter.getTitle() +File.separator+ "SiteInspection"+File.separator+ path +File.separator, item.getDetail());
                // The fallback path is used even when its file is also missing; the entry is still
                // added.
                if(!isFileValid(imgFile)){
                    rootPath = "mounted".equalsIgnoreCase(Environment.getExternalStorageState())?Environment.getExternalStorageDirectory() : getFilesDir();
                    imgFile = new  File(rootPath.getAbsolutePath() + File.separator + "Download" +File.separator + "PTNWFiles" +File.separator + presenter.getTitle() +File.separator+ "SiteInspection"+File.separator+ path +File.separator, item.getDetail());
                }
            } else {
                File rootPath = "mounted".equalsIgnoreCase(Environment.getExternalStorageState())?Environment.getExternalStorageDirectory() : getFilesDir();
                imgFile = new  File(rootPath.getAbsolutePath()+ File.separator +"PTNWFiles"+ File.separator + presenter.getTitle() +File.separator+ "SiteInspection"+File.separator+ path +File.separator, item.getDetail());
            }
            try {
                JSONObject jsonImageObject= new JSONObject();
                JSONObject jsonFileObject= new JSONObject();
                jsonImageObject.put("id_task_detail", item.getSequence());
                jsonImageObject.put("id_task", item.getPriority());
                jsonImageObject.put("attachment_value", item.getDetail());
                // For rows from the employee list, the text is cut at the first whitespace, so
                // "A17 Field Lead" becomes "A17". Other rows send the text whole.
                jsonImageObject.put("text_value", item.getFromListEmployee() == 0 ? item.getLabel() : item.getLabel().replaceAll("\\s.*", ""));
                jsonImageObject.put("int_value", item.getNote() );
                jsonImageObject.put("decimal_value", item.getDescription());
                jsonImageObject.put("date_value", item.getTag());
                jsonImageObject.put("bool_value", item.getStep());
                // The File object is stored as is; when the array is turned into a string it
                // appears as its path.
                jsonFileObject.put("file", imgFile);
                // Both array puts come after every object put, so a JSONException skips the row in
                // both arrays and keeps their indexes aligned.
                files.put(jsonImageObject);
                fileData.put(jsonFileObject);
            } catch (JSONException e) { e.printStackTrace(); }
        }
        // Both arrays are passed as JSON strings, with the same row at the same index in each.
        presenter.requestToken(files.toString(), fileData.toString());
    }

    /**
     * Returns false for a null reference or a file that does not exist, and true otherwise.
     */
    private boolean isFileValid(File file){
        boolean valid = true;
        if(file == null)
            valid = false;
        else if (!file.exists()) {
            valid = false;
        }

        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recycler_view_base);
        // Injection must come before presenter.bindView and any presenter call below.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);
        // The launcher, the lists and the context field must exist before initLocation and the
        // adapter use them.
        registerCameraLauncher();
        detailItems = new ArrayList<>();
        secondaryList = new ArrayList<>();
        dialogItems = new ArrayList<>();
        context = this;

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        }
        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_more_vert_24dp));

        // The view is bound before any load, so presenter replies reach the AccountView methods.
        presenter.bindView(this);
        initLocation();
        // Runs after ButterKnife binding because it toggles the bound buttons. It also sets
        // taskId, which the load below parses.
        readArguments(getIntent().getExtras());
        // Subscribes to sticky ConfigBundle events handled by onMessageEvent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // From API 29 only read access is requested; below it, write access is requested too. In
        // both cases the task directory is created only once every permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            String name = taskName.replaceAll("-", "_");
                            FileUtils.createTaskDirectory(context, presenter.getTitle(), taskId, name);
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
        }else {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            String name = taskName.replaceAll("-", "_");
                            FileUtils.createTaskDirectory(context, presenter.getTitle(), taskId, name);
                        }
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
        }

        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        // Same choice as onRetryClick: stored rows are loaded by type, otherwise they are fetched
        // with loadItems.
        if(presenter.getCount(Integer.parseInt(taskId))>0) {
            presenter.loadByType(Integer.parseInt(taskId), "site_inspection");
        }else {
            presenter.showLoading();
            presenter.loadItems(taskId);
        }
        View errorView = multiStateView.getView(MultiStateView.ViewState.ERROR);
        // Tapping the error view retries the load through onRetryClick.
        Objects.requireNonNull(errorView).setOnClickListener(this::onRetryClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter shares detailItems and secondaryList by reference. It gets hasLocation's
        // current value and the camera launcher, and this activity twice.
        adapter = new SiteInspectionDetailAdapter(this, this, presenter.getTitle(), detailItems, secondaryList, hasLocation, cameraLauncher, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is caught and only printed.
        try {
            if (providersChangedReceiver != null) {
                unregisterReceiver(providersChangedReceiver);
            }
        } catch (IllegalArgumentException e) { e.printStackTrace(); }

        // Fused updates are removed before the helper that receives them is released.
        unbindLocationClient();

        locationClient.release();
        // Clears every sticky event on the default bus, not only ConfigBundle events, before
        // unsubscribing.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A mock-provider fix closes the screen before its coordinates are stored or the pending
        // action runs.
        if(ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.text_mock_location));
            finish();
            return;
        }

        // Coordinates are stored on every fix, but the pending action runs only on the first fix
        // from either listener.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        hasLocation = true;

        if (!locationHandled) {
            locationHandled = true;
            runPendingAction();
        }
    }

    /**
     * A sticky event posted before registration is still delivered. Every field is cached from the
     * bundle, but a record is written only when getWeight returns 0.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onMessageEvent(ConfigBundle bundle){
        detailId = bundle.getSequence();
        taskRefId = bundle.getPriority();
        itemOrder = bundle.getTypeCode();
        taskName = bundle.getTitle();
        taskType = bundle.getSummary();
        description = bundle.getCategory();
        inputType = bundle.getQuantity();
        sortOrder = bundle.getLimit();
        textValue = bundle.getLabel();
        minValue = bundle.getRank();
        maxValue = bundle.getFlags();
        intValue = bundle.getNote();
        checkedValue = bundle.getOffset();
        uncheckedValue = bundle.getSize();
        decimalValue = bundle.getDescription();
        lowerLimit = bundle.getWidth();
        upperLimit = bundle.getHeight();
        dateValue = bundle.getTag();
        valueOne = bundle.getStart();
        valueTwo = bundle.getEnd();
        boolValue = bundle.getStep();
        valueThree = bundle.getWeight();
        valueFour = bundle.getScore();
        // The attachment is kept in a local variable, so attachmentValue still holds the value
        // from the last showSelectionDialog.
        String attachment = bundle.getDetail();
        depth = bundle.getDepth();
        groupName = bundle.getHeader();
        groupCode = bundle.getFooter();
        remark = bundle.getCaption();
        remarkId = bundle.getFromListEmployee();
        if(bundle.getWeight() == 0) {
            presenter.updateRecord(detailId,
                    taskRefId,
                    itemOrder,
                    taskName,
                    this.taskType,
                    description,
                    inputType,
                    sortOrder,
                    textValue,
                    minValue,
                    maxValue,
                    intValue,
                    checkedValue,
                    uncheckedValue,
                    decimalValue,
                    lowerLimit,
                    upperLimit,
                    dateValue,
                    valueOne,
                    valueTwo,
                    boolValue,
                    valueThree,
                    valueFour,
                    attachment,
                    1,
                    0,
                    0,
                    0,
                    groupName,
                    groupCode,
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    remark,
                    remarkId,
                    depth,
                    Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action records its code and calls the presenter at once. The code matters only if
        // no fix has arrived yet; in that case the same call is repeated on the first fix.
        switch (item.getItemId()) {
            case R.id.item_id_tl:
                pendingAction = 5;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateField(Integer.parseInt(taskId), "TL/Coord Approved");
                break;
            case R.id.item_id_remove:
                pendingAction = 4;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.removeItem(Integer.parseInt(taskId));
                break;
            case R.id.item_id_complete:
                pendingAction = 3;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateStatus(Integer.parseInt(taskId), "Data Saved");
                break;
            case R.id.item_id_empty:
                pendingAction = 2;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateStatus(Integer.parseInt(taskId), "Empty Data");
                break;
            case R.id.item_id_assigment:
                pendingAction = 1;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.loadDetails(Integer.parseInt(taskId));
                break;
            case android.R.id.home:
                finish();
                break;
            case R.id.item_id_finish:
                pendingAction = 6;
                multiStateView.setViewState(MultiStateView.ViewState.LOADING);
                presenter.updateField(Integer.parseInt(taskId), "Finish");
                break;
            default:
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    /**
     * The intent carries no extras. readArguments expects "id", "task_name" and "view_type".
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SiteInspectionDetailActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report_item, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A second location source alongside the fused updates. A new listener asks for GPS and
        // network fixes every 5 seconds or 10 metres, on each resume.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();

        // Returns only when neither fine nor coarse permission is granted; one of the two is
        // enough to continue.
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
        // Updates stop on pause, so this source works only while the activity is resumed, while
        // fused updates run until onDestroy.
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    public void showRecords(List<ApprovedRequest> items) {
        // An empty list leaves the previous records in place.
        if(items.size() > 0) {
            secondaryList.clear();
            secondaryList.addAll(items);
        }
    }

    @Override
    public void showEntries(List<DetailMasterRef> items) {
        // Rewrites every row whose sequence matches a returned detail id, with flags 0,1,1,1 and
        // prefix and suffix in the coordinate positions. A duplicate id in the reply rewrites the
        // row once per match.
        for (ConfigBundle item : detailItems) {
            for (DetailMasterRef it : items) {
                if (item.getSequence() == it.getDetailId()) {
                    presenter.updateRecord(
                            item.getSequence(),
                            item.getPriority(),
                            item.getTypeCode(),
                            item.getTitle(),
                            item.getSummary(),
                            item.getCategory(),
                            item.getQuantity(),
                            item.getLimit(),
                            item.getLabel(),
                            item.getRank(),
                            item.getFlags(),
                            item.getNote(),
                            item.getOffset(),
                            item.getSize(),
                            item.getDescription(),
                            item.getWidth(),
                            item.getHeight(),
                            item.getTag(),
                            item.getStart(),
                            item.getEnd(),
                            item.getStep(),
                            item.getWeight(),
                            item.getScore(),
                            item.getDetail(),
                            0,
                            1,
                            1,
                            1,
                            item.getHeader(),
                            item.getFooter(),
                            item.getPrefix(),
                            item.getSuffix(),
                            item.getCaption(),
                            item.getFromListEmployee(),
                            item.getDepth(),
                            Objects.requireNonNull(recyclerView.getLayoutManager()).onSaveInstanceState());
                }
            }
        }
        presenter.hideLoading();
        // Confirming the dialog finishes the activity.
        DialogFactory.showHtmlOkDialog(this, getString(R.string.text_approved_all), false, getString(R.string.text_button_ok), this::finish);
    }

    @Override
    public void showLoadError() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Keeps the last location in the batch. Unlike the other listeners, it does no mock check,
        // leaves hasLocation alone and runs no pending action.
        for (Location location : locationResult.getLocations()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public void onFlushComplete(int cacheSize) {
        // Delegates to the interface's default implementation.
        LocationListenerCompat.super.onFlushComplete(cacheSize);
    }

    @Override
    public void onLocationChanged(List<Location> locations) {
        // Delegates to the interface default, which passes each location to onLocationChanged
        // above, mock check included.
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Provider changes are tracked by the broadcast receiver instead.
     */
    @Override
    public void onProviderDisabled(String s) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onStatusChanged(String s, int i, Bundle b) {}

    // Membuat launcher untuk aksi kamera
    private void registerCameraLauncher() {
        // Each result is routed to onCameraResult.
        cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCameraResult(result));
    }

    // Melepaskan binding dari location client
    private void unbindLocationClient() {
        // Stops the fused updates that initLocation sent to the helper.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationClient);
    }

    // Mengatur jadwal reload data dengan delay
    private void scheduleReload() {
        // Delays the reload by 5000 milliseconds, giving the sync a pause before rows are read
        // back.
        handler.postDelayed(this::reloadData, 5000);
    }

    // Fungsi kosong, digunakan untuk placeholder
    private static void doNothing() {
    }

    /**
     * LocationManager listener registered in onResume. It shares the mock check, the coordinate
     * fields and locationHandled with the activity's own onLocationChanged, so whichever delivers
     * the first fix runs the pending action.
     */
    private class LocationUpdateListener implements LocationListener {

        @Override public void onLocationChanged(Location location) {
            if(ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(SiteInspectionDetailActivity.this, getString(R.string.text_mock_location));
                finish();
                return;
            }

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            hasLocation = true;

            if (!locationHandled) {
                locationHandled = true;
                runPendingAction();
            }
        }

        /**
         * Status and provider callbacks are left empty.
         */
        @Override public void onStatusChanged(String s, int i, Bundle b) {}
        @Override public void onProviderEnabled(String s) {}
        @Override public void onProviderDisabled(String s) {}
    }
}
