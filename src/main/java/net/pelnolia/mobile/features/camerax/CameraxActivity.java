/*
 * Runs a camera screen that saves one photo to a file and then finishes with a result. onCreate
 * picks the lens from the intent, starts tracking device orientation and waits for the camera
 * provider from the view model. When the provider arrives, camera and location permissions are
 * requested, and only when all are granted does resumeCamera bind a preview and an image-capture
 * use case. Flash and flip clicks change flashMode or cameraSelector and rebind both use cases.
 * Releasing a touch on the capture button saves a picture on the single-thread executor, using the
 * rotation last computed by the orientation listener, and passes the result to ImageSaveCallback.
 */
package net.pelnolia.mobile.features.camerax;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.pr.view.PrPresenter;
import app.pr.view.PrView;
import app.util.AppUtils;
import app.util.FileUtils;
import app.viewmodel.CameraProviderViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import androidx.camera.core.CameraSelector;

import net.pelnolia.mobile.R;

public class CameraxActivity extends BaseActivity implements PrView {
    @Inject
    PrPresenter presenter;

    @BindView(R.id.camerax_preview_view)
    PreviewView previewView;

    @BindView(R.id.camerax_btn_flash_off)
    ImageButton mButtonFlashOff;

    @BindView(R.id.camerax_btn_flash_on)
    ImageButton mButtonFlashOn;

    @BindView(R.id.camerax_btn_capture)
    ImageButton mButtonCapture;
    @BindView(R.id.camerax_btn_flip)
    ImageButton mButtonFlip;

    private OrientationEventListener orientationListener;
    /**
     * The background thread on which takePicture delivers its callback, created lazily in
     * resumeCamera.
     */
    private ExecutorService cameraExecutor;
    /**
     * lensFacing is overwritten from the intent in onCreate. targetRotation holds a
     * Surface.ROTATION_* constant that the orientation listener updates and each capture applies.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT, targetRotation = 0;
    /**
     * Read each time imageCapture is rebuilt, so a change only takes effect after
     * bindCameraUseCases runs.
     */
    private int flashMode = ImageCapture.FLASH_MODE_OFF;

    /**
     * Null until the view model delivers it, and each binding method does nothing while it is
     * null, so onResume before then is a no-op.
     */
    private ProcessCameraProvider cameraProvider;
    private CameraSelector cameraSelector;
    private Preview preview;
    private ImageCapture imageCapture;


