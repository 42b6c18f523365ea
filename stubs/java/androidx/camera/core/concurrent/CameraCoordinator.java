// Stand-in for CameraX's androidx.camera.core.concurrent.CameraCoordinator (obfuscated name u.a_2,
// its listener a_3): keeps track of cameras used at the same time. Members kept as called:
// a = addListener, b = getCameraOperatingMode, c = getPairedConcurrentCameraId,
// d = setCameraOperatingMode; the listener's a = onCameraOperatingModeUpdated.
package androidx.camera.core.concurrent;

public interface CameraCoordinator {
    int CAMERA_OPERATING_MODE_UNSPECIFIED = 0;
    int CAMERA_OPERATING_MODE_SINGLE = 1;
    int CAMERA_OPERATING_MODE_CONCURRENT = 2;

    void a(ConcurrentCameraModeListener listener);

    int b();

    String c(String cameraId);

    void d(int cameraOperatingMode);

    interface ConcurrentCameraModeListener {
        void a(int prevMode, int currentMode);
    }
}
