// Stand-in for CameraX's androidx.camera.core.ImageInfo: metadata of one frame.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
