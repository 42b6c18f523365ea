// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (invented alias
// face.FaceDetector): there is no face model on this host, so every frame is reported to hold one
// face, centred, as large as the options' minimum face size asks (at least half the shorter
// side), inside the upright image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private volatile boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        if (closed) {
            source.setException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
            return source.getTask();
        }
        boolean turned = image.getRotationDegrees() == 90 || image.getRotationDegrees() == 270;
        int width = turned ? image.getHeight() : image.getWidth();
        int height = turned ? image.getWidth() : image.getHeight();
        if (width <= 0 || height <= 0) {
            source.setResult(Collections.<Face>emptyList());
            return source.getTask();
        }
        int shorter = Math.min(width, height);
        int side = Math.max(1, Math.max(shorter / 2, Math.round(shorter * options.getMinFaceSize())));
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        Rect box = new Rect(left, top, left + side, top + side);
        Face face = new Face(box, options.isTrackingEnabled() ? 0 : null);
        source.setResult(Collections.singletonList(face));
        return source.getTask();
    }

    @Override
    public void close() {
        closed = true;
    }
}
