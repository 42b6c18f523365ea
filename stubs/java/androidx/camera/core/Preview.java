// Stand-in for CameraX's androidx.camera.core.Preview: once bound to an active camera it asks its
// surface provider (a PreviewView) for a surface.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private boolean requested;

    private Preview(int targetRotation) {
        super(targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requested = false;
        onStateChanged();
    }

    public int getTargetRotation() {
        return targetRotation();
    }

    public void setTargetRotation(int rotation) {
        setTargetRotationInternal(rotation);
    }

    @Override
    protected void onStateChanged() {
        CameraImpl camera = getCamera();
        if (camera == null || !camera.isActive()) {
            requested = false;
            return;
        }
        if (surfaceProvider != null && !requested) {
            requested = true;
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(new Size(640, 480), camera));
        }
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
