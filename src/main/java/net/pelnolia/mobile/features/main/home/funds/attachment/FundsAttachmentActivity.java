/*
 * Runs the attachment step of a funds form. It reads the form values from the start extras, asks
 * ReportPresenter for the attachment rows, and shows them through FundsAttachmentAdapter:
 * "form_request" and "form_revise" use searchRecords, and "form_clearance" uses loadList by hash.
 * The row the user acts on arrives as a sticky EventBus AttachmentItem. Camera and file-picker
 * results then pass through the two result launchers, AttachmentHelper and
 * onFileChosen/onPhotoResult into presenter.uploadFile, and the presenter answers through the
 * ReportView callbacks. Latitude and longitude come from fused updates via LocationHelper and from
 * platform GPS/network updates between onResume and onPause, and they are stamped onto camera
 * photos. The send button validates every row, builds a JSON form and attachment array, and
 * submits either the attachments or a clearance real amount after a confirm dialog.
 */
package net.pelnolia.mobile.features.main.home.funds.attachment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;
import app.presenter.report.ReportPresenter;
import app.presenter.report.ReportView;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;

import attachment2.AttachmentItem;
import attachment2.FuelInfo;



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

import location.LocationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listing.ListingData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Acts as the presenter's view, as AttachmentHelper's PhotoPickerCallback, and as a location
 * listener for both LocationHelper and LocationListenerCompat. Several of the interface methods
 * required by these roles are empty.
 */
