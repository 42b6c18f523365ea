/*
 * Camera frame analyzer that forwards each analyzed ImageProxy, together with the activity it was
 * built with, to FaceTrackerActivity.onFrameAnalyzed.
 */
package facetrack;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;

public final class FaceAnalyzer implements ImageAnalysis.Analyzer {

    public final FaceTrackerActivity activity;

    public FaceAnalyzer(FaceTrackerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy image) {
        FaceTrackerActivity.onFrameAnalyzed(activity, image);
    }
}
