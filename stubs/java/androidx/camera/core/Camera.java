// Stand-in for CameraX's androidx.camera.core.Camera (invented alias camera.CameraResult): the
// camera that bindToLifecycle bound.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
