/*
 * Records a video with CameraX and stores it through MediaStore under the name and relative path
 * taken from the launching intent. After the user confirms, it passes the file, with those extras,
 * to the CloudUploadPresenter. The camera is bound only after Dexter reports that every requested
 * permission is granted. Until then videoCapture stays null and startRecording returns without
 * recording. The capture button toggles between starting and stopping a recording. A main-looper
 * handler stops any recording after 31 seconds, and the Finalize event restores the record icon
 * and offers the upload. showUploadSuccess is the presenter's callback; it shows a dialog whose OK
 * finishes the activity.
 */
package net.pelnolia.mobile.features.videoCamera;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import app.base.BaseActivity;
import app.cloudupload.CloudUploadPresenter;
import app.cloudupload.CloudUploadView;
import app.util.AppUtils;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.util.concurrent.ListenableFuture;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Quality;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoRecordEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelnolia.mobile.R;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;

public class VideoCamXActivity extends BaseActivity implements CloudUploadView {
    /**
     * Set by VideoCamXPresenterInjector through this package-visible field before attach is called
     * in onCreate.
     */
    CloudUploadPresenter presenter;

    @BindView(R.id.preview_viewx)
    PreviewView previewView;

    @BindView(R.id.capture_button)
    ImageButton capture;

    @BindView(R.id.toggle_flash)
    ImageButton toggleFlash;

    @BindView(R.id.flip_camera)
    ImageButton flipCamera;

    ExecutorService executor;
    /**
     * Non-null only while a recording runs. The stop click, the auto-stop runnable and the
     * Finalize handler each reset it to null.
     */
    Recording activeRecording = null;
    VideoCapture<Recorder> videoCapture = null;
    /**
     * Passed to CameraSelector.requireLensFacing, where 1 is CameraSelector.LENS_FACING_BACK and 0
     * is LENS_FACING_FRONT, so the back camera is used first.
     */
    int lensFacing = 1;
    private String fileName = "";
    /**
     * Read from the "idstockopname" extra with a default of 0, and forwarded only to uploadFile.
     */
    private int garreDexId;
    private String rawPath = "";

    private long recordingStartTime = 0;
    private boolean isRecording = false;
    /**
     * Bound to the main looper, so the auto-stop runnable can touch the capture button directly.
     */
    private final Handler autoStopHandler = new Handler(Looper.getMainLooper());


