// Stand-in for CameraX's androidx.camera.core.ImageCapture: takePicture writes a small
// placeholder JPEG (a solid-colour picture, upright for the lens and rotation) to the file asked
// and reports it saved on the caller's executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CameraX-capture");
        thread.setDaemon(true);
        return thread;
    });

    private int flashMode;

    private ImageCapture(int targetRotation, int flashMode) {
        super(targetRotation);
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation();
    }

    public void setTargetRotation(int rotation) {
        setTargetRotationInternal(rotation);
    }

    public void takePicture(final OutputFileOptions options, final Executor executor,
                            final OnImageSavedCallback callback) {
        final CameraImpl camera = getCamera();
        if (camera == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA,
                    "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        final boolean upright = camera.rotationFor(targetRotation()) % 180 == 0;
        IO.execute(() -> {
            final File file = options.getFile();
            try {
                File parent = file.getAbsoluteFile().getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                int width = upright ? 640 : 480;
                int height = upright ? 480 : 640;
                Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.rgb(128, 128, 128));
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!picture.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("JPEG encoding failed");
                    }
                }
                picture.recycle();
                final OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
                executor.execute(() -> callback.onImageSaved(results));
            } catch (IOException | RuntimeException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                        "Failed to write or close the file", e)));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetRotation;
        private int flashMode = FLASH_MODE_OFF;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetRotation, flashMode);
        }
    }
}
