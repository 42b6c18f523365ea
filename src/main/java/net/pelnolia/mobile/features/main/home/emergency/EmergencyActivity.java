/*
 * Collects a report made of a title, a description, the device location and up to ten camera
 * photos, and hands it to an injected FormPresenter on submit. Two sources write the same
 * mLatitude/mLongitude fields. One is fused-provider updates delivered through locationTracker,
 * started in setupLocation and stopped in onDestroy. The other is platform GPS and network
 * updates, registered in onResume and removed in onPause. Photo slot N pairs a capture handler
 * using request code 410+N with a result launcher and a handler that stores the file in
 * imagePathN; refreshImageSlots rebuilds every slot's placeholder, click action and remove button
 * from those ten paths.
 */
package net.pelnolia.mobile.features.main.home.emergency;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;


import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.form3.FormPresenter;
import app.form3.FormView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import location.LocationHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import app.util.ActivityUtils;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;
import app.util.FileUtils;
import app.util.LocationUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.location.LocationListenerCompat;

/**
 * Implements LocationListenerCompat and LocationHelper.AssetActionListener, so both kinds of
 * location callback land in this activity and write the coordinate fields that the capture and
 * submit gates read.
 */
public class EmergencyActivity extends BaseActivity implements FormView, LocationListenerCompat, LocationHelper.AssetActionListener {