    /**
     * Sets no extras. Callers must add "filename", "raw_path" and "idstockopname", or fileName and
     * rawPath end up null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, VideoCamXActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Extras must be read before any recording, since startRecording and upload use fileName,
        // rawPath and garreDexId.
        readIntentExtras(getIntent());

        // Attaching the view lets the presenter call showUploadSuccess once an upload finishes.
        presenter.attach(this);

        //add permissions need
        ArrayList<String> permission = new ArrayList<>();
        // Tambahkan izin lokasi
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Every permission in this list must be granted before the camera is bound.
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permission.add(android.Manifest.permission.CAMERA);
        permission.add(Manifest.permission.RECORD_AUDIO);

        // Storage permission depends on the API level. Q through S_V2 request read only, and
        // TIRAMISU and later request READ_MEDIA_IMAGES. Any older level requests both write and
        // read.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case Build.VERSION_CODES.TIRAMISU:
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                break;
            default:
                // Levels above UPSIDE_DOWN_CAKE also request READ_MEDIA_IMAGES. Any level below Q
                // falls through to request both storage permissions; API 28, for example, gets
                // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                    break;
                }
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        Dexter.withContext(this)
                .withPermissions(permission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is refused, only a toast is shown. The camera stays
                        // unbound, so later capture clicks record nothing.
                        if (report.areAllPermissionsGranted()) {
                            bindCamera(lensFacing);
                        } else {
                            AppUtils.showToast(getApplicationContext(), getString(R.string.failed_perms));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once instead of showing an explanation first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(this::onPermissionError)
                .check();

        flipCamera.setOnClickListener(this::toggleLensFacing);

        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops only when a recording object exists. If startRecording returned early,
                // activeRecording stays null and the next click tries to start again.
                if (isRecording && activeRecording != null) {
                    // Stop the ongoing recording
                    if (System.currentTimeMillis() - recordingStartTime < 31000) {
                        // Recording is shorter than 31 seconds, finalize
                        activeRecording.stop();
                        activeRecording = null;
                        capture.setImageResource(R.drawable.ic_record);
                    } else {
                        // Recording has reached 31 seconds, finalize
                        activeRecording.stop();
                        activeRecording = null;
                        capture.setImageResource(R.drawable.ic_record);
                    }
                    // The Finalize event later closes the recording and offers the upload; this
                    // only resets the toggle.
                    isRecording = false;
                } else {
                    // Start recording
                    startRecording();
                    // The start time and flag are set even when startRecording returned early,
                    // because the null activeRecording still sends the next click back to this
                    // branch.
                    recordingStartTime = System.currentTimeMillis();
                    isRecording = true;

                    // Set a timer to automatically stop recording after 31 seconds
                    autoStopHandler.removeCallbacksAndMessages(null);
                    autoStopHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A recording already stopped by hand has left activeRecording null,
                            // so the runnable then does nothing.
                            if (activeRecording != null) {
                                activeRecording.stop();
                                activeRecording = null;
                                capture.setImageResource(R.drawable.ic_record);
                                isRecording = false;
                            }
                        }
                    }, 31000);
                }
            }
        });

        // Shut down in onDestroy.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    private void toggleLensFacing(View view) {
        // Alternates between 1 and 0. bindCamera then unbinds all use cases and builds a new
        // videoCapture for the chosen lens.
        if (lensFacing == 1) {
            lensFacing = 0;
        } else {
            lensFacing = 1;
        }

        // Rebind the lifecycle with the new lensFacing value
        bindCamera(lensFacing);
    }


    private void onPermissionError(DexterError dexterError) {
        AppUtils.showToast(getApplicationContext(), getString(R.string.no_permission_multi));
    }

    /**
     * Reached only from the flash button listener that bindCamera sets, with the camera bound at
     * that time.
     */
    private void toggleTorch(Camera camera) {
        if (camera.getCameraInfo().hasFlashUnit()) {
            // A torch state of 0 is TorchState.OFF, so this click turns the torch on; any other
            // state turns it off.
            if (camera.getCameraInfo().getTorchState().getValue() == 0) {
                // When the torch is off, turn it on.
                camera.getCameraControl().enableTorch(true);
                toggleFlash.setImageResource(R.drawable.ic_flash_on);
            } else {
                // When the torch is on, turn it off.
                camera.getCameraControl().enableTorch(false);
                toggleFlash.setImageResource(R.drawable.ic_flash_off);
            }
        } else {
            runOnUiThread(this::showFlashUnavailable);
        }
    }

    private void showFlashUnavailable() {
        Toast.makeText(getApplicationContext(), "Flash is not available currently", Toast.LENGTH_SHORT).show();
    }


    /**
     * Called by the presenter after uploadFile succeeds. OK in the dialog finishes the activity.
     */
    @Override
    public void showUploadSuccess() {
        DialogFactory.showTextOkDialog(this, getString(R.string.stover_saved), false, getString(R.string.strOK), this::finish);
    }


    /**
     * getStringExtra returns null for a missing key, and the id falls back to 0.
     */
    private void readIntentExtras(Intent extras) {
        fileName = extras.getStringExtra("filename");
        rawPath = extras.getStringExtra("raw_path");
        garreDexId = extras.getIntExtra("idstockopname", 0);
    }

