// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (obfuscated name hc.a_2; invented alias
// face.Face): one detected face.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final Integer trackingId;

    Face(Rect boundingBox, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return new Rect(boundingBox);
    }

    public Integer getTrackingId() {
        return trackingId;
    }
}