    /**
     * Set to the activity itself in onCreate before setup runs, so the permission, settings and
     * receiver callbacks that use it always find it set.
     */
    private Context appContext;
    /**
     * Built in setupLocation with a 1000 ms interval and high-accuracy priority. The same request
     * object feeds the settings check, the first fused registration and the re-registration done
     * in launchCamera.
     */
    private LocationRequest locationRequest;
    /**
     * Created and initialised with this activity in setupLocation and passed as the callback for
     * fused updates. onDestroy removes it from the fused client and releases it, so it must not be
     * used before setup has run.
     */
    private LocationHelper locationTracker;
    /**
     * Zero means no fix yet. Submit and camera launch require both values to be non-zero, so a fix
     * lying exactly on the equator or the prime meridian counts as missing. Both location sources
     * overwrite these, and the latest fix wins whichever source sent it.
     */
    private double mLatitude = 0, mLongitude = 0;
    /**
     * Gate read by submit and camera launch. It is set true when the location permissions are
     * granted, when the settings check succeeds with location on, and on any platform fix. It is
     * recomputed from LocationUtils whenever the providers change.
     */
    private boolean isLocationEnabled = false;
    /**
     * Turns true on the first platform fix and then stays true.
     */
    private boolean isLocationReceived = false;
    /**
     * A new listener is made on each onResume and cleared in onPause, so each resume registers a
     * fresh instance.
     */
    private android.location.LocationListener locationListener;
    /**
     * Slot contents as file paths, with "" marking an empty slot. Only the first empty slot is
     * offered for capture, and every remove method shifts later paths down, so a filled path never
     * follows an empty one.
     */
    private String imagePath1 = "", imagePath2 = "", imagePath3 = "", imagePath4 = "", imagePath5 = "", imagePath6 = "", imagePath7 = "", imagePath8 = "", imagePath9 = "", imagePath10 = "";
    /**
     * One launcher per slot. Each is registered during onCreate through setup so that its result
     * reaches the matching onImageNResult; the Activity Result API requires registration before
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> imageLauncher1, imageLauncher2, imageLauncher3, imageLauncher4, imageLauncher5, imageLauncher6, imageLauncher7, imageLauncher8, imageLauncher9, imageLauncher10;
    /**
     * Registered in setupLocation for provider-change broadcasts and unregistered in onDestroy.
     */
    private final BroadcastReceiver mProviderChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads the device setting instead of inspecting the intent, so switching location
            // off clears the gate and switching it on sets it again.
            isLocationEnabled = LocationUtils.isLocationEnabled(appContext);
        }
    };
    /**
     * Filled by getActivityComponent().inject in onCreate. This has to happen before setup, which
     * attaches the view and binds validation through it.
     */
    @Inject
    FormPresenter presenter;

    /**
     * Containers for slots 2 to 10. Result handler N reveals container N+1, and refreshImageSlots,
     * the remove methods and onSubmitSuccess only ever hide them, so a container reappears only
     * after a successful capture in the slot before it.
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
     * Watched together with report_title by presenter.bindValidation, and emptied after a
     * successful submit.
     */
    @BindView(R.id.report_description)
    EditText report_description;

    @BindView(R.id.report_description_alert)
    TextView report_description_alert;

    /**
     * A thumbnail shows a placeholder and starts a capture when its slot is empty, or shows the
     * photo and opens a preview when filled. Its click listener is replaced on every refresh.
     */
    @BindView(R.id.report_image1)
    ImageView report_image1;

    @BindView(R.id.report_image10)
    ImageView report_image10;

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
     * Remove buttons are shown only for filled slots; a click runs the matching removeImageN.
     */
    @BindView(R.id.report_remove_image1)
    ImageView report_remove_image1;

    @BindView(R.id.report_remove_image10)
    ImageView report_remove_image10;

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

    /**
     * Enabled state and opacity are driven by the presenter through setSubmitEnabled; clicks go to
     * onSubmitClick through ButterKnife.
     */
    @BindView(R.id.report_submit)
    Button report_submit;

    @BindView(R.id.report_title)
    EditText report_title;

    @BindView(R.id.report_title_alert)
    TextView report_title_alert;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Carries no extras; the screen needs no input to start.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, EmergencyActivity.class);
        return intent;
    }

    /**
     * A disabled button is dimmed to half opacity so its state is visible; an enabled one returns
     * to full opacity.
     */
    @Override
    public void setSubmitEnabled(Boolean success) {
        report_submit.setEnabled(success);
        if (success) {
            report_submit.setAlpha(1f);
        } else {
            report_submit.setAlpha(0.5f);
        }
    }

    /**
     * Called by the presenter. true makes the title alert visible and false hides it.
     */
    @Override
    public void setFirstFieldValid(Boolean success) {
        if (success) {
            report_title_alert.setVisibility(View.VISIBLE);
        } else{
            report_title_alert.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the description: true shows its alert text and false hides it.
     */
    @Override
    public void setSecondFieldValid(Boolean success) {
        if (success) {
            report_description_alert.setVisibility(View.VISIBLE);
        } else{
            report_description_alert.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing all ten paths before refreshImageSlots leaves slot 1 empty, which puts back its
     * placeholder and hides containers 2 to 10. Clearing focus stops either text field from
     * keeping the cursor. The dialog callback does nothing.
     */
    @Override
    public void onSubmitSuccess() {
        report_title.setText("");
        report_description.setText("");
        imagePath1 = ""; imagePath2 = ""; imagePath3 = ""; imagePath4 = ""; imagePath5 = ""; imagePath6 = ""; imagePath7 = ""; imagePath8 = ""; imagePath9 = ""; imagePath10 = "";
        refreshImageSlots();
        getWindow().getDecorView().clearFocus();
        DialogFactory.showHtmlOkDialog(this, getString(R.string.DIALOG_REPORT_SUBMITTED), true, getString(R.string.dialog_ok), () -> ignoreResetDialogResult());
    }

    /**
     * Order matters. The layout is set before ButterKnife binds its views, injection happens
     * before setup uses the presenter, and appContext is assigned before setup registers callbacks
     * that read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        appContext = this;
        setup();
    }

    /**
     * Launchers are registered first, while still inside onCreate, before any capture can start.
     * The final refresh sets the initial state: every path is empty, so slot 1 shows the
     * placeholder with a capture action and containers 2 to 10 are hidden.
     */
    private void setup() {
        registerImage1Launcher();
        registerImage2Launcher();
        registerImage3Launcher();
        registerImage4Launcher();
        registerImage5Launcher();
        registerImage6Launcher();
        registerImage7Launcher();
        registerImage8Launcher();
        registerImage9Launcher();
        registerImage10Launcher();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The home button shows ic_back and is handled by onOptionsItemSelected, which closes
            // the screen.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        presenter.attachView(this);
        setupLocation();
        presenter.bindValidation(report_title, report_description);
        refreshImageSlots();
    }

    /**
     * No-op callback for the submit-confirmation dialog.
     */
    private static void ignoreResetDialogResult() {}

    /**
     * The try absorbs the IllegalArgumentException that unregisterReceiver throws for a receiver
     * that is not registered. Fused updates are stopped before locationTracker is released, and
     * the presenter is detached so no later presenter callback reaches the destroyed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mProviderChangedReceiver != null) {
                unregisterReceiver(mProviderChangedReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stopLocationUpdates();
        locationTracker.release();
        presenter.detachView();
    }

    /**
     * Walks the batch in order, so only the last location stays in the fields. An empty batch
     * leaves the previous values unchanged.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
        }
    }

    /**
     * Same steps as LocationUpdateListener.onLocationChanged. The fix is stored and the gate
     * opened before the mock check, and a location that ActivityUtils flags as mock ends the
     * screen with a toast.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        isLocationEnabled = true;
        if (!isLocationReceived) {
            isLocationReceived = true;
        }
        if (ActivityUtils.isMockLocation(location)) {
            AppUtils.showToast(this, getString(R.string.MSG_MOCK_LOCATION_DETECTED));
            finish();
        }
    }

    /**
     * The up arrow closes the screen. Returning true for every item means no item falls through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) finish();
        return true;
    }

    /**
     * Asks both GPS and network providers for updates at most every 5000 ms and 10 m. It returns
     * early only when neither fine nor coarse permission is granted. For example, with only coarse
     * granted, the condition is false and both providers are requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationUpdateListener();

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10,
                locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10,
                locationListener);
    }

    /**
     * Undoes the registration from onResume and clears the field, so the next onResume starts from
     * a fresh listener.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Location is checked before anything else. With the gate closed the user is asked to enable
     * location, and with no fix yet (either coordinate zero) the waiting toast shows. Otherwise
     * the presenter gets the trimmed texts, the coordinates as decimal strings and all ten paths,
     * with "" for empty slots; text validation is left to the presenter.
     */
    @OnClick(R.id.report_submit)
    public void onSubmitClick() {
        if (isLocationEnabled) {
            if (mLatitude != 0 && mLongitude != 0) {
                presenter.submitForm(report_title.getText().toString().trim(), report_description.getText().toString().trim(), String.valueOf(mLatitude), String.valueOf(mLongitude), imagePath1, imagePath2, imagePath3, imagePath4, imagePath5, imagePath6, imagePath7, imagePath8, imagePath9, imagePath10);
            } else {
                AppUtils.showToast(this, getString(R.string.MSG_WAITING_LOCATION_REPORT));
            }
        } else {
            AppUtils.showToast(this, getString(R.string.MSG_PLEASE_ENABLE_LOCATION));
        }
    }

    /**
     * Left empty; provider availability is tracked by mProviderChangedReceiver instead.
     */
    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Capture handlers differ only in request code, from 411 for slot 1 to 420 for slot 10, which
     * launchCamera maps back to that slot's launcher.
     */
    private void captureImage1(View view) {
        launchCamera(411);
    }

    /**
     * Preview handlers open the stored file. refreshImageSlots installs them only when the slot's
     * path is non-empty.
     */
    private void previewImage1(View view) {
        previewPhoto(new File(imagePath1));
    }

    private void captureImage2(View view) {
        launchCamera(412);
    }

    private void previewImage2(View view) {
        previewPhoto(new File(imagePath2));
    }

    private void captureImage3(View view) {
        launchCamera(413);
    }

    private void previewImage3(View view) {
        previewPhoto(new File(imagePath3));
    }

    private void captureImage4(View view) {
        launchCamera(414);
    }

    private void previewImage4(View view) {
        previewPhoto(new File(imagePath4));
    }

    private void captureImage5(View view) {
        launchCamera(415);
    }

    private void previewImage5(View view) {
        previewPhoto(new File(imagePath5));
    }


    private void captureImage6(View view) {
        launchCamera(416);
    }

    private void previewImage6(View view) {
        previewPhoto(new File(imagePath6));
    }

    private void captureImage7(View view) {
        launchCamera(417);
    }

    private void previewImage7(View view) {
        previewPhoto(new File(imagePath7));
    }

    private void captureImage8(View view) {
        launchCamera(418);
    }

    private void previewImage8(View view) {
        previewPhoto(new File(imagePath8));
    }

    private void captureImage9(View view) {
        launchCamera(419);
    }

    private void previewImage9(View view) {
        previewPhoto(new File(imagePath9));
    }

    private void captureImage10(View view) {
        launchCamera(420);
    }

    private void previewImage10(View view) {
        previewPhoto(new File(imagePath10));
    }

    // Removing an image moves every following image one slot forward
    private void removeImage1(View view) {
        // Each later path is copied down before its own slot is overwritten, so the sequence 2→1,
        // 3→2 and so on loses nothing. Example: with A, B, C in slots 1 to 3, the result is B, C,
        // "" and then empty slots. loadThumbnail skips "", so a slot that receives an empty path
        // keeps its old bitmap until the refreshImageSlots call at the end draws the placeholder.
        imagePath1 = imagePath2;
        loadThumbnail(new File(imagePath1), report_image1);
        imagePath2 = imagePath3;
        loadThumbnail(new File(imagePath2), report_image2);
        imagePath3 = imagePath4;
        loadThumbnail(new File(imagePath3), report_image3);
        imagePath4 = imagePath5;
        loadThumbnail(new File(imagePath4), report_image4);
        imagePath5 = imagePath6;
        loadThumbnail(new File(imagePath5), report_image5);
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        // Nothing follows slot 10, so it is always cleared after the shift.
        imagePath10 = "";
        // In the A, B, C example, container 3 stays visible and now shows the placeholder with a
        // capture action, while containers 4 to 10 are hidden.
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 2; slot 1 and everything before the removed slot are untouched.
     */
    private void removeImage2(View view) {
        imagePath2 = imagePath3;
        loadThumbnail(new File(imagePath2), report_image2);
        imagePath3 = imagePath4;
        loadThumbnail(new File(imagePath3), report_image3);
        imagePath4 = imagePath5;
        loadThumbnail(new File(imagePath4), report_image4);
        imagePath5 = imagePath6;
        loadThumbnail(new File(imagePath5), report_image5);
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 3.
     */
    private void removeImage3(View view) {
        imagePath3 = imagePath4;
        loadThumbnail(new File(imagePath3), report_image3);
        imagePath4 = imagePath5;
        loadThumbnail(new File(imagePath4), report_image4);
        imagePath5 = imagePath6;
        loadThumbnail(new File(imagePath5), report_image5);
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 4.
     */
    private void removeImage4(View view) {
        imagePath4 = imagePath5;
        loadThumbnail(new File(imagePath4), report_image4);
        imagePath5 = imagePath6;
        loadThumbnail(new File(imagePath5), report_image5);
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 5.
     */
    private void removeImage5(View view) {
        imagePath5 = imagePath6;
        loadThumbnail(new File(imagePath5), report_image5);
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 6.
     */
    private void removeImage6(View view) {
        imagePath6 = imagePath7;
        loadThumbnail(new File(imagePath6), report_image6);
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 7.
     */
    private void removeImage7(View view) {
        imagePath7 = imagePath8;
        loadThumbnail(new File(imagePath7), report_image7);
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Same shift starting at slot 8.
     */
    private void removeImage8(View view) {
        imagePath8 = imagePath9;
        loadThumbnail(new File(imagePath8), report_image8);
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Only slot 10 can move down into slot 9.
     */
    private void removeImage9(View view) {
        imagePath9 = imagePath10;
        loadThumbnail(new File(imagePath9), report_image9);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * The last slot has nothing after it to shift, so only its path is cleared. The remove button
     * is hidden here and again by the refresh.
     */
    private void removeImage10(View view) {
        report_remove_image10.setVisibility(View.GONE);
        imagePath10 = "";
        refreshImageSlots();
    }

    /**
     * Takes the captured file from FileUtils.getCurrentImagePath(), not from the result intent. On
     * RESULT_OK with an existing file, the location is written into the image and the thumbnail
     * and path are stored. If the file is missing, a toast shows and the slot stays empty. A
     * cancel is silent, and any other result code shows the file-not-found toast.
     */
    private void onImage1Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    // Uses the coordinates held when the result arrives, which may be newer than
                    // the ones checked before the camera was launched.
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image1);
                    // The path is assigned before refreshImageSlots so the refresh sees slot 1 as
                    // filled and gives it preview and remove actions.
                    imagePath1 = String.valueOf(file);
                    // Revealing container 2 lets the refresh offer slot 2 as the next capture
                    // target; the refresh itself never shows a container.
                    layout_report_image2.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 2, revealing container 3 on success.
     */
    private void onImage2Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image2);
                    imagePath2 = String.valueOf(file);
                    layout_report_image3.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 3, revealing container 4 on success.
     */
    private void onImage3Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image3);
                    imagePath3 = String.valueOf(file);
                    layout_report_image4.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 4, revealing container 5 on success.
     */
    private void onImage4Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image4);
                    imagePath4 = String.valueOf(file);
                    layout_report_image5.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 5, revealing container 6 on success.
     */
    private void onImage5Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image5);
                    imagePath5 = String.valueOf(file);
                    layout_report_image6.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 6, revealing container 7 on success.
     */
    private void onImage6Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image6);
                    imagePath6 = String.valueOf(file);
                    layout_report_image7.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 7, revealing container 8 on success.
     */
    private void onImage7Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image7);
                    imagePath7 = String.valueOf(file);
                    layout_report_image8.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 8, revealing container 9 on success.
     */
    private void onImage8Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image8);
                    imagePath8 = String.valueOf(file);
                    layout_report_image9.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for slot 9, revealing container 10 on success.
     */
    private void onImage9Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image9);
                    imagePath9 = String.valueOf(file);
                    layout_report_image10.setVisibility(View.VISIBLE);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Same flow for the last slot. No container follows it, so nothing is revealed.
     */
    private void onImage10Result(ActivityResult result) {
        switch(result.getResultCode()){
            case RESULT_OK:
                File file = new File(FileUtils.getCurrentImagePath());
                if (file.exists()) {
                    FileUtils.addLocationToImage(this, String.valueOf(Uri.fromFile(file)), String.valueOf(mLatitude), String.valueOf(mLongitude), true);
                    loadThumbnail(file, report_image10);
                    imagePath10 = String.valueOf(file);
                    refreshImageSlots();
                } else {
                    AppUtils.showToast(this, getString(R.string.FEEDBACK_IMAGE_NOT_FOUND));
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.FEEDBACK_FILE_NOT_FOUND));
                break;
        }
    }

    /**
     * Error listener for the camera permission request; it only shows a generic permission error
     * toast.
     */
    private void onPermissionError(DexterError error) {
        AppUtils.showToast(this, getString(R.string.MSG_ERROR_PERMISSION));
    }

    /**
     * String.valueOf of a File is its path, so a File built from an empty slot path is skipped and
     * leaves the view as it was. Otherwise Glide loads the image center-cropped into the view.
     */
    private void loadThumbnail(File image, ImageView imageView) {
        if (!String.valueOf(image).equalsIgnoreCase("")) {
            Glide.with(this).load(image)
                    .apply(RequestOptions.centerCropTransform()).into(imageView);
        }
    }

    /**
     * The dialog title is always the literal "Preview".
     */
    private void previewPhoto(File file) {
        DialogFactory.showFileImageDialog(this, "Preview", true, file);
    }

    /**
     * Everything after the network check runs in Dexter's asynchronous callback, so returning from
     * this method does not mean the camera has started. The steps are: network check, then
     * location and camera permissions, then the location gate and fix, then building the intent,
     * then dispatch by request code.
     */
    private void launchCamera(int requestCode) {
        if (CurrencyFormatter.isNetworkAvailable(this)) {
            Dexter.withContext(this)
                    .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                // Re-registers fused updates with the same callback, so a
                                // permission granted only just now also starts delivery. A fix
                                // from it arrives later, so this same tap can still end at the
                                // waiting toast.
                                LocationServices.getFusedLocationProviderClient(appContext).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                                if (isLocationEnabled) {
                                    if (mLatitude != 0 && mLongitude != 0) {
                                        Intent intent = null;
                                        // Up to API 24 the system camera writes to a file Uri, later versions use the in-app camera
                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                            Intent imageIntent = null;
                                            // The Uri is built from the presenter's user id and
                                            // username with the "report" label, and the camera app
                                            // writes the photo to it.
                                            Uri outPutfileUri = FileUtils.createImageUri(appContext, presenter.getUserId(), "report", presenter.getUsername());
                                            // A VM policy built from an empty builder replaces the
                                            // current one and drops any detectors set before,
                                            // including the one for file Uris sent to other apps.
                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                            StrictMode.setVmPolicy(builder.build());
                                            imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            imageIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                                            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
                                            intent = imageIntent;
                                        } else {
                                            // The return value is not used here; the result
                                            // handler later reads the path back through
                                            // FileUtils.getCurrentImagePath().
                                            FileUtils.createImageFile(appContext, presenter.getUserId(), "report", presenter.getUsername());
                                            intent = CameraxActivity.getStartIntent(EmergencyActivity.this);
                                            intent.putExtra("lens_facing", 1);
                                        }

                                        // Example: slot 5 passes 415, which launches
                                        // imageLauncher5, whose result goes to onImage5Result. A
                                        // code outside 411 to 420 matches no case and launches
                                        // nothing.
                                        switch (requestCode) {
                                            case 411:
                                                imageLauncher1.launch(intent);
                                                break;
                                            case 412:
                                                imageLauncher2.launch(intent);
                                                break;
                                            case 413:
                                                imageLauncher3.launch(intent);
                                                break;
                                            case 414:
                                                imageLauncher4.launch(intent);
                                                break;
                                            case 415:
                                                imageLauncher5.launch(intent);
                                                break;
                                            case 416:
                                                imageLauncher6.launch(intent);
                                                break;
                                            case 417:
                                                imageLauncher7.launch(intent);
                                                break;
                                            case 418:
                                                imageLauncher8.launch(intent);
                                                break;
                                            case 419:
                                                imageLauncher9.launch(intent);
                                                break;
                                            case 420:
                                                imageLauncher10.launch(intent);
                                                break;
                                        }
                                    } else {
                                        // Reached when the gate is open but either coordinate is
                                        // still zero.
                                        AppUtils.showToast(appContext, getString(R.string.MSG_WAITING_LOCATION_REPORT));
                                    }
                                } else {
                                    AppUtils.showToast(appContext, getString(R.string.MSG_PLEASE_ENABLE_LOCATION));
                                }
                            } else {
                                // Shown when any of the three permissions is denied; no location
                                // request or camera launch happens.
                                AppUtils.showToast(appContext, getString(R.string.MSG_ERROR_PERMISSION_RERUN));
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system permission dialog without showing a
                            // rationale first.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(error -> onPermissionError(error)).check();

        } else {
            // When offline, a dialog with the network message replaces the whole flow, and no
            // permission is asked.
            DialogFactory.showDataRosterDialog(this, getString(R.string.MSG_NETWORK_UNAVAILABLE), true, getString(R.string.dialog_ok), () -> ignoreDialogResult());
        }
    }

    /**
     * No-op callback for the offline dialog.
     */
    private static void ignoreDialogResult() {}

    // Empty slots show the upload placeholder and hide the slots after them
    private void refreshImageSlots() {
        // Slots are checked in order, and an empty slot hides every container after it. Because
        // later checks can only hide containers further on, the earliest empty slot decides which
        // containers disappear. Example: with slots 1 and 2 filled, both get preview and remove
        // actions, slot 3 shows the placeholder with a capture action, and containers 4 to 10 are
        // hidden.
        if (imagePath1.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image1);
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
            // Listeners are reassigned on every refresh, replacing the earlier ones, so a tap
            // always matches the slot's current content.
            report_image1.setOnClickListener(view -> captureImage1(view));
        } else {
            report_image1.setOnClickListener(view -> previewImage1(view));
            report_remove_image1.setVisibility(View.VISIBLE);
            report_remove_image1.setOnClickListener(view -> removeImage1(view));
        }
        if (imagePath2.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image2);
            report_remove_image2.setVisibility(View.GONE);
            layout_report_image3.setVisibility(View.GONE);
            layout_report_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image2.setOnClickListener(view -> captureImage2(view));
        } else {
            report_image2.setOnClickListener(view -> previewImage2(view));
            report_remove_image2.setVisibility(View.VISIBLE);
            report_remove_image2.setOnClickListener(view -> removeImage2(view));
        }
        if (imagePath3.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image3);
            report_remove_image3.setVisibility(View.GONE);
            layout_report_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image3.setOnClickListener(view -> captureImage3(view));
        } else {
            report_image3.setOnClickListener(view -> previewImage3(view));
            report_remove_image3.setVisibility(View.VISIBLE);
            report_remove_image3.setOnClickListener(view -> removeImage3(view));
        }
        if (imagePath4.equalsIgnoreCase("")) {
            report_remove_image4.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image4);
            report_remove_image4.setVisibility(View.GONE);
            layout_report_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image4.setOnClickListener(view -> captureImage4(view));
        } else {
            report_image4.setOnClickListener(view -> previewImage4(view));
            report_remove_image4.setVisibility(View.VISIBLE);
            report_remove_image4.setOnClickListener(view -> removeImage4(view));
        }
        if (imagePath5.equalsIgnoreCase("")) {
            report_remove_image5.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image5);
            report_remove_image5.setVisibility(View.GONE);
            layout_report_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image5.setOnClickListener(view -> captureImage5(view));
        } else {
            report_image5.setOnClickListener(view -> previewImage5(view));
            report_remove_image5.setVisibility(View.VISIBLE);
            report_remove_image5.setOnClickListener(view -> removeImage5(view));
        }
        if (imagePath6.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image6);
            report_remove_image6.setVisibility(View.GONE);
            layout_report_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image6.setOnClickListener(view -> captureImage6(view));
        } else {
            report_image6.setOnClickListener(view -> previewImage6(view));
            report_remove_image6.setVisibility(View.VISIBLE);
            report_remove_image6.setOnClickListener(view -> removeImage6(view));
        }
        if (imagePath7.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image7);
            report_remove_image7.setVisibility(View.GONE);
            layout_report_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image7.setOnClickListener(view -> captureImage7(view));
        } else {
            report_image7.setOnClickListener(view -> previewImage7(view));
            report_remove_image7.setVisibility(View.VISIBLE);
            report_remove_image7.setOnClickListener(view -> removeImage7(view));
        }
        if (imagePath8.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image8);
            report_remove_image8.setVisibility(View.GONE);
            layout_report_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image8.setOnClickListener(view -> captureImage8(view));
        } else {
            report_image8.setOnClickListener(view -> previewImage8(view));
            report_remove_image8.setVisibility(View.VISIBLE);
            report_remove_image8.setOnClickListener(view -> removeImage8(view));
        }
        if (imagePath9.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image9);
            report_remove_image9.setVisibility(View.GONE);
            layout_report_image10.setVisibility(View.GONE);
            report_image9.setOnClickListener(view -> captureImage9(view));
        } else {
            report_image9.setOnClickListener(view -> previewImage9(view));
            report_remove_image9.setVisibility(View.VISIBLE);
            report_remove_image9.setOnClickListener(view -> removeImage9(view));
        }
        if (imagePath10.equalsIgnoreCase("")) {
            Glide.with(this).load(R.drawable.ic_image_upload).into(report_image10);
            report_remove_image10.setVisibility(View.GONE);
            report_image10.setOnClickListener(view -> captureImage10(view));
        } else {
            report_image10.setOnClickListener(view -> previewImage10(view));
            report_remove_image10.setVisibility(View.VISIBLE);
            report_remove_image10.setOnClickListener(view -> removeImage10(view));
        }
    }

    /**
     * Binds slot 1's launcher to onImage1Result. Like the nine below it, it must run during
     * onCreate.
     */
    private void registerImage1Launcher() {
        imageLauncher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage1Result(result));
    }

    private void registerImage2Launcher() {
        imageLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage2Result(result));
    }

    private void registerImage3Launcher() {
        imageLauncher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage3Result(result));
    }

    private void registerImage4Launcher() {
        imageLauncher4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage4Result(result));
    }

    private void registerImage5Launcher() {
        imageLauncher5 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage5Result(result));
    }

    private void registerImage6Launcher() {
        imageLauncher6 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage6Result(result));
    }

    private void registerImage7Launcher() {
        imageLauncher7 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage7Result(result));
    }

    private void registerImage8Launcher() {
        imageLauncher8 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage8Result(result));
    }

    private void registerImage9Launcher() {
        imageLauncher9 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage9Result(result));
    }

    private void registerImage10Launcher() {
        imageLauncher10 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onImage10Result(result));
    }

    /**
     * The receiver, tracker and request are set up before the permission check because its
     * callback uses both locationTracker and locationRequest. The settings check is started right
     * after and does not wait for the permission result.
     */
    private void setupLocation() {
        registerReceiver(mProviderChangedReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        this.locationTracker = new LocationHelper();
        this.locationTracker.init(appContext, this);

        // The 1000 ms interval and fastest interval apply to the fused updates only; platform
        // updates use their own 5000 ms and 10 m limits from onResume.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        Dexter.withContext(this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // On a grant, fused updates are delivered on the calling thread's looper
                        // and the gate opens. A denial changes nothing here.
                        if (report.areAllPermissionsGranted()) {
                            LocationServices.getFusedLocationProviderClient(appContext).requestLocationUpdates(locationRequest, locationTracker, Looper.myLooper());
                            isLocationEnabled = true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        @SuppressWarnings("MissingPermission")
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(appContext).checkLocationSettings(builder.build());
        // The activity-bound overloads drop these listeners when the activity stops, so a late
        // answer does not reach a stopped screen.
        task.addOnSuccessListener(this, response -> onLocationSettingsResponse(response));
        task.addOnFailureListener(this, e -> onLocationSettingsFailure(e));
    }

    /**
     * Acts only when the device setting reports location on. It then opens the gate, and warns
     * first if either coordinate is still zero, which is likely this early.
     */
    private void onLocationSettingsResponse(LocationSettingsResponse response) {
        if (LocationUtils.isLocationEnabled(appContext)) {
            if (mLatitude == 0 || mLongitude == 0) {
                AppUtils.showToast(appContext, getString(R.string.MSG_UNABLE_TO_RETRIEVE_CURRENT_LOCATION));
            }
            isLocationEnabled = true;
        }
    }

    /**
     * Only resolvable failures are handled: they show the system dialog under request code 101.
     * Any other failure is ignored, and a failure to send the dialog is just printed.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(this, 101);
            } catch (IntentSender.SendIntentException sendEx) {
                sendEx.printStackTrace();

            }
        }
    }

    /**
     * Removes only the fused updates tied to locationTracker; platform updates are removed in
     * onPause.
     */
    private void stopLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(appContext)
                .removeLocationUpdates(locationTracker);
    }

    /**
     * Both overrides pass through to the interface defaults. The list form's default hands each
     * location in turn to onLocationChanged(Location).
     */
    @Override
    public void onFlushComplete(int requestCode) {
        LocationListenerCompat.super.onFlushComplete(requestCode);
    }

    @Override
    public void onLocationChanged(List<Location> locations) {
        LocationListenerCompat.super.onLocationChanged(locations);
    }

    /**
     * Empty; the status callback plays no part in the location gate.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    /**
     * Platform listener registered for both providers in onResume. As an inner class it writes the
     * activity's coordinate and gate fields directly, using the same rules as the activity's own
     * onLocationChanged.
     */
    private class LocationUpdateListener implements android.location.LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // The fix is stored and the gate opened before the mock check, so a mock fix still
            // updates the fields just before the screen finishes.
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            isLocationEnabled = true;
            if (!isLocationReceived) {
                isLocationReceived = true;
            }
            // A location flagged as mock by ActivityUtils ends the screen after a toast, so no
            // report can be sent from it.
            if (ActivityUtils.isMockLocation(location)) {
                AppUtils.showToast(appContext, getString(R.string.MSG_MOCK_LOCATION_DETECTED));
                finish();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) { }

        @Override
        public void onProviderEnabled(String provider) { }

        @Override
        public void onProviderDisabled(String provider) { }
    }
}