    /**
     * The stop icon is shown before the guard below, so an early return leaves it showing until
     * the next click.
     */
    public void startRecording() {
        capture.setImageResource(R.drawable.ic_stop);

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The file is written under rawPath in shared video storage, with fileName as its display
        // name.
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH,
                rawPath);

        MediaStoreOutputOptions mediaStoreOutputOptions = new MediaStoreOutputOptions.Builder(
                getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                .setContentValues(contentValues)
                .build();

        // Recording needs a bound camera and the audio permission, because the recording is
        // prepared with audio enabled.
        if (videoCapture == null || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Events are delivered on the main executor, so the handler below can change views and
        // show dialogs directly.
        activeRecording = videoCapture.getOutput()
                .prepareRecording(getApplicationContext(), mediaStoreOutputOptions)
                .withAudioEnabled()
                .start(ContextCompat.getMainExecutor(getApplicationContext()), new Consumer<VideoRecordEvent>() {
                    @Override
                    public void accept(VideoRecordEvent videoRecordEvent) {
                        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
                            // Set button in recording state
                            capture.setImageResource(R.drawable.ic_stop);
                        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
                            // Finalize arrives once per recording, whether it ended by click, by
                            // auto-stop or with an error.
                            VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) videoRecordEvent;
                            if (!finalizeEvent.hasError()) {
                                // Handle video saved
                                Uri savedUri = finalizeEvent.getOutputResults().getOutputUri();
                                // The upload needs a File, so the content Uri is turned into a
                                // path through the MediaStore DATA column.
                                String realFilePath = getFilePathFromUri(savedUri);
                                if (realFilePath != null) {
                                    File  videoFile = new File(realFilePath);
                                    // The upload starts only after the user taps OK in the confirm
                                    // dialog.
                                    DialogFactory.showTextOkDialog(VideoCamXActivity.this, getString(R.string.stover_save_confirm), false, getString(R.string.strOK), () -> upload(videoFile));
                                } else {
                                    // Video saved but could not get the file path
                                    AppUtils.showToast(getApplicationContext(), getString(R.string.failed_save));
                                }
                            } else {
                                //error
                                String errorMessage = "Error: " + finalizeEvent.getError();
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            }

                            // activeRecording may already be null when a click or the auto-stop
                            // ended the recording.
                            if (activeRecording != null) {
                                activeRecording.close();
                                activeRecording = null;
                            }
                            capture.setImageResource(R.drawable.ic_record);
                        }
                    }

                    private void upload(File videoFile) {
                        // Sends the intent extras read in onCreate along with the saved file.
                        presenter.uploadFile(videoFile, rawPath, fileName, garreDexId);
                    }
                });

    }

    /**
     * Returns null when the query gives no cursor or no rows. The cursor is closed whenever one
     * was returned.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = null;
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Works asynchronously: the listener runs on the main executor once the camera provider is
     * ready. unbindAll comes before binding, so a lens flip replaces the preview and capture use
     * cases instead of adding more. bindToLifecycle throws IllegalArgumentException when no camera
     * matches the lens facing, and that case is only logged.
     */
    public void bindCamera(int lensFacing) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getApplicationContext());
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());

                    Recorder videoCaptureConfig = new Recorder.Builder()
                            .setQualitySelector(QualitySelector.from(Quality.PREFERRED))
                            .build();

                    // Replaced on every bind, so startRecording always uses the capture tied to
                    // the current lens.
                    videoCapture = VideoCapture.withOutput(videoCaptureConfig);
                    cameraProvider.unbindAll();

                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                    Camera camera = cameraProvider.bindToLifecycle(VideoCamXActivity.this,
                            cameraSelector,
                            preview,
                            videoCapture);

                    // Configure toggle torch button
                    toggleFlash.setOnClickListener(view -> handleTorchClick(camera, view));
                } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            private void handleTorchClick(Camera camera, View view) {
                toggleTorch(camera);
            }
        }, ContextCompat.getMainExecutor(getApplicationContext()));
    }
}
