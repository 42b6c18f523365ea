// Stand-in for CameraX's androidx.camera.core.SurfaceRequest: the preview asks its surface
// provider for somewhere to draw frames of this size.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;
    private final Camera camera;

    SurfaceRequest(Size resolution, Camera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public Size getResolution() {
        return resolution;
    }

    public Camera getCamera() {
        return camera;
    }
}
