/*
 * Runs the patrol screen, which has a start panel and a main panel that collects a titled report
 * with up to ten photos and sends it, along with the current coordinates, through the injected
 * AccountFormPresenter. Location arrives as fused updates through locationHelper and as GPS and
 * network updates through LocationManager while the screen is resumed. All of them write the
 * shared latitude, longitude and locationReady fields, which every submit path checks before it
 * calls the presenter. While the presenter reports patrol access, the first fused result after a
 * resume sends one pin, and each showSaveSuccess callback schedules another on the main handler.
 * Photo slots fill in order, and refreshReportImages rebuilds their visibility and click handlers
 * from the ten path fields.
 */
package net.pelnolia.mobile.features.main.home.patrol;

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
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.account.AccountFormPresenter;
import app.account.AccountFormView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import location.LocationHelper;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Serves as the presenter's view (bound in onCreate, detached in onDestroy) and as the listener
 * for fused results and LocationListenerCompat callbacks. The presenter answers through
 * showSaveSuccess, showSubmitSuccess, setFormValid, navigateNext and the two validity setters.
 */
public class PatrolActivity extends BaseActivity implements AccountFormView, LocationListenerCompat, LocationHelper.AssetActionListener {
    /**
     * Filled by getActivityComponent().inject(this) in onCreate, so it is null until then; every
     * use of it in this class runs after that call.
     */
    @Inject AccountFormPresenter patrolPresenter;

    /**
     * Start panel, shown while the presenter reports no patrol access. The code always sets it and
     * patrol_main_layout to opposite visibilities: onResume, navigateNext and the stop dialog each
     * switch both.
     */
    @BindView(R.id.patrol_layout)
    LinearLayout patrol_layout;
    @BindView(R.id.patrol_date)
    TextView patrol_date;
    @BindView(R.id.patrol_day)
    TextView patrol_day;

    @BindView(R.id.patrol_main_layout)
    LinearLayout patrol_main_layout;
    @BindView(R.id.patrol_main_date)
    TextView patrol_main_date;
    /**
     * Read and trimmed at submit time, and handed to the presenter's validation in navigateNext
     * together with report_description.
     */
    @BindView(R.id.report_title)
    EditText report_title;
    /**
     * Shown when the presenter calls setNameValid(true) and hidden when it passes false.
     */
    @BindView(R.id.report_title_alert)
    TextView report_title_alert;
    @BindView(R.id.report_description)
    EditText report_description;
    @BindView(R.id.report_description_alert)
    TextView report_description_alert;
    /**
     * report_image1 to report_image10 are the slot thumbnails. Each shows either the captured file
     * or the ic_add_photo placeholder, and a click on it captures or previews depending on whether
     * the matching photoPath is empty.
     */
    @BindView(R.id.report_image1)
    ImageView report_image1;
    @BindView(R.id.report_image2)
    ImageView report_image2;
    @BindView(R.id.report_image3)
    ImageView report_image3;
    @BindView(R.id.report_image4)
    ImageView report_image4;
    @BindView(R.id.report_image5)
    ImageView report_image5;
    @BindView(R.id.report_image6)
    ImageView report_image6;
    @BindView(R.id.report_image7)
    ImageView report_image7;
    @BindView(R.id.report_image8)
    ImageView report_image8;
    @BindView(R.id.report_image9)
    ImageView report_image9;

    /**
     * Containers for slots 2 to 10; slot 1 has no container field, so it never hides. A container
     * becomes visible when the slot before it receives a photo, and refreshReportImages hides it
     * when any earlier slot is empty.
     */
    @BindView(R.id.layout_report_image2)
    RelativeLayout layout_report_image2;
    @BindView(R.id.layout_report_image3)
    RelativeLayout layout_report_image3;
    @BindView(R.id.layout_report_image4)
    RelativeLayout layout_report_image4;
    @BindView(R.id.layout_report_image5)
    RelativeLayout layout_report_image5;
    @BindView(R.id.layout_report_image6)
    RelativeLayout layout_report_image6;
    @BindView(R.id.layout_report_image7)
    RelativeLayout layout_report_image7;
    @BindView(R.id.layout_report_image8)
    RelativeLayout layout_report_image8;
    @BindView(R.id.layout_report_image9)
    RelativeLayout layout_report_image9;
    @BindView(R.id.layout_report_image10)
    RelativeLayout layout_report_image10;

    /**
     * Remove buttons, visible only while the matching photo path is non-empty; refreshReportImages
     * also rebinds their click handlers.
     */
    @BindView(R.id.report_remove_image1)
    ImageView report_remove_image1;
    @BindView(R.id.report_remove_image2)
    ImageView report_remove_image2;
    @BindView(R.id.report_remove_image3)
    ImageView report_remove_image3;
    @BindView(R.id.report_remove_image4)
    ImageView report_remove_image4;
    @BindView(R.id.report_remove_image5)
    ImageView report_remove_image5;
    @BindView(R.id.report_remove_image6)
    ImageView report_remove_image6;
    @BindView(R.id.report_remove_image7)
    ImageView report_remove_image7;
    @BindView(R.id.report_remove_image8)
    ImageView report_remove_image8;
    @BindView(R.id.report_remove_image9)
    ImageView report_remove_image9;
    @BindView(R.id.report_remove_image10)
    ImageView report_remove_image10;