    /**
     * Called from onResume and from PermissionListener once every permission is granted. unbindAll
     * clears use cases left over from an earlier selector before the fresh bind, and the executor
     * is created once and then reused.
     */
    final void resumeCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            bindCameraUseCases();
            if (cameraExecutor == null) {
                cameraExecutor = Executors.newSingleThreadExecutor();
            }
        }
    }

    private void bindCameraUseCases() {
        ProcessCameraProvider provider = cameraProvider;
        if (provider == null) {
            return;
        }
        // The old use cases are unbound one by one so that a rebuild after a flash or flip change
        // does not leave them bound beside the new ones.
        if (preview != null) {
            provider.unbind(preview);
        }
        if (imageCapture != null) {
            provider.unbind(imageCapture);
        }

        preview = new Preview.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        imageCapture = new ImageCapture.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .setFlashMode(flashMode)
                .build();

        // Binding to this activity's lifecycle lets the camera stop and restart with the activity
        // without extra calls. A lens the device lacks cannot be bound; the preview then stays
        // unbound.
        try {
            provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void onPermissionError(DexterError e) {
        AppUtils.showToast(this, "Permission denied");
    }

    /**
     * The provider is stored before the permission check because the listener's resumeCamera call
     * reads cameraProvider.
     */
    private void onCameraProviderReady(ProcessCameraProvider provider) {
        this.cameraProvider = provider;

        // Location is requested along with the camera, and PermissionListener starts the camera
        // only when all three are granted, so denying location also leaves the preview unbound.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new PermissionListener(this)).withErrorListener(e -> onPermissionError(e)).check();
    }

    private void onFlashOnClick(View view) {
        mButtonFlashOff.setVisibility(View.GONE);
        mButtonFlashOn.setVisibility(View.VISIBLE);
        flashMode = ImageCapture.FLASH_MODE_ON;
        bindCameraUseCases();
    }

    private void onFlashOffClick(View view) {
        mButtonFlashOff.setVisibility(View.VISIBLE);
        mButtonFlashOn.setVisibility(View.GONE);
        flashMode = ImageCapture.FLASH_MODE_OFF;
        bindCameraUseCases();
    }

    /**
     * Toggles between back and front and rebuilds the selector. A lensFacing that is neither
     * leaves the selector unchanged, but the use cases are still rebound.
     */
    private void onFlipClick(View view) {
        switch (lensFacing) {
            case CameraSelector.LENS_FACING_BACK:
                lensFacing = CameraSelector.LENS_FACING_FRONT;
                cameraSelector = new CameraSelector
                        .Builder()
                        .requireLensFacing(lensFacing)
                        .build();
                break;
            case CameraSelector.LENS_FACING_FRONT:
                lensFacing = CameraSelector.LENS_FACING_BACK;
                cameraSelector = new CameraSelector
                        .Builder()
                        .requireLensFacing(lensFacing)
                        .build();
                break;
        }
        bindCameraUseCases();
    }


    /**
     * Acts only on ACTION_UP while the capture button is visible. Returning false leaves the event
     * unconsumed, so the button's own touch handling still runs.
     */
    private boolean onCaptureTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mButtonCapture.getVisibility() == View.VISIBLE) {
                presenter.showProgress();
                File imageResult = new File(FileUtils.getImageFilePath());
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(imageResult).build();
                if (imageCapture != null) {
                    // The rotation is set for each shot, so the saved image follows how the device
                    // is held at the moment of release.
                    imageCapture.setTargetRotation(targetRotation);
                    imageCapture.takePicture(outputOptions, cameraExecutor, new ImageSaveCallback(this, imageResult));
                }
            }
        }

        return false;
    }

    /**
     * Sorts the reported angle into four 90-degree sectors. For example, 100 falls in 45..134 and
     * gives ROTATION_270, and 300 gives ROTATION_90. Angles below 45 or from 315 up give
     * ROTATION_0, as does the -1 the listener reports when the orientation is unknown.
     */
    private void startOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int i) {
                if (i >= 45 && i < 135) {
                    targetRotation = Surface.ROTATION_270;
                } else if (i >= 135 && i < 225) {
                    targetRotation = Surface.ROTATION_180;
                } else if (i >= 225 && i < 315) {
                    targetRotation = Surface.ROTATION_90;
                } else {
                    targetRotation = Surface.ROTATION_0;
                }
            }
        };
        orientationListener.enable();
    }

    /**
     * Defaults to the front lens when the extra is absent, as it is in the intent built by
     * getStartIntent.
     */
    private void readLensFacingExtra(Intent intent) {
        lensFacing = intent.getIntExtra("lens_facing", CameraSelector.LENS_FACING_FRONT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);


        getActivityComponent().injectCameraxActivity(this);
        ButterKnife.bind(this);
        readLensFacingExtra(getIntent());

        // The selector has to exist before the provider arrives, because bindCameraUseCases passes
        // it straight to bindToLifecycle.
        cameraSelector = new CameraSelector
                .Builder()
                .requireLensFacing(lensFacing)
                .build();
        startOrientationListener();

        CameraProviderViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(CameraProviderViewModel.class);
        viewModel.getCameraProvider().observe(this, provider -> onCameraProviderReady(provider));
        presenter.attachView(this);

        // The flash-off button switches flash on and the flash-on button switches it off, and the
        // two swap visibility.
        mButtonFlashOff.setOnClickListener(view -> onFlashOnClick(view));
        mButtonFlashOn.setOnClickListener(view -> onFlashOffClick(view));
        mButtonFlip.setOnClickListener(view -> onFlipClick(view));
        mButtonCapture.setOnTouchListener((view, event) -> onCaptureTouch(view, event));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor only exists once the camera has been started
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCamera();
    }

    public static Intent getStartIntent(Context context){
        Intent intent = new Intent(context, CameraxActivity.class);
        return intent;
    }

    /**
     * Only defers to the superclass, so the lens and flash choices are not kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
