// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (invented alias
// face.FaceDetection): makes face detectors.
package com.google.mlkit.vision.face;

public class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }

    public static FaceDetector getClient() {
        return new FaceDetector(new FaceDetectorOptions.Builder().build());
    }
}