public class FundsAttachmentActivity extends BaseActivity implements
        ReportView, PhotoPickerCallback, LocationHelper.AssetActionListener, LocationListenerCompat {

    /**
     * Injected in onCreate by getActivityComponent().inject, attached to this view there, and
     * detached in onDestroy.
     */
    @Inject
    ReportPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.buttonSend)
    LinearLayout buttonSend;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cleranceRecycler)
    RecyclerView cleranceRecycler;
    @BindView(R.id.lay_reject_clearance)
    LinearLayout lay_reject_clearance;
    /**
     * Backing list handed to each new adapter. Search and list results append to it, and
     * onRetryClick clears it before reloading so rows do not accumulate across retries.
     */
    private List<AttachmentItem> attachmentItems;
    private FundsAttachmentAdapter adapter;
    /**
     * Row the user last acted on, set only by the sticky EventBus subscriber. onFileChosen,
     * onPhotoResult, showRecord and showDeleted dereference it directly, so a row event must have
     * arrived before any of them run.
     */
    private AttachmentItem selectedItem;
    private LocationRequest locationRequest;
    /**
     * Platform listener, recreated on every onResume and removed in onPause.
     */
    private LocationUpdateListener locationListener;
    /**
     * Content URI from the last successful file pick. On Android Q and later, onFileChosen copies
     * from this URI rather than from the path it is given.
     */
    private Uri fileUri;

    /**
     * Kept so that dialogs can be opened from inside the anonymous clearance listener, where
     * "this" is the listener.
     */
    private Activity activityContext;
    private Context context;


    // Location
    private AttachmentHelper attachmentHelper;
    private LocationHelper locationHelper;
    /**
     * Last known coordinates, where 0 means no fix yet. handleSettingsResponse treats either value
     * being exactly 0.0 as "not recorded".
     */
    private double latitude = 0, longitude = 0;
    /**
     * Captured by each new adapter at creation. It is set true on permission grant, on a settings
     * success with location on, and on any fix, and it is recomputed by the provider-change
     * receiver.
     */
    private boolean locationEnabled = false;
    private boolean locationReceived = false;
    private boolean isAdvance = false;

    /**
     * Empty defaults only. restoreFormState overwrites every one with Bundle.getString, which
     * yields null for a missing key.
     */
    private String filePath = "", formType = "", projectCode = "",
            subProject = "", custodian = "",
            siteId = "", idTalroFen = "", siteName = "",
            location = "", sow = "", itemCost = "",
            itemCostCategory = "", detailItemCost = "", gross = "",
            bankName = "", bankAccount = "", bankNumber = "",
            justification = "", hash = "",
            itemDetail = "", amountMaterial = "";

    // Activity Result Launchers
    private ActivityResultLauncher<Intent> photoLauncher;
    /**
     * Both launchers are handed to the adapter, so rows start the camera or picker and results
     * come back to this activity.
     */
    private ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Starts all location work: the provider-change receiver, LocationHelper, a high-accuracy
     * fused request once both permissions are granted, and a settings check that can prompt the
     * user to turn location on. It is called once from onCreate, and onDestroy undoes the
     * receiver, the fused updates and the helper.
     */
    private void setupLocation() {
        registerReceiver(locationStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Initialize location helper
        locationHelper = new LocationHelper();
        // The helper gets this activity as its listener. The same helper object is later the
        // fused-updates callback and is removed in stopLocationUpdates.
        locationHelper.start(context, this);
        // Build the location request
        locationRequest = LocationRequest.create();
        // Updates are requested every 1000 ms, and the fastest interval is the same, so bursts
        // from other apps are also capped at one per second.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Request for update
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both fine and coarse must be granted. With only one granted, fused
                        // updates are not requested and locationEnabled is not set here.
                        if (report.areAllPermissionsGranted()) {
                            // Looper.myLooper() makes fused callbacks arrive on the looper of the
                            // thread running this listener.
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest, locationHelper, Looper.myLooper());
                            locationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).check();

        // Check if location is enabled
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().
                addLocationRequest(locationRequest);
        // Asks the settings API to always show the enable-location dialog when resolution is
        // needed.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build());

        // Both listeners are scoped to this activity, so the Tasks API drops them when the
        // activity stops.
        task.addOnSuccessListener(this, this::handleSettingsResponse);
        task.addOnFailureListener(this, this::handleSettingsFailure);
    }

    /**
     * Runs when device settings satisfy the request. It warns if no coordinates are stored yet,
     * then marks location as enabled.
     */
    private void handleSettingsResponse(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            // A device exactly on the equator or the prime meridian, where one coordinate is 0.0,
            // also gets this toast.
            if (latitude == 0.0 || longitude == 0.0) {
                AppUtils.showToast(context, getString(R.string.title_location_not_recorded_yet));
            }
            locationEnabled = true;
        }
    }

    /**
     * Only a resolvable failure shows the system resolution dialog; other failures are left
     * without any action.
     */
    private void handleSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                // Request code 101 tags the resolution result.
                resolvable.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();
            }
        }
    }

    /**
     * Stores the fix and marks location as available, then closes the screen with a warning when
     * ActivityUtils flags the fix as mocked. The coordinates are written before that check.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationEnabled = true;
        if (!locationReceived) locationReceived = true;

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.title_warning_mocked));
            finish();
        }
    }

    /**
     * Walks the batch in order, so the last location wins; an empty batch leaves the previous
     * coordinates. Unlike onLocationChanged, it neither checks for mocks nor sets locationEnabled.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        for (Location loc : result.getLocations()) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
        }
    }

    /**
     * Registered in setupLocation for provider toggles and unregistered in onDestroy.
     */
    private final BroadcastReceiver locationStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the activity's own context field, which the parameter named context shadows.
            locationEnabled = LocationUtils.isLocationEnabled(FundsAttachmentActivity.this.context);
        }
    };

    /**
     * Up navigation finishes with RESULT_CANCELED. Every item returns true, so none falls through
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
        return true;
    }

    /**
     * Order matters here. Injection and binding come before anything touches the presenter or
     * views, and the launchers are registered while the activity is still being created, as
     * registerForActivityResult requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_attachment);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Register activity result launcher
        registerPhotoLauncher();
        // Launchers must exist before restoreFormState, because loaded rows build adapters that
        // capture them.
        registerFilePickerLauncher();

        attachmentItems = new ArrayList<>();
        // Assigned before setupLocation and the helpers, which use this field.
        context = this;
        activityContext = this;
        // This activity is passed in every slot, including as the PhotoPickerCallback that
        // receives picked files.
        attachmentHelper = new AttachmentHelper(
                this, this, this);
        // Reads the extras and starts the first load. With no extras, or an unmatched form type,
        // it calls finish, but the rest of onCreate still runs.
        restoreFormState(getIntent().getExtras());

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // Only clearance gets a custom title; other forms keep the layout's title.
            if (formType.equalsIgnoreCase("form_clearance")) {
                getSupportActionBar().setTitle("Clearance Attachment");
            }
        }
        presenter.attachView(this);
        setupLocation();
        // Registering delivers any sticky AttachmentItem already posted straight away, as well as
        // later ones.
        EventBus.getDefault().register(this);
        // The error state's view doubles as a retry button; requireNonNull fails fast if the
        // layout lacks that state.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both lists get their own vertical LinearLayoutManager and nested scrolling, so they
        // scroll inside the parent layout.
        recyclerView.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutCleranceManager = new LinearLayoutManager(this);
        cleranceRecycler.setLayoutManager(linearLayoutCleranceManager);
        cleranceRecycler.setNestedScrollingEnabled(true);
    }

    /**
     * Tears down in reverse of setup: receiver, fused updates, helper, EventBus, AttachmentHelper
     * and presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The catch covers a receiver that is not registered at this point, and shows a toast
            // instead of crashing.
            if (locationStateReceiver != null)
                unregisterReceiver(locationStateReceiver);
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, "terjadi kesalahan. silahkan coba lagi nanti", Toast.LENGTH_SHORT).show();
        }
        stopLocationUpdates();
        locationHelper.stop();
        // When really finishing, this clears every sticky event on the default bus, not only those sent to this screen.
        if (!isChangingConfigurations()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
        EventBus.getDefault().unregister(this);
        // On a configuration change the AttachmentHelper is kept; it is released only when the
        // activity is really finishing.
        if (!isChangingConfigurations()) {
            attachmentHelper.release(this);
        }
        presenter.detachView();
    }

    /**
     * Maps extra keys to fields, for example "id_sip_budget" to idTalroFen and "site" to siteId,
     * and then picks the loader by form type.
     */
    private void restoreFormState(@Nullable Bundle bundle) {
        if (bundle != null) {
            // The view shows loading until a presenter callback sets content, empty or error.
            multiStateView.setViewState(MultiStateView.ViewState.LOADING);
            formType = bundle.getString("form");
            projectCode = bundle.getString("project_code");
            subProject = bundle.getString("sub_project");
            custodian = bundle.getString("custodian");
            idTalroFen = bundle.getString("id_sip_budget");
            siteId = bundle.getString("site");
            siteName = bundle.getString("site_name");
            location = bundle.getString("location");
            sow = bundle.getString("sow");
            itemCost = bundle.getString("item_cost");
            itemCostCategory = bundle.getString("item_cost_category");
            detailItemCost = bundle.getString("detail_item_cost");
            gross = bundle.getString("gross");
            bankName = bundle.getString("bank_name");
            bankAccount = bundle.getString("bank_account");
            bankNumber = bundle.getString("bank_number");
            hash = bundle.getString("hash");
            isAdvance = bundle.getBoolean("is_advance");
            justification = bundle.getString("justification");
            itemDetail = bundle.getString("item_detail");
            amountMaterial = bundle.getString("amount_material");

            // The switch matches exactly and is case-sensitive, while later checks use
            // equalsIgnoreCase.
            switch (formType) {
                case "form_request":
                case "form_revise":
                    presenter.searchRecords(subProject, itemCost, isAdvance, siteId);
                    break;
                case "form_clearance":
                    presenter.loadList(hash);
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    /**
     * Re-registers the platform listener each time the screen becomes visible; onPause removes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();
        // Returns only when both permissions are missing; if either one is granted, both providers
        // are requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both providers share one listener with a 5000 ms minimum time and a 10 m minimum
        // distance, so a fix from either overwrites the coordinates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);        // 5 detik sekali, 10 m
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Appends results and builds a fresh adapter, which captures the current locationEnabled and
     * fuelInfo. An empty result shows the empty state instead.
     */
    @Override
    public void showSearchResults(List<AttachmentItem> items, FuelInfo fuelInfo) {
        if (items.size() > 0) {
            attachmentItems.addAll(items);
            adapter = new FundsAttachmentAdapter(this,
                    this,
                    presenter.getUserKey(),
                    attachmentItems, locationEnabled, photoLauncher, filePickerLauncher, fuelInfo);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * Rows whose attachment name contains "geotagging" go on to submitLocation. Other rows show
     * filePath, the last path set by onFileChosen, in the row keyed by the position's string form.
     */
    @Override
    public void showRecord(int pos, String id, String name, String prefix, String path) {
        if (selectedItem.getAttachment().contains("geotagging")) {
            presenter.submitLocation(pos, name, prefix, path, FileUtils.generateFileName());
        } else {
            adapter.updateItemByName(String.valueOf(pos), selectedItem.getAttachment(), filePath);
        }
    }

    @Override
    public void showUploadFailure() {
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    /**
     * Resets the deleted row to the current temp file path.
     */
    @Override
    public void showDeleted(int position) {
        adapter.updateItemByName(String.valueOf(position), selectedItem.getAttachment(), FileUtils.getTempFilePath());
    }

    /**
     * Clearance loading fills two independent lists, the attachment rows and earlier clearance
     * items. Each list is hidden when empty, yet the view always ends in the content state.
     */
    @Override
    public void showListItems(ListingData response) {
        if (response.getItems().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            attachmentItems.addAll(response.getItems());
            // Unlike search results, no fuel info exists for clearance, so null is passed.
            adapter = new FundsAttachmentAdapter(this,
                    this,
                    presenter.getUserKey(),
                    attachmentItems, locationEnabled, photoLauncher, filePickerLauncher, null);
            recyclerView.setAdapter(adapter);
        } else recyclerView.setVisibility(View.GONE);

        if (response.getClearanceItems().size() > 0) {
            lay_reject_clearance.setVisibility(View.VISIBLE);
            FundsClearanceBeforeAdapter clearanceBeforeAdapter = new FundsClearanceBeforeAdapter(
                    response.getClearanceItems(),
                    this);
            cleranceRecycler.setAdapter(clearanceBeforeAdapter);
        } else lay_reject_clearance.setVisibility(View.GONE);
        multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
    }

    /**
     * The send button is hidden before the non-cancelable dialog appears, so a second submit is
     * not possible; OK finishes with RESULT_OK.
     */
    @Override
    public void showSaved() {
        buttonSend.setVisibility(View.GONE);
        DialogFactory.showHtmlOkDialog(this,
                getString(R.string.title_funds_send),
                false, getString(R.string.action_ok),
                this::finishWithResult);
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Clears the rows first, because both loaders append, and then repeats the loader chosen by
     * form type.
     */
    private void onRetryClick(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        attachmentItems.clear();
        if (formType.equalsIgnoreCase("form_clearance")) {
            presenter.loadList(hash);
        } else {
            presenter.searchRecords(subProject, itemCost, isAdvance, siteId);
        }
    }

    /**
     * Validates every row, builds the payload, and then submits by form type. Required-field
     * errors are shown first, and the number check is reported only when no required errors exist.
     */
    @OnClick(R.id.buttonSend)
    public void onButtonSubmitClick() {
        JSONArray jsonArray = new JSONArray();

        // Validation
        JSONObject form = new JSONObject();
        // One message per empty required row, shown later as a numbered list.
        ArrayList<String> errorMessages = new ArrayList<>();
        // Each entry is "value-dash-type-dash-name" for number rows. A null value is stored as an
        // empty string.
        ArrayList<String> checkNumbers = new ArrayList<>();

        // The form object is filled only for request and revise. Clearance leaves it empty and
        // submits hash, the real amount and the attachments instead.
        if (formType.equalsIgnoreCase("form_request") ||
                formType.equalsIgnoreCase("form_revise")) {
            try {
                form.put("hash", hash);
                form.put("sub_project", subProject);
                form.put("project_code", projectCode);
                form.put("bank_name", bankName);
                form.put("bank_account_name", bankAccount);
                form.put("bank_account_number", bankNumber);
                // Custodian is sent as an integer, so it must hold a parseable number.
                form.put("userid_custodian", Integer.parseInt(custodian));
                form.put("id_sip_budget", idTalroFen);
                form.put("site_id", siteId);
                form.put("site_name", siteName);
                form.put("location", location);
                form.put("sow", sow);
                form.put("item_cost", itemCost);
                form.put("item_cost_category", itemCostCategory);
                form.put("remark_item", detailItemCost);
                form.put("gross", gross);
                form.put("is_advance", isAdvance);
                form.put("justification", justification);
                form.put("item_detail", itemDetail);
                form.put("qty", amountMaterial);
            } catch (JSONException ignore) {
            }
        }

        // Here we check for item validity
        for (AttachmentItem item : attachmentItems) {
            // Validate if field is required to be filled
            if (item.getIsRequired()) {
                // Input rows keep their value in a slot chosen by type: date uses ExtraOne, text
                // ExtraTwo, number ExtraThree and option ExtraFour. Only null counts as missing,
                // so an empty string passes.
                if (item.getFileType().equals("date") || item.getFileType().equals("text") || item.getFileType().equals("number") || item.getFileType().equals("option")) {
                    switch (item.getFileType()) {
                        case "date":
                            if (item.getExtraOne() == null) {
                                errorMessages.add(item.getAttachment() + " tidak boleh kosong");
                            }
                            break;
                        case "text":
                            if (item.getExtraTwo() == null) {
                                errorMessages.add(item.getAttachment() + " tidak boleh kosong");
                            }
                            break;
                        case "number":
                            if (item.getExtraThree() == null) {
                                errorMessages.add(item.getAttachment() + " tidak boleh kosong");
                            }
                            break;
                        case "option":
                            if (item.getExtraFour() == null) {
                                errorMessages.add(item.getAttachment() + " tidak boleh kosong");
                            }
                            break;
                    }
                } else {
                    // File rows count as filled when their attachment id is not empty.
                    if (item.getIdAttachment().equalsIgnoreCase("")) {
                        errorMessages.add(item.getAttachment() + " tidak boleh kosong");
                    }
                }
            }

            // Now create the JSON value of this attachment
            try {
                // Every row becomes an entry whether it is required or not. input_value is added
                // only for the four input types, and it is left out when the value is null.
                JSONObject attachment = new JSONObject();
                attachment.put("attachment_desc", item.getAttachment());
                attachment.put("attachment_file", item.getIdAttachment());
                attachment.put("file_type", item.getFileType());

                switch (item.getFileType()) {
                    case "date":
                        attachment.put("input_value", item.getExtraOne());
                        break;
                    case "text":
                        attachment.put("input_value", item.getExtraTwo());
                        break;
                    case "number":
                        attachment.put("input_value", item.getExtraThree());
                        // For example, value "12a" on a row named "Qty" is stored as
                        // "12a-number-Qty".
                        checkNumbers.add((item.getExtraThree() == null ? "" : item.getExtraThree()) + "-" + item.getFileType() + "-" + item.getAttachment());
                        break;
                    case "option":
                        attachment.put("input_value", item.getExtraFour());
                        break;
                }
                jsonArray.put(attachment);
            } catch (JSONException ignore) {
            }
        }

        // Number fields must not contain letters
        ArrayList<Boolean> numbers = new ArrayList<>();
        // Splits each entry on "-". For example, "12a-number-Qty" gives ["12a", "number", "Qty"];
        // part 0 contains a letter, so true is recorded.
        for (String values : checkNumbers) {
            String[] splt = values.split("-");
            if (splt[1].equalsIgnoreCase("number")) {
                if (splt[0].matches(".*[a-zA-Z].*")) {
                    numbers.add(true);
                } else {
                    numbers.add(false);
                }
            }
        }

        // True if at least one number row holds a letter.
        boolean errorNumber = false;
        for (boolean val : numbers) {
            if (val) {
                errorNumber = true;
                break;
            }
        }


        // Builds an HTML list such as "1. A tidak boleh kosong<br/>2. B tidak boleh kosong<br/>",
        // numbering from 1.
        if (errorMessages.size() > 0) {
            StringBuilder errorMsg = new StringBuilder();
            int increment = 1;
            for (String errorItem : errorMessages) {
                errorMsg.append(increment).append(". ").append(errorItem).append("<br/>");
                increment += 1;
            }

            DialogFactory.showTextOkDialog(this,
                    errorMsg.toString(),
                    false, getString(R.string.title_ok),
                    FundsAttachmentActivity::onValidationAcknowledged);
        } else {
            if (errorNumber) {

                // Repeats the same split to name each offending row, for example "** Qty" followed
                // by the message.
                StringBuilder errorMsgNumber = new StringBuilder();
                for (String values : checkNumbers) {
                    String[] splt = values.split("-");
                    if (splt[1].equalsIgnoreCase("number")) {
                        if (splt[0].matches(".*[a-zA-Z].*")) {
                            errorMsgNumber.append("** ").append(splt[2]).append(" tidak boleh mengandung karakter/harus angka").append("<br/>");}
                    }
                }

                    DialogFactory.showTextOkDialog(this,
                            errorMsgNumber.toString(),
                            false, getString(R.string.title_ok),
                            FundsAttachmentActivity::onErrorAcknowledged);

            } else {
                String temp;
                switch (formType) {
                    case "form_revise":
                    case "form_request":
                        // Only the dialog title differs between request and revise; both send the
                        // same payload.
                        temp = formType.equalsIgnoreCase("form_request") ?
                                getString(R.string.title_submit_request) :
                                getString(R.string.title_submit_revise);
                        DialogFactory.showTitledTwoButtonDialog(this,
                                temp,
                                true,
                                getString(R.string.action_send),
                                getString(R.string.title_cancel), new ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The form and attachment array were built when the button
                                        // was clicked, so later edits to rows are not included.
                                        presenter.submitAttachment(formType, form.toString(), jsonArray.toString());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        break;
                    case "form_clearance":
                        // Clearance asks for the real amount in a non-cancelable input dialog that
                        // is given gross. onError shows a toast when DialogFactory reports a bad
                        // entry.
                        DialogFactory.showEditTextDialog(this, false, gross, new InputDialogListener() {
                            @Override
                            public void onConfirm(EditText editText) {
                                // The refund equals gross minus the entered amount. For example,
                                // gross "500000" and entry "450000" give 50000, so the user must
                                // confirm a refund; an entry of 500000 or more submits at once.
                                int assign = Integer.parseInt(gross) - Integer.parseInt(editText.getText().toString().trim());
                                if (assign > 0) {
                                    String message = String.format("Apakah Anda yakin terkait input real amount senilai Rp %s pada clearance berikut? Karena Anda harus melakukan transfer refund senilai Rp %s",
                                            CurrencyFormatter.format(editText.getText().toString().trim()),
                                            CurrencyFormatter.format(String.valueOf((Integer.parseInt(gross) - Integer.parseInt(editText.getText().toString().trim())))));
                                    // Submission waits for the send button of the refund notice.
                                    DialogFactory.showTextOkDialog(activityContext, message, false, getString(R.string.action_send), () -> submitRealAmount(editText, jsonArray));
                                } else {
                                    presenter.submitClearance(hash, Integer.parseInt(editText.getText().toString().trim()), jsonArray.toString());
                                }
                            }

                            private void submitRealAmount(EditText editText, JSONArray jsonArray) {
                                presenter.submitClearance(hash, Integer.parseInt(editText.getText().toString().trim()), jsonArray.toString());
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError() {
                                AppUtils.showToast(context, getString(R.string.title_error_real_amount));
                            }
                        });
                        break;
                }
            }
        }
    }

    /**
     * Checks the picked file's extension against the row's type. "excel" accepts .xls and .xlsx,
     * "pdf" accepts .pdf, and any other type accepts .jpg, .jpeg and .png. A mismatch only shows a
     * dialog. A name without a "." gets an empty extension, which matches no type.
     */
    @Override
    public void onFileChosen(String filePath, boolean isFromCamera, boolean isMultiple, boolean isGeotag, String additionalInfo) {
        // The name is taken from after the last "/", so a path with no "/" is used whole.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        int dotIndex = fileName.lastIndexOf(".");
        // The extension keeps its dot, so "scan.final.PDF" gives ".PDF", which the
        // case-insensitive checks still accept.
        String ext = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        if (selectedItem.getFileType().equalsIgnoreCase("excel")) {
            if (!(ext.equalsIgnoreCase(".xls") ||
                    ext.equalsIgnoreCase(".xlsx"))) {

                DialogFactory.showDataRosterDialog(this,
                        String.format(getString(R.string.title_required_file_type), selectedItem.getAttachment(), "Excel (.xls) / (.xlsx)"),
                        false, getString(R.string.action_ok),
                        FundsAttachmentActivity::onExcelRejected);
            } else {

                // Copy the picked file into a temp file with a generated name
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later the file is copied from fileUri into a temp file named
                    // "req_dana_", then the user token, an underscore, the current millis and the
                    // extension. Before Q, the given path and original name are uploaded as they
                    // are.
                    fileName = "req_dana_" + presenter.getUserToken() + "_" + System.currentTimeMillis() + ext;
                    FileUtils.prepareTempFile(this, fileName);
                    File file = new File(FileUtils.getTempFilePath());
                    FileUtils.copyUriToFile(this, fileUri, file);
                    // A missing copy stops the upload with a toast, and this.filePath keeps its
                    // previous value.
                    if (file.exists()) {
                        this.filePath = FileUtils.getTempFilePath();
                    } else {
                        AppUtils.showToast(this, getString(R.string.title_choose_file_failed));
                        return;
                    }
                } else {
                    this.filePath = filePath;
                }
                File uploadFile = new File(this.filePath);
                // Picked files send empty coordinate and timestamp arguments, while onPhotoResult
                // fills those positions.
                presenter.uploadFile(uploadFile, this.filePath, fileName, selectedItem.getAttachment(), "", "", "");
            }
        } else if (selectedItem.getFileType().equalsIgnoreCase("pdf")) {
            // PDF rows follow the same copy-then-upload steps as Excel rows.
            if (ext.equalsIgnoreCase(".pdf")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fileName = "req_dana_" + presenter.getUserToken() + "_" + System.currentTimeMillis() + ext;
                    FileUtils.prepareTempFile(this, fileName);
                    File file = new File(FileUtils.getTempFilePath());
                    FileUtils.copyUriToFile(this, fileUri, file);
                    if (file.exists()) {
                        this.filePath = FileUtils.getTempFilePath();
                    } else {
                        AppUtils.showToast(this, getString(R.string.title_choose_file_failed));
                        return;
                    }
                } else {
                    this.filePath = filePath;
                }
                File uploadFile = new File(this.filePath);
                presenter.uploadFile(uploadFile, this.filePath, fileName, selectedItem.getAttachment(), "", "", "");
            } else {
                DialogFactory.showDataRosterDialog(this,
                        String.format(getString(R.string.title_required_file_type), selectedItem.getAttachment(), "PDF (.pdf)"),
                        false, getString(R.string.action_ok),
                        FundsAttachmentActivity::onPdfRejected);
            }
        } else {
            // Any type other than excel or pdf is treated as an image row.
            if (!(ext.equalsIgnoreCase(".jpg") ||
                    ext.equalsIgnoreCase(".jpeg") ||
                    ext.equalsIgnoreCase(".png"))) {
                DialogFactory.showDataRosterDialog(this,
                        String.format(getString(R.string.title_required_file_type), selectedItem.getAttachment(), "Image (.jpg) / (.jpeg) / (.png)"),
                        false, getString(R.string.action_ok),
                        FundsAttachmentActivity::onImageRejected);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fileName = "req_dana_" + presenter.getUserToken() + "_" + System.currentTimeMillis() + ext;
                    FileUtils.prepareTempFile(this, fileName);
                    File file = new File(FileUtils.getTempFilePath());
                    FileUtils.copyUriToFile(this, fileUri, file);
                    if (file.exists()) {
                        this.filePath = FileUtils.getTempFilePath();
                    } else {
                        AppUtils.showToast(this, getString(R.string.title_choose_file_failed));
                        return;
                    }
                } else {
                    this.filePath = filePath;
                }
                File uploadFile = new File(this.filePath);
                presenter.uploadFile(uploadFile, this.filePath, fileName, selectedItem.getAttachment(), "", "", "");
            }
        }
    }


    /**
     * Multiple-file picks are accepted by the callback but ignored here.
     */
    @Override
    public void onFilesPicked(ArrayList<String> arrayList, boolean b, String s) {

    }

    @Override
    public void onUploadProgress(int progress) {

    }

    /**
     * Platform listener for the GPS and network providers, with the same store-then-mock-check
     * logic as the activity's own onLocationChanged.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            locationEnabled = true;
            if (!locationReceived) locationReceived = true;

            if (ActivityUtils.isMockLocation(location)) {
                // A mocked fix closes the whole screen after the coordinates have already been
                // overwritten.
                AppUtils.showToast(context, getString(R.string.title_warning_mocked));
                finish();
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * These no-op callbacks let the dialogs simply close when dismissed.
     */
    private static void onExcelRejected() {
    }

    private static void onPdfRejected() {
    }

    private static void onImageRejected() {
    }

    private static void onValidationAcknowledged() {
    }

    private static void onErrorAcknowledged() {
    }

    private void registerPhotoLauncher() {
        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoResult
        );
    }

    private void registerFilePickerLauncher() {
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFilePickResult
        );
    }

    /**
     * The camera writes to the temp file path. On OK the image is scanned into the media store,
     * watermarked with the current coordinates and titles, and uploaded with coordinates and a
     * timestamp.
     */
    private void onPhotoResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File imgFile = new File(FileUtils.getTempFilePath());
                if (imgFile.exists()) {
                    FileUtils.scanFile(this, String.valueOf(Uri.fromFile(imgFile)));
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getPath());
                    // The watermark label joins the timestamp title and the row's attachment name
                    // with a space.
                    FileUtils.saveImageWithLocation(this, bitmap, Double.parseDouble(String.valueOf(latitude)),
                            Double.parseDouble(String.valueOf(longitude)),
                            getString(R.string.title_timestamp_image) + " " + selectedItem.getAttachment(),
                            presenter.getApi().getWatermarkTitle(),
                            presenter.getApi().getWatermarkSubtitle()
                    );
                    // Upload file
                    presenter.uploadFile(imgFile,
                            FileUtils.getTempFilePath(),
                            FileUtils.generateFileName(),
                            selectedItem.getAttachment(),
                            String.valueOf(latitude),
                            String.valueOf(longitude),
                            DateUtils.nowDateTimeString());
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                // Any result code other than OK or cancelled counts as a failed capture.
                AppUtils.showToast(this, getString(R.string.title_take_photo_failed));
                break;
        }
    }

    /**
     * Keeps the picked URI for the Q+ copy in onFileChosen, then hands it to AttachmentHelper,
     * which was built with this activity as its PhotoPickerCallback.
     */
    private void onFilePickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                fileUri = result.getData().getData();
                attachmentHelper.handlePickedUri(result.getData().getData(), Build.VERSION.SDK_INT);
            } else {
                AppUtils.showToast(this, getString(R.string.title_choose_file_failed));
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            // User cancelled
        } else {
            AppUtils.showToast(this, getString(R.string.title_choose_file_failed));
        }
    }

    /**
     * Carries no extras; callers must add the form keys, or restoreFormState finishes the screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, FundsAttachmentActivity.class);
    }

    /**
     * Sticky delivery means a row posted just before this screen registered still reaches it.
     * onDestroy clears sticky events when the activity is finishing.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(AttachmentItem item) {
        selectedItem = item;
    }

    /**
     * Removes the fused updates registered with locationHelper in setupLocation.
     */
    private void stopLocationUpdates() {
        LocationServices
                .getFusedLocationProviderClient(context)
                .removeLocationUpdates(locationHelper);
    }

    /**
     * No-op callbacks required by the implemented interfaces.
     */
    @Override
    public void onDataChanged() {

    }

    @Override
    public void onFlushComplete(int i) {
        // The batch callbacks only forward to the LocationListenerCompat defaults. The empty overrides ignore their
        // events.
        LocationListenerCompat.super.onFlushComplete(i);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The batch form is passed to the LocationListenerCompat default.
     */
    @Override
    public void onLocationChanged(List list) {
        LocationListenerCompat.super.onLocationChanged(list);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
