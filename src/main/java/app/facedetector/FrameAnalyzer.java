/*
 * Contract the camera pipeline calls: analyze handles one camera frame together with its overlay,
 * and stop ends analysis. analyze is declared to throw MlKitException.
 */
package app.facedetector;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import net.pelnolia.mobile.features.facedetector.ui.GraphicOverlay;

public interface FrameAnalyzer {
    void analyze(ImageProxy image, GraphicOverlay graphicOverlay) throws MlKitException;

    void stop();
}