    @BindView(R.id.report_image10)
    ImageView report_image10;

    /**
     * Enabled and dimmed only by setFormValid, which the presenter drives.
     */
    @BindView(R.id.report_submit)
    Button report_submit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Main-looper handler that holds the pending autoSubmitTask; onDestroy removes the task so no
     * pin is sent after the activity is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set to this in onCreate, so anonymous listeners and the location helpers can reach the
     * activity as a Context; it is null before onCreate runs.
     */
    private Context context;

    /**
     * One launcher per photo slot. launchCameraForSlot picks one by request code 411 to 420, and
     * the launcher that is chosen decides which result handler, and so which slot, receives the
     * picture.
     */
    private ActivityResultLauncher<Intent> photo1Launcher;
    private ActivityResultLauncher<Intent> photo2Launcher;
    private ActivityResultLauncher<Intent> photo3Launcher;
    private ActivityResultLauncher<Intent> photo4Launcher;
    private ActivityResultLauncher<Intent> photo5Launcher;
    private ActivityResultLauncher<Intent> photo6Launcher;
    private ActivityResultLauncher<Intent> photo7Launcher;
    private ActivityResultLauncher<Intent> photo8Launcher;
    private ActivityResultLauncher<Intent> photo9Launcher;
    private ActivityResultLauncher<Intent> photo10Launcher;

    /**
     * Last known coordinates, written by every location callback. A value of exactly 0.0 in either
     * one counts as no usable fix, and every submit path refuses to send in that case.
     */
    private double latitude = 0.00, longitude = 0.00;

    private LocationHelper locationHelper;
    /**
     * Built in startLocationTracking and reused by launchCameraForSlot and the settings check, so
     * that method must run before either of them.
     */
    private LocationRequest locationRequest;

    /**
     * Gate for every submit path. It becomes true once fused permission is granted, after a
     * successful settings check with location enabled, and on any GPS, network or
     * LocationListenerCompat fix; connectivityReceiver can reset it to the current provider state.
     */
    private boolean locationReady = false;
    /**
     * Set on the first GPS, network or LocationListenerCompat fix and never cleared afterwards.
     */
    private boolean locationFixed = false;

    /**
     * Absolute paths of the captured photos, one per slot; an empty string marks an empty slot.
     * Removal shifts later paths down, so the filled slots stay contiguous from slot 1.
     */
    private String photoPath1 = "";
    private String photoPath2 = "";
    private String photoPath3 = "";
    private String photoPath4 = "";
    private String photoPath5 = "";
    private String photoPath6 = "";
    private String photoPath7 = "";
    private String photoPath8 = "";
    private String photoPath9 = "";
    private String photoPath10 = "";

    /**
     * Counts fused results received while patrol access is on since the last reset in onResume;
     * only the first of them triggers an immediate pin.
     */
    private int locationUpdateCount = 0;

    /**
     * Separate listener for LocationManager updates. onResume registers it and onPause removes it,
     * and removeUpdates has to be given this same instance to find the registration.
     */
    private final LocationUpdateListener mLocationUpdateListener = new LocationUpdateListener();

    /**
     * Registered for PROVIDERS_CHANGED_ACTION in startLocationTracking. Whenever a location
     * provider is switched on or off, it recomputes locationReady from the device setting, so
     * turning location off blocks every submit path.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            locationReady = LocationUtils.isLocationEnabled(context);
        }
    };

    /**
     * Posted by showSaveSuccess. It repeats the two checks the other submit paths use and sends a
     * pin with the stored coordinates and a third argument of "0". It submits at most once per
     * post, so any further pin depends on the presenter calling showSaveSuccess again.
     */
    private final Runnable autoSubmitTask = new Runnable() {
        @Override
        public void run() {
            if (locationReady) {
                // Example: with latitude -6.2 and longitude 0.0 no pin is sent, and the
                // mock_location toast appears instead.
                if (latitude != 0.00 && longitude != 0.00) {
                    patrolPresenter.submitPin(String.valueOf(latitude), String.valueOf(longitude), "0");
                } else {
                    AppUtils.showToast(PatrolActivity.this, getString(R.string.mock_location));
                }
            } else {
                AppUtils.showToast(PatrolActivity.this, getString(R.string.location_disabled));
            }
        }
    };

