/*
 * Scans QR codes with the back camera and turns each decoded payload into a presenter call, picked
 * by its first four characters and by the "view_type" extra. The presenter answers through the
 * SessionView callbacks below, such as showItem, showRecordId, showResult and the failure methods.
 * showItem starts a photo capture through captureLauncher: the system camera on API level N and
 * lower, CameraxActivity on newer ones. onCaptureResult saves the capture data and opens a preview
 * screen through resultLauncher, and an OK result from that preview closes the scanner. scanLocked
 * lets only one payload through per resume, and onResume clears it.
 */
package net.pelnolia.mobile.features.main.reusable.scanner;

import net.pelnolia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.CameraSelector;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.CaptureDialogCallback;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

import app.session.SessionPresenter;
import app.session.SessionView;

import java.io.File;

import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignActivity;
import net.pelnolia.mobile.features.main.home.assets.cart.send.CartSendActivity;
import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivity;
import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewActivity;
import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;
import net.pelnolia.mobile.shared.custom.PointsOverlayView;
import net.pelnolia.mobile.shared.custom.ScannerOverlay;

import report3.ReportRecord;

import app.base.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts;


public class ScannerActivity extends BaseActivity implements SessionView, QRCodeReaderView.OnQRCodeReadListener {

    /**
     * Filled in by ButterKnife.bind in onCreate, so these are null until setContentView and bind
     * have both run.
     */
    @BindView(R.id.qr_reader_view) QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.points_overlay_view) PointsOverlayView pointsOverlayView;
    @BindView(R.id.scanner_geotagging) ScannerOverlay scannerGeotagging;
    @BindView(R.id.scanner_opname) ScannerOverlay scannerOpname;
    @BindView(R.id.scanner_opname_note) TextView scannerOpnameNote;
    @BindView(R.id.float_assets) FloatingActionButton floatingAssets;

    /**
     * Set from outside through ScannerActivityInjector.injectPresenter; onCreate calls attachView
     * on it, so it must be set by then.
     */
    SessionPresenter presenter;
    /**
     * Set by the first decoded payload and cleared only in onResume, so each resume handles at
     * most one payload.
     */
    private boolean scanLocked = false;
    /**
     * viewType, latitude and longitude are replaced by intent extras in readIntentExtras;
     * assetCode is filled by showItem before a capture starts.
     */
    private String viewType = "", assetCode = "", latitude = "", longitude = "";
    /**
     * Set by showItem and forwarded to the preview screen after a successful capture.
     */
    private int assetId = 0;
    private String assetName = "";

    /**
     * captureLauncher gets the camera's result and resultLauncher gets the preview screen's
     * result; both are registered in onCreate, before the activity starts.
     */
    private ActivityResultLauncher<Intent> captureLauncher;
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * The camera writes to FileUtils.getPhotoPath(), which showItem prepares; checking that the
     * file exists covers an OK result with no file written.
     */
    private void onCaptureResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                File file = new File(FileUtils.getPhotoPath());
                if (file.exists()) {
                    Intent intent;
                    Uri imageUri = Uri.fromFile(file);
                    // Only "opname" passes true to saveCaptureData and opens AssetPreviewActivity;
                    // every other view type, "opname_wh" included, passes false and opens
                    // AssetsPreviewActivity.
                    if (viewType.equalsIgnoreCase("opname")) {
                        FileUtils.saveCaptureData(this, String.valueOf(imageUri), latitude, longitude, true, presenter.getToken(), assetCode, presenter.getApi().getUserId(), "");
                        intent = AssetPreviewActivity.getStartIntent(this);
                    } else {
                        FileUtils.saveCaptureData(this, String.valueOf(imageUri), latitude, longitude, false, presenter.getToken(), assetCode, presenter.getApi().getUserId(), "");
                        intent = AssetsPreviewActivity.getStartIntent(this);
                    }

                    // The asset id goes out as a string, for example 45 becomes "45".
                    intent.putExtra("asset_id", String.valueOf(assetId));
                    intent.putExtra("file", FileUtils.getPhotoPath());
                    intent.putExtra("filename", FileUtils.getPhotoFileName());
                    intent.putExtra("asset_name", assetName);
                    intent.putExtra("is_approval", false);
                    // Launched through resultLauncher so that onResultFinished can close the
                    // scanner when the preview returns OK.
                    resultLauncher.launch(intent);
                } else {
                    AppUtils.showToast(this, "Gagal menyimpan foto");
                }
                break;
            // A cancelled capture does nothing here; onResume then unlocks scanning and restarts
            // the camera.
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_capture_error));
                break;
        }
    }

    /**
     * RESULT_OK from the preview closes the scanner, a cancel falls back to scanning, and any
     * other code shows the camera error string.
     */
    private void onResultFinished(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                finish();
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                AppUtils.showToast(this, getString(R.string.camera_capture_error));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the views exist, and inject must run
        // before attachView, or presenter would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        registerCaptureLauncher();
        registerResultLauncher();
        qrCodeReaderView.setOnQRCodeReadListener(this);
        // The reader refocuses every 2000 ms, keeps the torch on and uses the back camera.
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setTorchEnabled(true);
        qrCodeReaderView.setBackCamera();
        presenter.attachView(this);
        // Extras are read before the branch below because viewType decides which overlays show.
        readIntentExtras(getIntent());
        // "geotagging" and "patrol" show only the geotagging overlay, and "opname" and "opname_wh"
        // show the opname overlay and its note. Any other type, for example "assign" or "sending",
        // shows the geotagging overlay plus the button that leaves the scanner.
        if (viewType.equalsIgnoreCase("geotagging") || viewType.equalsIgnoreCase("patrol")) {
            floatingAssets.setVisibility(View.GONE);
            scannerGeotagging.setVisibility(View.VISIBLE);
            scannerOpname.setVisibility(View.GONE);
            scannerOpnameNote.setVisibility(View.GONE);
        } else if (viewType.equalsIgnoreCase("opname") || viewType.equalsIgnoreCase("opname_wh")) {
            floatingAssets.setVisibility(View.GONE);
            scannerGeotagging.setVisibility(View.GONE);
            scannerOpname.setVisibility(View.VISIBLE);
            scannerOpnameNote.setVisibility(View.VISIBLE);
        } else {
            floatingAssets.setVisibility(View.VISIBLE);
            scannerGeotagging.setVisibility(View.VISIBLE);
            scannerOpname.setVisibility(View.GONE);
            scannerOpnameNote.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while paused and started again in onResume.
        qrCodeReaderView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming is what unlocks scanning after a dialog, capture or preview, and it also clears
        // the drawn points.
        scanLocked = false;
        pointsOverlayView.setPoints(null);
        qrCodeReaderView.startCamera();
    }

    @OnClick(R.id.float_assets)
    public void onScannerClick() {
        // The scanner finishes before the next screen starts: "assign" goes to CartAssignActivity,
        // "sending" goes to CartSendActivity, and any other type just closes.
        if (viewType.equalsIgnoreCase("assign")) {
            finish();
            startActivity(CartAssignActivity.getStartIntent(this));
        } else if (viewType.equalsIgnoreCase("sending")) {
            finish();
            startActivity(CartSendActivity.getStartIntent(this));
        } else {
            finish();
        }
    }

    private void readIntentExtras(Intent intent) {
        // Callers must put "view_type" on the intent, because the code calls equalsIgnoreCase on
        // it; latitude and longitude are used by "0003" payloads and by capture saving.
        viewType = intent.getStringExtra("view_type");
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
    }

    @Override
    public void onQRCodeRead(String serverResponse, PointF[] points) {
        // The points are drawn and the camera stops before the lock check, so extra reads that
        // arrive after the first also stop the camera.
        pointsOverlayView.setPoints(points);
        qrCodeReaderView.stopCamera();
        if (!scanLocked) {
            // The lock is taken before validation, so a rejected payload also leaves scanning
            // locked until the next onResume.
            scanLocked = true;
            // A payload shorter than four characters cannot hold an action prefix, so it only gets
            // the error toast.
            if (serverResponse.length() < 4) {
                AppUtils.showToast(this, getString(2131886635));
                return;
            }
            // The first four characters select the action, the rest is its parameter.
            String action = serverResponse.substring(0, 4);
            // For example, "000245" gives action "0002" and parameter "45"; in "assign" mode that
            // becomes requestUpdate(45, 0).
            String parameter = serverResponse.substring(4);
            switch (action) {
                case "0001":
                    presenter.loadList(parameter);
                    break;
                case "0002":
                    try {
                        // "assign" passes 0 and "sending" passes 1 as the second argument,
                        // "opname" and "opname_wh" load the item, and any other view type ignores
                        // the payload.
                        if (viewType.equalsIgnoreCase("assign")) {
                            presenter.requestUpdate(Integer.parseInt(parameter), 0);
                        } else if (viewType.equalsIgnoreCase("sending")) {
                            presenter.requestUpdate(Integer.parseInt(parameter), 1);
                        } else if (viewType.equalsIgnoreCase("opname") || viewType.equalsIgnoreCase("opname_wh")) {
                            presenter.loadItem(Integer.parseInt(parameter));
                        }
                    } catch (NumberFormatException e) {
                        AppUtils.showToast(this, getString(2131886635));
                    }
                    break;
                case "0003":
                    // The coordinates from the starting intent go to submitRecord along with the
                    // parameter.
                    presenter.submitRecord(latitude, longitude, parameter);
                    break;
                default:
                    // An unknown prefix, for example "0009x", gets the same error toast.
                    AppUtils.showToast(this, getString(2131886635));
                    break;
            }
        }
    }

    @Override
    public void showItem(int id, String name, String code) {
        assetId = id;
        assetName = name;
        assetCode = code;
        if (!presenter.isLoggedIn()) {
            Intent intent;
            // On API level N and lower, the image Uri is created first and handed to the system
            // camera as EXTRA_OUTPUT, after a default StrictMode VM policy is set. Newer versions
            // prepare the file through FileUtils and use CameraxActivity with the back lens.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                Uri imageUri = FileUtils.createImageUri(this, presenter.getUserName(), presenter.getCompanyCode(), id);
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                FileUtils.prepareImageFile(this, presenter.getUserName(), presenter.getCompanyCode(), id);
                intent = CameraxActivity.getStartIntent(this);
                intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
            }
            captureLauncher.launch(intent);
        } else {
            DialogFactory.showCheckboxDialog(this, name, getString(2131886705), true, getString(R.string.label_yes), new CaptureDialogCallback() {
                @Override
                public void onCapture() {
                    Intent intent;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                        Uri imageUri = FileUtils.createImageUri(ScannerActivity.this, presenter.getUserName(), presenter.getCompanyCode(), id);
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        FileUtils.prepareImageFile(ScannerActivity.this, presenter.getUserName(), presenter.getCompanyCode(), id);
                        intent = CameraxActivity.getStartIntent(ScannerActivity.this);
                        intent.putExtra("lens_facing", CameraSelector.LENS_FACING_BACK);
                    }
                    captureLauncher.launch(intent);
                }

                @Override
                public void onCheckedChanged(CheckBox checkBox) {
                    // Ticking the box turns auto-login off, and unticking it turns auto-login back
                    // on.
                    presenter.setAutoLoginEnabled(!checkBox.isChecked());
                }
            });
        }
    }

    @Override
    public void showRecordId(String recordId) {
        DialogFactory.showInfoDialog(this, String.format("%s %s", getString(2131886708), recordId), false, getString(R.string.yes), this::finish);
    }

    @Override
    public void showResult(ReportRecord record, String message) {
        Intent intent = BrowserActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", "Preview");
        intent.putExtra("mode", "viewer");
        intent.putExtra("url", record.getUrl());
        intent.putExtra("lat", record.getLatitude());
        intent.putExtra("lng", record.getLongitude());
        startActivity(intent);
    }

    @Override
    public void showLoadFailure() {
        DialogFactory.showErrorDialog(this, getString(2131886634), false, getString(R.string.yes), this::finish);
    }

    @Override
    public void showConfirmed() {
        AppUtils.showToast(this, getString(2131886744));
        finish();
        startActivity(getIntent());
    }

    @Override
    public void showFailure() {
        AppUtils.showToast(this, getString(2131886743));
        finish();
        startActivity(getIntent());
    }

    @Override
    public void showRequestError() {
        DialogFactory.showErrorDialog(this, getString(2131886635), false, getString(R.string.yes), this::finish);
    }

    private void registerCaptureLauncher() {
        // Registration has to happen while the activity is being created, which is why onCreate
        // calls this.
        captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCaptureResult);
    }

    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultFinished);
    }

    /**
     * The intent carries no extras; callers add "view_type" and, where needed, "latitude" and
     * "longitude".
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

}
