// Stand-in for CameraX's androidx.camera.video.QualitySelector (invented alias
// video.QualitySelector): the quality a Recorder records in.
package androidx.camera.video;

public final class QualitySelector {
    private final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        if (quality == null) {
            throw new NullPointerException("quality cannot be null");
        }
        return new QualitySelector(quality);
    }

    Quality getQuality() {
        return quality;
    }
}