    /**
     * Result handler for slot 1. On RESULT_OK it takes the photo path from
     * FileUtils.getCurrentPhotoPath(), not from the result intent, so that value must still point
     * at the file prepared before launch. A missing file shows a toast and leaves the slot empty,
     * a cancel does nothing, and any other code shows error_generic.
     */
    private void onPhoto1Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    // Stamps the photo with the coordinates held when the result arrives, which
                    // can be newer than the ones checked before the camera was launched.
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image1);
                    // refreshReportImages below needs this non-empty path to switch slot 1 to
                    // preview and to show its remove button.
                    photoPath1 = String.valueOf(mFile);
                    // Opens slot 2 for the next photo; the refresh keeps it open because slot 1 is
                    // now filled.
                    layout_report_image2.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Same flow as slot 1: success stamps the file, fills photoPath2 and opens the container of
     * slot 3.
     */
    private void onPhoto2Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image2);
                    photoPath2 = String.valueOf(mFile);
                    // Without this, slot 3 would stay hidden, because refreshReportImages only
                    // ever hides containers.
                    layout_report_image3.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 3 handler; success fills photoPath3 and opens slot 4, while a missing file or an error
     * code leaves slot 3 empty.
     */
    private void onPhoto3Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image3);
                    photoPath3 = String.valueOf(mFile);
                    layout_report_image4.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 4 handler; success fills photoPath4 and opens slot 5.
     */
    private void onPhoto4Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image4);
                    photoPath4 = String.valueOf(mFile);
                    layout_report_image5.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 5 handler; success fills photoPath5 and opens slot 6.
     */
    private void onPhoto5Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image5);
                    photoPath5 = String.valueOf(mFile);
                    layout_report_image6.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 6 handler; success fills photoPath6 and opens slot 7.
     */
    private void onPhoto6Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image6);
                    photoPath6 = String.valueOf(mFile);
                    layout_report_image7.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 7 handler; success fills photoPath7 and opens slot 8.
     */
    private void onPhoto7Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image7);
                    photoPath7 = String.valueOf(mFile);
                    layout_report_image8.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 8 handler; success fills photoPath8 and opens slot 9.
     */
    private void onPhoto8Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image8);
                    photoPath8 = String.valueOf(mFile);
                    layout_report_image9.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Slot 9 handler; success fills photoPath9 and opens the last container, slot 10.
     */
    private void onPhoto9Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));

                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image9);
                    photoPath9 = String.valueOf(mFile);
                    layout_report_image10.setVisibility(View.VISIBLE);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Last slot: success stores photoPath10 and opens nothing further, so ten photos is the most a
     * report can hold.
     */
    private void onPhoto10Result(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File mFile = new File(FileUtils.getCurrentPhotoPath());

                if (mFile.exists()) {
                    String mUri = String.valueOf(Uri.fromFile(mFile));
                    FileUtils.addLocationStamp(PatrolActivity.this, mUri, String.valueOf(latitude), String.valueOf(longitude), true);
                    loadReportImage(mFile, report_image10);
                    photoPath10 = String.valueOf(mFile);
                    refreshReportImages();
                } else {
                    AppUtils.showToast(PatrolActivity.this, "Gagal menyimpan foto");
                }

                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(PatrolActivity.this, getString(R.string.error_generic));
                break;
        }
    }

    /**
     * Bound to the view with id progress. It only asks the presenter to load info, and the panels
     * do not change here.
     */
    @OnClick(R.id.progress)
    public void onPatrolStartClick() {
        patrolPresenter.loadInfo();
    }

    @OnClick(R.id.patrol_stop)
    public void onPatrolStopClick() {
        // Asks for confirmation first; the negative button leaves everything as it is.
        DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.stop_patrol),
                true, getString(R.string.patrol_stop_tag), getString(R.string.cancel),
                new ConfirmDialogListener() {
                    @Override public void onNegative() {
                        //Cancel
                    }

                    @Override public void onPositive() {
                        // Turns patrol access off and stores an interval of 60 in the presenter.
                        // onResume and onLocationResult read isAccessPatrol, so later resumes show
                        // the start panel and fused results stop sending pins.
                        patrolPresenter.setAccessPatrol(false);
                        patrolPresenter.setIntervalPatrol(60);

                        patrol_layout.setVisibility(View.VISIBLE);
                        patrol_main_layout.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.scanner)
    public void onPatrolScanClick() {
        // Needs camera and both location permissions. The scanner receives the current coordinates
        // as strings, so it gets "0.0" when no fix has arrived yet.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent mScanner = ScannerActivity.getStartIntent(PatrolActivity.this);
                            mScanner.putExtra("view_type", "patrol");
                            mScanner.putExtra("latitude", String.valueOf(latitude));
                            mScanner.putExtra("longitude", String.valueOf(longitude));
                            startActivity(mScanner);
                        } else {
                            AppUtils.showToast(PatrolActivity.this, "Permission needed");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without a rationale dialog, so the system
                        // permission prompt appears directly.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(this::onScannerPermissionError).check();
    }

    /**
     * Click target of an empty slot 1; it maps the slot to request code 411.
     */
    private void capturePhoto1(View mIndex) {
        launchCameraForSlot(411);
    }

    /**
     * Click target of a filled slot 1; it opens the stored file in the preview dialog.
     */
    private void previewPhoto1(View mIndex) {
        previewFile(new File(photoPath1));
    }

    /**
     * Deletes slot 1 by moving each later path one slot down, reloading its thumbnail and clearing
     * photoPath10. Example: with A, B and C in slots 1 to 3, slots 1 and 2 get B and C and slot 3
     * gets the empty photoPath4. loadReportImage skips the empty path, and refreshReportImages
     * then draws the placeholder in slot 3 and hides slots 4 to 10.
     */
    private void removePhoto1(View mIndex) {
        photoPath1 = photoPath2;
        loadReportImage(new File(photoPath2), report_image1);

        photoPath2 = photoPath3;
        loadReportImage(new File(photoPath3), report_image2);

        photoPath3 = photoPath4;
        loadReportImage(new File(photoPath4), report_image3);

        photoPath4 = photoPath5;
        loadReportImage(new File(photoPath5), report_image4);

        photoPath5 = photoPath6;
        loadReportImage(new File(photoPath6), report_image5);

        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        // Clearing the last path leaves exactly one fewer filled slot after each removal.
        photoPath10 = "";
        // Rebinds the click handlers, because each shifted slot must switch between capture and
        // preview to match its new path.
        refreshReportImages();
    }

    private void capturePhoto2(View mIndex) {
        launchCameraForSlot(412);
    }

    private void previewPhoto2(View mIndex) {
        previewFile(new File(photoPath2));
    }

    /**
     * Same shift as removePhoto1, starting at slot 2; slot 1 and its path are left untouched.
     */
    private void removePhoto2(View mIndex) {
        photoPath2 = photoPath3;
        loadReportImage(new File(photoPath3), report_image2);

        photoPath3 = photoPath4;
        loadReportImage(new File(photoPath4), report_image3);

        photoPath4 = photoPath5;
        loadReportImage(new File(photoPath5), report_image4);

        photoPath5 = photoPath6;
        loadReportImage(new File(photoPath6), report_image5);

        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto3(View mIndex) {
        launchCameraForSlot(413);
    }

    private void previewPhoto3(View mIndex) {
        previewFile(new File(photoPath3));
    }

    /**
     * Shift starting at slot 3; slots 1 and 2 keep their photos.
     */
    private void removePhoto3(View mIndex) {
        photoPath3 = photoPath4;
        loadReportImage(new File(photoPath4), report_image3);

        photoPath4 = photoPath5;
        loadReportImage(new File(photoPath5), report_image4);

        photoPath5 = photoPath6;
        loadReportImage(new File(photoPath6), report_image5);

        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto4(View mIndex) {
        launchCameraForSlot(414);
    }

    private void previewPhoto4(View mIndex) {
        previewFile(new File(photoPath4));
    }

    /**
     * Shift starting at slot 4.
     */
    private void removePhoto4(View mIndex) {
        photoPath4 = photoPath5;
        loadReportImage(new File(photoPath5), report_image4);

        photoPath5 = photoPath6;
        loadReportImage(new File(photoPath6), report_image5);

        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto5(View mIndex) {
        launchCameraForSlot(415);
    }

    private void previewPhoto5(View mIndex) {
        previewFile(new File(photoPath5));
    }

    /**
     * Shift starting at slot 5.
     */
    private void removePhoto5(View mIndex) {
        photoPath5 = photoPath6;
        loadReportImage(new File(photoPath6), report_image5);

        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto6(View mIndex) {
        launchCameraForSlot(416);
    }

    private void previewPhoto6(View mIndex) {
        previewFile(new File(photoPath6));
    }

    /**
     * Shift starting at slot 6.
     */
    private void removePhoto6(View mIndex) {
        photoPath6 = photoPath7;
        loadReportImage(new File(photoPath7), report_image6);

        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto7(View mIndex) {
        launchCameraForSlot(417);
    }

    private void previewPhoto7(View mIndex) {
        previewFile(new File(photoPath7));
    }

    /**
     * Shift starting at slot 7.
     */
    private void removePhoto7(View mIndex) {
        photoPath7 = photoPath8;
        loadReportImage(new File(photoPath8), report_image7);

        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto8(View mIndex) {
        launchCameraForSlot(418);
    }

    private void previewPhoto8(View mIndex) {
        previewFile(new File(photoPath8));
    }

    /**
     * Shift starting at slot 8; only slots 9 and 10 move.
     */
    private void removePhoto8(View mIndex) {
        photoPath8 = photoPath9;
        loadReportImage(new File(photoPath9), report_image8);

        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto9(View mIndex) {
        launchCameraForSlot(419);
    }

    private void previewPhoto9(View mIndex) {
        previewFile(new File(photoPath9));
    }

    /**
     * Moves photoPath10 into slot 9 and clears slot 10.
     */
    private void removePhoto9(View mIndex) {
        photoPath9 = photoPath10;
        loadReportImage(new File(photoPath10), report_image9);

        photoPath10 = "";
        refreshReportImages();
    }

    private void capturePhoto10(View mIndex) {
        launchCameraForSlot(420);
    }

    private void previewPhoto10(View mIndex) {
        previewFile(new File(photoPath10));
    }

    /**
     * Slot 10 has nothing after it, so this only clears its path; the refresh then restores the
     * placeholder and the capture handler.
     */
    private void removePhoto10(View mIndex) {
        report_remove_image10.setVisibility(View.GONE);
        photoPath10 = "";
        refreshReportImages();
    }

    /**
     * Shows the file in a dialog titled Preview, passing the flag true to DialogFactory as it
     * stands.
     */
    private void previewFile(File file) {
        DialogFactory.showFileImageDialog(this, "Preview", true, file);
    }

    /**
     * Loads a file into a slot thumbnail with a center crop. An empty path, which new File("")
     * turns back into an empty string, is skipped, so the old image stays until
     * refreshReportImages replaces it with the placeholder.
     */
    private void loadReportImage(File file, ImageView imageView) {
        String mThumbnail = String.valueOf(file);

        if (!mThumbnail.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(file)
                    .apply(RequestOptions.centerCropTransform())
                    .into(imageView);
        }
    }

    /**
     * The checks run in order: CurrencyFormatter.isServiceAvailable, then location and camera
     * permissions, then locationReady, then non-zero coordinates. The camera launches only if all
     * pass; otherwise a dialog or toast is shown. The request code only selects a launcher, and a
     * value outside 411 to 420 matches no case and launches nothing.
     */
    private void launchCameraForSlot(int requestCode) {
        if (CurrencyFormatter.isServiceAvailable(this)) {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // Requests fused updates again with the same request and
                                // locationHelper built in startLocationTracking, before the
                                // location checks below run.
                                LocationServices.getFusedLocationProviderClient(context)
                                        .requestLocationUpdates(locationRequest,
                                                locationHelper,
                                                Looper.myLooper());

                                if (locationReady) {
                                    if (latitude != 0.00 && longitude != 0.00) {
                                        Intent mCamera;
                                        // On API 24 and below the system camera gets an output URI
                                        // from FileUtils. Newer versions use the in-app
                                        // CameraxActivity, whose intent carries no output
                                        // location.
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Uri uri = FileUtils.createImageUri(context,
                                                    patrolPresenter.getUsername(),
                                                    "report",
                                                    patrolPresenter.getUserId());
                                            // Installs a VM policy from a fresh builder with no
                                            // detections enabled, so no VM StrictMode check runs
                                            // when the URI is passed to the camera app.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            mCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            // The value 0 here and lens_facing 1 below are handed
                                            // as they stand to their receiving activities.
                                            mCamera.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            mCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                        } else {
                                            // The return value is not kept; the result handlers
                                            // read the path back only through
                                            // FileUtils.getCurrentPhotoPath().
                                            FileUtils.createImageFile(context,
                                                    patrolPresenter.getUsername(),
                                                    "report",
                                                    patrolPresenter.getUserId());
                                            mCamera = CameraxActivity.getStartIntent(PatrolActivity.this);
                                            mCamera.putExtra("lens_facing", 1);
                                        }

                                        // Example: capturePhoto3 passes 413, so photo3Launcher
                                        // runs and onPhoto3Result fills slot 3.
                                        switch (requestCode) {
                                            case 411:
                                                photo1Launcher.launch(mCamera);
                                                break;

                                            case 412:
                                                photo2Launcher.launch(mCamera);
                                                break;

                                            case 413:
                                                photo3Launcher.launch(mCamera);
                                                break;

                                            case 414:
                                                photo4Launcher.launch(mCamera);
                                                break;

                                            case 415:
                                                photo5Launcher.launch(mCamera);
                                                break;

                                            case 416:
                                                photo6Launcher.launch(mCamera);
                                                break;

                                            case 417:
                                                photo7Launcher.launch(mCamera);
                                                break;

                                            case 418:
                                                photo8Launcher.launch(mCamera);
                                                break;

                                            case 419:
                                                photo9Launcher.launch(mCamera);
                                                break;

                                            case 420:
                                                photo10Launcher.launch(mCamera);
                                                break;
                                        }
                                    } else {
                                        AppUtils.showToast(PatrolActivity.this, getString(R.string.mock_location));
                                    }
                                } else {
                                    AppUtils.showToast(PatrolActivity.this, getString(R.string.location_disabled));
                                }
                            } else {
                                AppUtils.showToast(PatrolActivity.this, "Permission needed");
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(this::onCameraPermissionError).check();
        } else {
            // Shown when the service check fails; its dismiss callback does nothing.
            DialogFactory.showDataRosterDialog(this, getString(R.string.google_message), true, getString(R.string.ok),
                    PatrolActivity::onCameraSettingsDismissed);
        }
    }

    /**
     * Rebuilds the ten slots from the path fields alone, in order from 1 to 10. An empty slot gets
     * the placeholder, hides its remove button and every later container, and captures on click; a
     * filled slot previews on click and shows its remove button. Example: with only slots 1 and 2
     * filled, slot 3 stays visible as a placeholder, since onPhoto2Result opened it, and slots 4
     * to 10 are hidden.
     */
    private void refreshReportImages() {
        if (photoPath1.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image1);
            report_remove_image1.setVisibility(View.GONE);

            layout_report_image2.setVisibility(View.GONE);
            layout_report_image3.setVisibility(View.GONE);
            layout_report_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            // Listeners are replaced on every refresh, so each click acts on the paths as they
            // stood at the last refresh.
            report_image1.setOnClickListener(e -> capturePhoto1(report_image1));
        } else {
            report_image1.setOnClickListener(e -> previewPhoto1(report_image1));
            report_remove_image1.setVisibility(View.VISIBLE);
            report_remove_image1.setOnClickListener(e -> removePhoto1(report_remove_image1));
        }

        if (photoPath2.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image2);
            report_remove_image2.setVisibility(View.GONE);

            layout_report_image3.setVisibility(View.GONE);
            layout_report_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image2.setOnClickListener(e -> capturePhoto2(report_image2));
        } else {
            report_image2.setOnClickListener(e -> previewPhoto2(report_image2));
            report_remove_image2.setVisibility(View.VISIBLE);
            report_remove_image2.setOnClickListener(e -> removePhoto2(report_remove_image2));
        }

        if (photoPath3.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image3);
            report_remove_image3.setVisibility(View.GONE);

            layout_report_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image3.setOnClickListener(e -> capturePhoto3(report_image3));
        } else {
            report_image3.setOnClickListener(e -> previewPhoto3(report_image3));
            report_remove_image3.setVisibility(View.VISIBLE);
            report_remove_image3.setOnClickListener(e -> removePhoto3(report_remove_image3));
        }

        if (photoPath4.equalsIgnoreCase("")) {
            // Slot 4 handling: empty hides slots 5 to 10 and captures on click; filled previews
            // and offers removal.
            report_remove_image4.setVisibility(View.GONE);

            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image4);
            report_remove_image4.setVisibility(View.GONE);

            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image4.setOnClickListener(e -> capturePhoto4(report_image4));
        } else {
            report_image4.setOnClickListener(e -> previewPhoto4(report_image4));
            report_remove_image4.setVisibility(View.VISIBLE);
            report_remove_image4.setOnClickListener(e -> removePhoto4(report_remove_image4));
        }

        if (photoPath5.equalsIgnoreCase("")) {
            report_remove_image5.setVisibility(View.GONE);

            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image5);
            report_remove_image5.setVisibility(View.GONE);

            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image5.setOnClickListener(e -> capturePhoto5(report_image5));
        } else {
            report_image5.setOnClickListener(e -> previewPhoto5(report_image5));
            report_remove_image5.setVisibility(View.VISIBLE);
            report_remove_image5.setOnClickListener(e -> removePhoto5(report_remove_image5));
        }

        if (photoPath6.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image6);
            report_remove_image6.setVisibility(View.GONE);

            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image6.setOnClickListener(e -> capturePhoto6(report_image6));
        } else {
            report_image6.setOnClickListener(e -> previewPhoto6(report_image6));
            report_remove_image6.setVisibility(View.VISIBLE);
            report_remove_image6.setOnClickListener(e -> removePhoto6(report_remove_image6));
        }

        if (photoPath7.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image7);
            report_remove_image7.setVisibility(View.GONE);

            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image7.setOnClickListener(e -> capturePhoto7(report_image7));
        } else {
            report_image7.setOnClickListener(e -> previewPhoto7(report_image7));
            report_remove_image7.setVisibility(View.VISIBLE);
            report_remove_image7.setOnClickListener(e -> removePhoto7(report_remove_image7));
        }

        if (photoPath8.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image8);
            report_remove_image8.setVisibility(View.GONE);

            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);

            report_image8.setOnClickListener(e -> capturePhoto8(report_image8));
        } else {
            report_image8.setOnClickListener(e -> previewPhoto8(report_image8));
            report_remove_image8.setVisibility(View.VISIBLE);
            report_remove_image8.setOnClickListener(e -> removePhoto8(report_remove_image8));
        }

        if (photoPath9.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image9);
            report_remove_image9.setVisibility(View.GONE);

            layout_report_image10.setVisibility(View.GONE);

            report_image9.setOnClickListener(e -> capturePhoto9(report_image9));
        } else {
            report_image9.setOnClickListener(e -> previewPhoto9(report_image9));
            report_remove_image9.setVisibility(View.VISIBLE);
            report_remove_image9.setOnClickListener(e -> removePhoto9(report_remove_image9));
        }

        // Slot 10 has no following container to hide, so only its own thumbnail and remove button
        // change.
        if (photoPath10.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(R.drawable.ic_add_photo)
                    .into(report_image10);
            report_remove_image10.setVisibility(View.GONE);

            report_image10.setOnClickListener(e -> capturePhoto10(report_image10));
        } else {
            report_image10.setOnClickListener(e -> previewPhoto10(report_image10));
            report_remove_image10.setVisibility(View.VISIBLE);
            report_remove_image10.setOnClickListener(e -> removePhoto10(report_remove_image10));
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * onCreate runs all ten registrations.
     */
    private void registerPhoto1Launcher() {
        photo1Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto1Result);
    }

    /**
     * Routes slot 2 results to onPhoto2Result; the remaining methods below do the same for slots 3
     * to 10.
     */
    private void registerPhoto2Launcher() {
        photo2Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto2Result);
    }

    private void registerPhoto3Launcher() {
        photo3Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto3Result);
    }

    private void registerPhoto4Launcher() {
        photo4Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto4Result);
    }

    private void registerPhoto5Launcher() {
        photo5Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto5Result);
    }

    private void registerPhoto6Launcher() {
        photo6Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto6Result);
    }

    private void registerPhoto7Launcher() {
        photo7Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto7Result);
    }

    private void registerPhoto8Launcher() {
        photo8Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto8Result);
    }

    private void registerPhoto9Launcher() {
        photo9Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto9Result);
    }

    private void registerPhoto10Launcher() {
        photo10Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhoto10Result);
    }

    /**
     * Empty dismiss callback for the service dialog shown by launchCameraForSlot.
     */
    private static void onCameraSettingsDismissed() {}

    /**
     * Chooses the panel from the presenter's patrol access flag, refreshes the date labels, and
     * then registers GPS and network updates every 5000 ms or 10 m. If both location permissions
     * are missing, it returns before registering and before resetting locationUpdateCount.
     */
    @Override
    public void onResume() {
        super.onResume();

        // navigateNext also binds validation and redraws the slots, so this runs on every resume
        // while access is on.
        if (patrolPresenter.isAccessPatrol()) {
            navigateNext();
        } else {
            patrol_layout.setVisibility(View.VISIBLE);
            patrol_main_layout.setVisibility(View.GONE);
        }

        patrol_day.setText(DateUtils.dayName());
        patrol_date.setText(DateUtils.todayLongDate());
        patrol_main_date.setText(DateUtils.todayFullDate());

        //Update Location on Resume
        LocationManager mLocationManager = (LocationManager) getSystemService(Activity.LOCATION_SERVICE);
        // Continues when either fine or coarse permission is granted; it returns only when both
        // are denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                5000,
                10,
                mLocationUpdateListener);

        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                5000,
                10,
                mLocationUpdateListener);

        // Resets the counter, so the next fused result after this resume counts as the first and,
        // while access is on, sends a pin.
        locationUpdateCount = 0;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops only the LocationManager feeds while paused; fused updates continue until
        // onDestroy calls releaseLocation.
        LocationManager mLocationManager = (LocationManager) getSystemService(Activity.LOCATION_SERVICE);
        mLocationManager.removeUpdates(mLocationUpdateListener);
    }

    /**
     * Order matters here: setContentView before ButterKnife.bind, injection before any presenter
     * use, launcher registration while still in onCreate, and startLocationTracking last, because
     * it needs context to be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patrol_activity);
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        context = this;

        registerPhoto1Launcher();
        registerPhoto2Launcher();
        registerPhoto3Launcher();
        registerPhoto4Launcher();
        registerPhoto5Launcher();
        registerPhoto6Launcher();
        registerPhoto7Launcher();
        registerPhoto8Launcher();
        registerPhoto9Launcher();
        registerPhoto10Launcher();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_navigate);
        }

        // Binds this activity as the presenter's view so the presenter's callbacks reach the
        // methods below.
        patrolPresenter.bindView(this);

        startLocationTracking();
    }

    @Override
    protected void onDestroy() {
        // Tears down the receiver, the fused updates, the helper, any pending auto pin and the
        // presenter view.
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is caught here and logged.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Removes fused updates using the same locationHelper instance that was passed when they
        // were requested.
        releaseLocation();
        locationHelper.detach();

        // Drops a pin that showSaveSuccess has scheduled but not yet sent.
        mainHandler.removeCallbacks(autoSubmitTask);

        patrolPresenter.detachView();
    }

    /**
     * When the patrol is enabled, this schedules one automatic pin after getIntervalPatrol() seconds.
     * Example: a limit of 30 posts the task with a delay of 30000 ms.
     */
    @Override
    public void showSaveSuccess() {
        // Access is checked only when the task is posted; autoSubmitTask does not check it again
        // when it runs.
        if (patrolPresenter.isAccessPatrol()) {
            mainHandler.postDelayed(autoSubmitTask, patrolPresenter.getIntervalPatrol() * 1000);
        }
    }

    /**
     * Presenter callback after a report is sent: clears both texts and all ten paths, redraws the
     * slots, drops focus and shows a confirmation.
     */
    @Override
    public void showSubmitSuccess() {
        report_title.setText("");
        report_description.setText("");

        photoPath1 = "";
        photoPath2 = "";
        photoPath3 = "";
        photoPath4 = "";
        photoPath5 = "";
        photoPath6 = "";
        photoPath7 = "";
        photoPath8 = "";
        photoPath9 = "";
        photoPath10 = "";
        // With photoPath1 empty, the refresh collapses the grid back to slot 1 alone.
        refreshReportImages();

        // Clears focus so neither text field keeps the cursor after the reset.
        getWindow().getDecorView().clearFocus();

        DialogFactory.showHtmlOkDialog(this, getString(R.string.subscribed), true, getString(R.string.ok), PatrolActivity::onResetDialogDismissed);
    }

    private static void onResetDialogDismissed() {}

    /**
     * Fused result callback. The loop keeps the last location in the batch. Pins go out only while
     * the presenter reports access, and the counter is pre-incremented, so only the result that
     * takes it from 0 to 1 submits. Example: after onResume the count is 0; the first result makes
     * it 1 and sends a pin, and the second makes it 2 and does nothing.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location mLocation : locationResult.getLocations()) {
            latitude = mLocation.getLatitude();
            longitude = mLocation.getLongitude();
        }

        // Returning before the increment means results that arrive while patrol is off do not use
        // up the first-result pin.
        if (!patrolPresenter.isAccessPatrol()) {
            return;
        }

        if (++locationUpdateCount == 1) {
            if (locationReady) {
                if (latitude != 0.00 && longitude != 0.00) {
                    patrolPresenter.submitPin(String.valueOf(latitude), String.valueOf(longitude), "0");
                } else {
                    AppUtils.showToast(this, getString(R.string.mock_location));
                }
            } else {
                AppUtils.showToast(this, getString(R.string.location_disabled));
            }
        }
    }

    /**
     * Sends the trimmed title and description, the coordinates and all ten paths, empty strings
     * included, to submitForm after the same location checks the pin paths use.
     */
    @OnClick(R.id.patrol_submit)
    public void onSubmitClick() {
        if (locationReady) {
            if (latitude != 0.00 && longitude != 0.00) {
                patrolPresenter.submitForm(report_title.getText().toString().trim(),
                        report_description.getText().toString().trim(),
                        String.valueOf(latitude),
                        String.valueOf(longitude),

                        photoPath1,
                        photoPath2,
                        photoPath3,
                        photoPath4,
                        photoPath5,
                        photoPath6,
                        photoPath7,
                        photoPath8,
                        photoPath9,
                        photoPath10);
            } else {
                AppUtils.showToast(this, getString(R.string.mock_location));
            }
        } else {
            AppUtils.showToast(this, getString(R.string.location_disabled));
        }
    }

    /**
     * Presenter callback: enables the submit button at full opacity, or disables it and dims it to
     * half.
     */
    @Override
    public void setFormValid(Boolean state) {
        report_submit.setEnabled(state);

        if (state) {
            report_submit.setAlpha(1);
        } else {
            report_submit.setAlpha(0.50f);
        }
    }

    /**
     * Presenter callback, also called from onResume when access is on. It shows the main panel,
     * hooks the presenter's validation to the two text fields and draws the slots, so each such
     * resume binds validation again.
     */
    @Override
    public void navigateNext() {
        patrol_layout.setVisibility(View.GONE);
        patrol_main_layout.setVisibility(View.VISIBLE);

        patrolPresenter.bindValidation(report_title, report_description);

        refreshReportImages();
    }

    /**
     * Shows the title alert when state is true and hides it when state is false.
     */
    @Override
    public void setNameValid(Boolean state) {
        if (state) {
            report_title_alert.setVisibility(View.VISIBLE);
        } else {
            report_title_alert.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the description alert.
     */
    @Override
    public void setPhoneValid(Boolean state) {
        if (state) {
            report_description_alert.setVisibility(View.VISIBLE);
        } else {
            report_description_alert.setVisibility(View.GONE);
        }
    }

    /**
     * Error listener for the scanner's permission request.
     */
    private void onScannerPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * Error listener for the camera's permission request.
     */
    private void onCameraPermissionError(DexterError dexterError) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * Registers the provider-change receiver, attaches locationHelper and builds a one-second,
     * high-accuracy request. Fused updates start only when both location permissions are granted,
     * and that grant also sets locationReady. The settings check below runs whatever the
     * permission outcome is.
     */
    private void startLocationTracking() {
        registerReceiver(connectivityReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        locationHelper = new LocationHelper();
        locationHelper.attach(context, this);

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);  //1 seconds in milli second
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(context)
                                    .requestLocationUpdates(locationRequest,
                                            locationHelper,
                                            Looper.myLooper());

                            locationReady = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks for the location settings dialog to always be shown when a resolution is needed.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
        // Both listeners are scoped to this activity, so they are dropped when the activity stops.
        task.addOnSuccessListener(this, this::handleLastLocation);
        task.addOnFailureListener(this, this::handleLocationSettingsError);
    }

    /**
     * Stops the fused updates requested in startLocationTracking and launchCameraForSlot, since
     * both used the same locationHelper.
     */
    private void releaseLocation() {
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationHelper);
    }

    /**
     * Called when the settings meet the request. If location is on but no coordinates have
     * arrived, a location_not_ready toast appears. locationReady is set either way, so submits
     * then depend only on the non-zero coordinate check.
     */
    private void handleLastLocation(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(context)) {
            if (latitude == 0.00 || longitude == 0.00) {
                AppUtils.showToast(context, getString(R.string.location_not_ready));
            }

            locationReady = true;
        }
    }

    /**
     * Handles only resolvable failures, starting the system dialog with request code 101. Other
     * exceptions are ignored and leave locationReady as it was.
     */
    private void handleLocationSettingsError(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException se) {
                se.printStackTrace();
            }
        }
    }

    /**
     * LocationListenerCompat callback: stores the fix and marks location ready. A location that
     * ActivityUtils.isMockLocation flags shows the forbidden toast and finishes the activity, and
     * by then the coordinates are already stored.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        locationReady = true;
        if (!locationFixed) {
            locationFixed = true;
        }

        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.forbidden));
            finish();
        }
    }

    /**
     * Batched updates and flush completion are passed on to the interface defaults.
     */
    @Override public void onLocationChanged(List events) {
        LocationListenerCompat.super.onLocationChanged(events);
    }
    @Override public void onFlushComplete(int i) {
        LocationListenerCompat.super.onFlushComplete(i);
    }

    /**
     * Provider and status events are ignored here; when a provider is toggled,
     * connectivityReceiver updates locationReady.
     */
    @Override
    public void onProviderDisabled(String s) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {}

    /**
     * Receives GPS and network fixes from LocationManager and handles them like the activity's own
     * onLocationChanged. It updates the shared fields and finishes the activity on a mock
     * location.
     */
    private class LocationUpdateListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            locationReady = true;
            if (!locationFixed) {
                locationFixed = true;
            }

            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(PatrolActivity.this, getString(R.string.forbidden));
                finish();
            }
        }

        /**
         * Status and provider callbacks are left empty; provider toggles reach
         * connectivityReceiver instead.
         */
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {}

        @Override
        public void onProviderEnabled(String s) {}

        @Override
        public void onProviderDisabled(String s) {}
    }
}
