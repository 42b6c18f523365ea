// Stand-in for CameraX's androidx.camera.core.UseCase: something the camera feeds (preview,
// capture, analysis, video) once bound through ProcessCameraProvider.
package androidx.camera.core;

public abstract class UseCase {
    private CameraImpl camera;
    private int targetRotation;

    protected UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /** The camera this use case is bound to, or null. */
    public CameraImpl getCamera() {
        return camera;
    }

    int targetRotation() {
        return targetRotation;
    }

    void setTargetRotationInternal(int rotation) {
        targetRotation = rotation;
    }

    /** Called by ProcessCameraProvider when the use case is bound (camera) or unbound (null). */
    public void attach(CameraImpl camera) {
        this.camera = camera;
        onStateChanged();
    }

    /** Called when binding or the camera's active state changes. */
    protected void onStateChanged() {
    }
}
