/*
 * Shows one task's details and lets the user move it to another status, sending the change with
 * the device's current coordinates. onCreate binds views and the presenter, starts location
 * tracking, then requests the task named by the "hash" extra; the presenter answers through
 * showItems, showEmpty or showSuccess. showItems fills the text fields, rebuilds the status
 * spinner and sets the three-stage progress tracker. Fixes reaching onLocationResult,
 * onLocationChanged or the inner LocationUpdateListener all write the shared latitude, longitude
 * and locationAvailable fields, which the spinner's handler reads before calling
 * presenter.submitItem; a mock fix closes the screen.
 */
package net.pelnolia.mobile.features.main.home.task.detail;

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
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import butterknife.BindView;
import butterknife.ButterKnife;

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

import app.items.ItemListPresenter;
import app.items.ItemListView;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LocationUtils;

import app.base.BaseActivity;

import location.LocationHelper;

import app.task5.TaskItemResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import androidx.core.location.LocationListenerCompat;

/**
 * Acts both as the presenter's view and as a location listener, so presenter results and location
 * fixes all arrive on this one instance and share its fields.
 */
public class MyTaskDetailActivity extends BaseActivity implements ItemListView, LocationListenerCompat, LocationHelper.AssetActionListener {

  /**
   * The views below are assigned by MyTaskDetailActivity_ViewBinding when ButterKnife.bind runs in
   * onCreate; they are null before that and after unbind.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  @BindView(R.id.state)
  MultiStateView state;
  @BindView(R.id.spinner)
  Spinner spinner;

  @BindView(R.id.task_name)
  TextView task_name;
  @BindView(R.id.task_parent_name)
  TextView task_parent_name;
  @BindView(R.id.plan_start)
  TextView plan_start;
  @BindView(R.id.plan_end)
  TextView plan_end;
  @BindView(R.id.priority)
  TextView priority;
  @BindView(R.id.desc)
  TextView desc;
  @BindView(R.id.type)
  TextView type;

  /**
   * Three-stage tracker (start, progress, finish) built from enabled/disabled icons and bold/plain
   * labels; showItems keeps exactly one view of each group visible.
   */
  @BindView(R.id.start_progress_enable)
  ImageView start_progress_enable;
  @BindView(R.id.start_progress_text_bold)
  TextView start_progress_text_bold;
  @BindView(R.id.start_progress_text)
  TextView start_progress_text;

  @BindView(R.id.separator_process_enable)
  View separator_process_enable;
  @BindView(R.id.separator_process_disable)
  View separator_process_disable;
  @BindView(R.id.progress_enable)
  ImageView progress_enable;
  @BindView(R.id.progress_text_bold)
  TextView progress_text_bold;
  @BindView(R.id.progress_text)
  TextView progress_text;
  @BindView(R.id.progress_disable)
  ImageView progress_disable;
  @BindView(R.id.progress)
  TextView progress;

  @BindView(R.id.separator_finish_enable)
  View separator_finish_enable;
  @BindView(R.id.separator_finish_disable)
  View separator_finish_disable;
  @BindView(R.id.finish_enable)
  ImageView finish_enable;
  @BindView(R.id.finish_text_bold)
  TextView finish_text_bold;
  @BindView(R.id.finish_disable)
  ImageView finish_disable;
  @BindView(R.id.finish)
  TextView finish;

  /**
   * Filled by getActivityComponent().inject in onCreate; MyTaskDetailActivityInjector can also
   * assign it directly.
   */
  @Inject
  ItemListPresenter presenter;

  private Context appContext;
  /**
   * Task id from the "hash" extra, sent with every info request and every status submission; null
   * when the extra is missing.
   */
  private String taskHash;
  /**
   * Shown as given by the caller; the fetched task response is not used for this label.
   */
  private String parentName;
  /**
   * Status picked in the spinner; reset to empty whenever the hidden current-status entry is
   * selected.
   */
  private String selectedStatus = "";
  /**
   * Built in startLocationTracking and reused by the spinner handler, so that method must run
   * before any selection is handled.
   */
  private LocationRequest locationRequest;
  /**
   * Fused-location callback passed to requestLocationUpdates; it is removed and then released in
   * onDestroy.
   */
  private LocationHelper locationCallback;
  /**
   * Both coordinates start at 0.0, and 0.0 on either axis is read as "no fix yet" by
   * onLocationSettingsResult and by the submit check.
   */
  private double latitude = 0.0;
  private double longitude = 0.0;

  /**
   * Set true by granted permissions, a successful settings check or any fix, and recomputed from
   * the device setting whenever providers change; the submit path refuses to send while it is
   * false.
   */
  private boolean locationAvailable = false;
  private boolean hasFirstFix = false;
  /**
   * Registered with LocationManager in onResume and removed in onPause; one instance is kept so
   * removeUpdates matches the registration.
   */
  private final LocationListener locationUpdateListener = new LocationUpdateListener();
  /**
   * Listens for provider changes between startLocationTracking and onDestroy; turning location off
   * clears locationAvailable even though the old coordinates stay stored.
   */
  private final BroadcastReceiver providerChangeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      locationAvailable = LocationUtils.isLocationEnabled(appContext);
    }
  };

  /**
   * Needs appContext to be set first. Registers the provider receiver, creates the fused callback
   * and a 1000 ms high-accuracy request, asks for fine and coarse location, then checks the device
   * settings; permission and settings results arrive later.
   */
  private void startLocationTracking() {
    registerReceiver(providerChangeReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    locationCallback = new LocationHelper();
    locationCallback.init(appContext, this);

    locationRequest = LocationRequest.create();
    locationRequest.setInterval(1000);
    locationRequest.setFastestInterval(1000);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    // Fused updates start here only when both permissions are granted; otherwise nothing is
    // requested and the spinner handler asks again on each selection.
    Dexter.withContext(this).withPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    ).withListener(new MultiplePermissionsListener() {
      @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
          LocationServices.getFusedLocationProviderClient(appContext).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
          locationAvailable = true;
        }
      }
      @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing brings up the system prompt again without any custom rationale screen.
        token.continuePermissionRequest();
      }
    }).check();

    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    builder.setAlwaysShow(true);
    LocationSettingsRequest settingsRequest = builder.build();

    // Success goes to onLocationSettingsResult and failure to resolveLocationSettings; both
    // listeners are scoped to this activity.
    Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(appContext).checkLocationSettings(settingsRequest);
    task.addOnSuccessListener(this, this::onLocationSettingsResult);
    task.addOnFailureListener(this, this::resolveLocationSettings);
  }

  /**
   * Marks location usable only when the device setting is on; a toast asks the user to wait while
   * either coordinate is still 0.0.
   */
  private void onLocationSettingsResult(LocationSettingsResponse response) {
    if (LocationUtils.isLocationEnabled(appContext)) {
      if (latitude == 0.0 || longitude == 0.0) {
        AppUtils.showToast(appContext, getString(R.string.wait_location));
      }
      locationAvailable = true;
    }
  }

  /**
   * Failures that cannot be resolved are ignored; resolvable ones open the system settings dialog
   * with request code 101, and a failure to launch it is only logged.
   */
  private void resolveLocationSettings(Exception e) {
    if (e instanceof ResolvableApiException) {
      try {
        ((ResolvableApiException) e).startResolutionForResult(this, 101);
      } catch (IntentSender.SendIntentException ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Handles LocationManager updates like onLocationChanged: coordinates and locationAvailable are
   * written before the mock check, so a mock fix is stored just before the activity finishes.
   */
  private class LocationUpdateListener implements LocationListener {
    @Override public void onLocationChanged(Location location) {
      latitude = location.getLatitude();
      longitude = location.getLongitude();
      locationAvailable = true;
      if (!hasFirstFix) hasFirstFix = true;
      if (ActivityUtils.isMockLocation(location)) {
        AppUtils.showToast(MyTaskDetailActivity.this, getString(R.string.validation_mock));
        finish();
      }
    }

    @Override public void onProviderDisabled(String provider) {}
    @Override public void onProviderEnabled(String provider) {}
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
  }

  /**
   * Swipe-to-refresh handler; showItems or showEmpty later stops the refresh indicator.
   */
  private void reloadTask() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.requestInfo(taskHash);
  }

  /**
   * With no extras the screen closes at once; with extras but missing keys, getString yields null
   * and the request is sent with a null hash.
   */
  private void loadTaskFromArguments(Bundle extras) {
    if (extras != null) {
      taskHash = extras.getString("hash");
      parentName = extras.getString("parent");
      presenter.requestInfo(taskHash);
    } else {
      finish();
    }
  }

  /**
   * An empty result shows the error layout and stops the refresh indicator.
   */
  @Override public void showEmpty() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * After a success the task is fetched again, so the spinner and tracker are rebuilt from the
   * status that comes back.
   */
  @Override public void showSuccess() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.requestInfo(taskHash);
  }

  /**
   * Statuses are matched by exact string; a value not listed in the first switch leaves the
   * spinner as it was, while the tracker falls to its default state.
   */
  @Override public void showItems(TaskItemResponse item) {
    task_name.setText(item.getTaskItem().getNamaItem());
    task_parent_name.setText(parentName);
    // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown day first with the full month name,
    // followed by the time.
    plan_start.setText(DateUtils.reformatDate(item.getTaskItem().getPlanStart(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm"));
    plan_end.setText(DateUtils.reformatDate(item.getTaskItem().getPlanEnd(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm"));
    priority.setText(item.getTaskItem().getPriority());
    type.setText(item.getTaskItem().getTipe());

    // The description is HTML; the two-argument fromHtml exists only from API 24 (N), so older
    // devices use the one-argument form. A null description clears the field.
    if (item.getTaskItem().getDescItem() != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        desc.setText(Html.fromHtml(item.getTaskItem().getDescItem(), Html.FROM_HTML_MODE_LEGACY));
      } else {
        desc.setText(Html.fromHtml(item.getTaskItem().getDescItem()));
      }
    } else {
      desc.setText("");
    }

    // Each case lists the statuses that can be chosen, then the current status last, with one icon
    // per entry; disableFrom is the index of that last entry. Example: "Open" gives four entries
    // and disableFrom 3, so the dropdown offers On Process, Unassigned and Postpone while Open
    // stays shown.
    switch (item.getTaskItem().getStatus()) {
      case "Revise":
        setupStatusSpinner(new String[]{"Finish", "On Process", "Cancel", "Hold", "Revise"},
                new String[]{String.valueOf(R.drawable.ic_finish_ab), String.valueOf(R.drawable.ic_needtoprogress_ab),
                        String.valueOf(R.drawable.ic_canceled_ab), String.valueOf(R.drawable.ic_hold), String.valueOf(R.drawable.ic_revise)}, 
                4, true);
        break;
      // With isAbsen false the dropdown holds only a copy of the current status; picking it just
      // stores selectedStatus and nothing is submitted. "Finish" below works the same way.
      case "Waiting Approval":
        setupStatusSpinner(new String[]{"Waiting Approval", "Waiting Approval"},
                new String[]{String.valueOf(R.drawable.ic_wenunggu), String.valueOf(R.drawable.ic_wenunggu)}, 
                1, false);
        break;
      case "Unassigned":
        setupStatusSpinner(new String[]{"Open", "On Process", "Postpone", "Unassigned"},
                new String[]{String.valueOf(R.drawable.ic_needtoprogress), String.valueOf(R.drawable.ic_needtoprogress_ab),
                        String.valueOf(R.drawable.ic_postpone), String.valueOf(R.drawable.ic_needtoscheduling)}, 
                3, true);
        break;
      case "Hold":
        setupStatusSpinner(new String[]{"Finish", "Revise", "On Process", "Cancel", "Hold"},
                new String[]{String.valueOf(R.drawable.ic_finish_ab), String.valueOf(R.drawable.ic_revise),
                        String.valueOf(R.drawable.ic_needtoprogress_ab), String.valueOf(R.drawable.ic_canceled_ab),
                        String.valueOf(R.drawable.ic_hold)}, 4, true);
        break;
      case "Open":
        setupStatusSpinner(new String[]{"On Process", "Unassigned", "Postpone", "Open"},
                new String[]{String.valueOf(R.drawable.ic_needtoprogress_ab), String.valueOf(R.drawable.ic_needtoscheduling),
                        String.valueOf(R.drawable.ic_postpone), String.valueOf(R.drawable.ic_needtoprogress)}, 
                3, true);
        break;
      case "Postpone":
        setupStatusSpinner(new String[]{"Open", "On Process", "Unassigned", "Postpone"},
                new String[]{String.valueOf(R.drawable.ic_needtoprogress), String.valueOf(R.drawable.ic_needtoprogress_ab),
                        String.valueOf(R.drawable.ic_needtoscheduling), String.valueOf(R.drawable.ic_postpone)},
                3, true);
        break;
      case "On Process":
        setupStatusSpinner(new String[]{"Finish", "Cancel", "Hold", "Revise", "On Process"},
                new String[]{String.valueOf(R.drawable.ic_finish_ab), String.valueOf(R.drawable.ic_canceled_ab),
                        String.valueOf(R.drawable.ic_hold), String.valueOf(R.drawable.ic_revise), String.valueOf(R.drawable.ic_needtoprogress_ab)}, 
                4, true);
        break;
      case "Cancel":
        setupStatusSpinner(new String[]{"Finish", "Hold", "Revise", "On Process", "Cancel"},
                new String[]{String.valueOf(R.drawable.ic_finish_ab), String.valueOf(R.drawable.ic_hold), String.valueOf(R.drawable.ic_revise),
                        String.valueOf(R.drawable.ic_needtoprogress_ab), String.valueOf(R.drawable.ic_canceled_ab)}, 
                4, true);
        break;
      case "Finish":
        setupStatusSpinner(new String[]{"Finish", "Finish"},
                new String[]{String.valueOf(R.drawable.ic_finish_ab), String.valueOf(R.drawable.ic_finish_ab)}, 
                1, false);
        break;
    }

    // On Process marks the start stage done and bolds the progress stage; Finish enables every
    // stage and bolds the finish label; any other status bolds only the start label and leaves
    // progress and finish disabled.
    switch (item.getTaskItem().getStatus()) {
      case "On Process":
        start_progress_enable.setVisibility(View.VISIBLE);
        start_progress_text_bold.setVisibility(View.GONE);
        start_progress_text.setVisibility(View.VISIBLE);
        separator_process_enable.setVisibility(View.VISIBLE);
        separator_process_disable.setVisibility(View.GONE);
        progress_enable.setVisibility(View.VISIBLE);
        progress_text_bold.setVisibility(View.VISIBLE);
        progress_text.setVisibility(View.GONE);
        progress_disable.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        separator_finish_enable.setVisibility(View.GONE);
        separator_finish_disable.setVisibility(View.VISIBLE);
        finish_enable.setVisibility(View.GONE);
        finish_text_bold.setVisibility(View.GONE);
        finish_disable.setVisibility(View.VISIBLE);
        finish.setVisibility(View.VISIBLE);
        break;
      case "Finish":
        start_progress_enable.setVisibility(View.VISIBLE);
        start_progress_text_bold.setVisibility(View.GONE);
        start_progress_text.setVisibility(View.VISIBLE);
        separator_process_enable.setVisibility(View.VISIBLE);
        separator_process_disable.setVisibility(View.GONE);
        progress_enable.setVisibility(View.VISIBLE);
        progress_text_bold.setVisibility(View.GONE);
        progress_text.setVisibility(View.VISIBLE);
        progress_disable.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        separator_finish_enable.setVisibility(View.VISIBLE);
        separator_finish_disable.setVisibility(View.GONE);
        finish_enable.setVisibility(View.VISIBLE);
        finish_text_bold.setVisibility(View.VISIBLE);
        finish_disable.setVisibility(View.GONE);
        finish.setVisibility(View.GONE);
        break;
      default:
        start_progress_enable.setVisibility(View.VISIBLE);
        start_progress_text_bold.setVisibility(View.VISIBLE);
        start_progress_text.setVisibility(View.GONE);
        separator_process_enable.setVisibility(View.GONE);
        separator_process_disable.setVisibility(View.VISIBLE);
        progress_enable.setVisibility(View.GONE);
        progress_text_bold.setVisibility(View.GONE);
        progress_text.setVisibility(View.GONE);
        progress_disable.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        separator_finish_enable.setVisibility(View.GONE);
        separator_finish_disable.setVisibility(View.VISIBLE);
        finish_enable.setVisibility(View.GONE);
        finish_text_bold.setVisibility(View.GONE);
        finish_disable.setVisibility(View.VISIBLE);
        finish.setVisibility(View.VISIBLE);
        break;
    }

    // Content is shown only after every field and the tracker are set.
    state.setViewState(MultiStateView.ViewState.CONTENT);
    swipe.setRefreshing(false);
  }

  /**
   * statuses and icons are parallel arrays with the current status last; icons holds drawable ids
   * as decimal strings, which SimpleAdapter turns into image resources for spinnerImage.
   * disableFrom is the index meaning "no change", and isAbsen decides whether a selection triggers
   * a location-checked submit.
   */
  public void setupStatusSpinner(String[] statuses, String[] icons, int disableFrom, Boolean isAbsen) {
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    for (int i = 0; i < statuses.length; i++) {
      HashMap<String, String> map = new HashMap<>();
      map.put("title", statuses[i]);
      map.put("image", icons[i]);
      list.add(map);
    }

    // For n entries getCount reports n-1, so the dropdown omits the last entry while
    // setSelection(n-1) still displays it; with n = 5 the dropdown lists indices 0 to 3 and index
    // 4 is shown as selected.
    int hint = list.size() - 1;
    SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.spinner_item,
            new String[]{"title", "image"}, new int[]{R.id.spinnerText, R.id.spinnerImage}) {
      // The last entry (current status) is selected but not listed in the dropdown
      @Override public int getCount() {
        return hint;
      }
    };

    spinner.setAdapter(adapter);
    spinner.setSelection(hint);

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The preset selection is reported here too; because disableFrom equals the hidden index
        // in every call from showItems, it clears selectedStatus instead of submitting.
        if (pos == disableFrom) {
          selectedStatus = "";
        } else {
          selectedStatus = statuses[pos];
          if (isAbsen) {
            // Permissions are checked on every selection, so a permission revoked after
            // startLocationTracking is caught before anything is sent.
            Dexter.withContext(MyTaskDetailActivity.this).withPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(new MultiplePermissionsListener() {
              @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                  // This starts another fused request, but the values checked next are those
                  // already stored; fixes from this request arrive later.
                  LocationServices.getFusedLocationProviderClient(appContext).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                  if (locationAvailable) {
                    // Exactly 0.0 on either axis counts as no fix, so the user gets a "not found"
                    // toast and can select again once a fix arrives.
                    if (latitude != 0.0 && longitude != 0.0) {
                      // Coordinates are sent as String.valueOf text, for example -6.2 becomes
                      // "-6.2".
                      presenter.submitItem(taskHash, selectedStatus, String.valueOf(latitude), String.valueOf(longitude));
                    } else {
                      AppUtils.showToast(MyTaskDetailActivity.this, getString(R.string.location_not_found));
                    }
                  } else {
                    AppUtils.showToast(MyTaskDetailActivity.this, getString(R.string.validation_location));
                  }
                } else {
                  AppUtils.showToast(MyTaskDetailActivity.this, "Permission needed");
                }
              }

              @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
              }
            }).check();
          }
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {}
    });
  }
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pm_m_detail_activity);
    // Injection fills presenter, which must exist before bindView below.
    getActivityComponent().inject(this);
    // Fills the @BindView fields; every view access in this method depends on it.
    ButterKnife.bind(this);

    // startLocationTracking and the location callbacks read appContext, so it is set before
    // tracking starts.
    appContext = this;

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_ios_black_24dp);
    }

    // The view is attached before the first request so that showItems or showEmpty can reach this
    // activity.
    presenter.bindView(this);
    startLocationTracking();
    loadTaskFromArguments(getIntent().getExtras());

    // Set after the request is sent; showItems switches it to content and showEmpty to error.
    state.setViewState(MultiStateView.ViewState.LOADING);
    swipe.setOnRefreshListener(this::reloadTask);
  }

  /**
   * The intent carries no extras; the caller must add "hash" and "parent", since with no extras at
   * all loadTaskFromArguments closes the screen.
   */
  public static Intent getStartIntent(Context c) {
    return new Intent(c, MyTaskDetailActivity.class);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // that case is caught and only logged.
    try {
      if (providerChangeReceiver != null) {
        unregisterReceiver(providerChangeReceiver);
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }

    // Fused updates are removed while locationCallback is still intact, then the helper is
    // released and the presenter detached.
    stopLocationUpdates();
    locationCallback.release();
    presenter.detachView();
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    // Only the last location in the batch is kept, and an empty batch keeps the old values. Unlike
    // onLocationChanged, this does not set locationAvailable, and a mock fix closes the screen
    // without being stored.
    List<Location> locationList = locationResult.getLocations();
    for (Location location : locationList) {
      if (ActivityUtils.isMockLocation(location)) {
        AppUtils.showToast(MyTaskDetailActivity.this, getString(R.string.validation_mock));
        finish();
        return;
      }
      latitude = location.getLatitude();
      longitude = location.getLongitude();
    }
  }

  /**
   * Coordinates and the flag are written before the mock check, so a mock fix is stored just
   * before finish.
   */
  @Override
  public void onLocationChanged(Location location) {
    latitude = location.getLatitude();
    longitude = location.getLongitude();
    locationAvailable = true;

    if (!hasFirstFix) {
      hasFirstFix = true;
    }

    //Check if from mock location
    if (ActivityUtils.isMockLocation(location)) {
      AppUtils.showToast(MyTaskDetailActivity.this, getString(R.string.validation_mock));
      finish();
    }
  }

  /**
   * Registers the shared listener with both the GPS and network providers, using a 5000 ms minimum
   * interval and a 10 m minimum distance; onPause removes both.
   */
  @Override
  public void onResume() {
    super.onResume();

    LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    LocationListener mLocationListener = locationUpdateListener;
    // Returns without registering only when neither fine nor coarse location is granted.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, mLocationListener);
    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, mLocationListener);
  }

  /**
   * One removeUpdates call drops both provider registrations because they share the same listener.
   */
  @Override
  public void onPause() {
    super.onPause();
    ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationUpdateListener);
  }

  /**
   * Removes the fused callback registered in startLocationTracking and again in the spinner
   * handler.
   */
  private void stopLocationUpdates() {
    LocationServices.getFusedLocationProviderClient(appContext).removeLocationUpdates(locationCallback);
  }

  /**
   * These provider callbacks do nothing; provider changes are followed through
   * providerChangeReceiver instead.
   */
  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  @Override
  public void onFlushComplete(int size) {
    LocationListenerCompat.super.onFlushComplete(size);
  }

  /**
   * The interface default passes each location in the list to onLocationChanged(Location) in
   * order, so a batch updates the fields one fix at a time and ends on the last.
   */
  @Override
  public void onLocationChanged(List<Location> locations) {
    LocationListenerCompat.super.onLocationChanged(locations);
  }
}
