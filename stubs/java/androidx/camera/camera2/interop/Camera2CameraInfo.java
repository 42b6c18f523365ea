// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraInfo (obfuscated name
// s.h_2): the Camera2 view of a CameraX camera.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraImpl;
import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final String cameraId;

    private Camera2CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        if (!(cameraInfo instanceof CameraImpl)) {
            throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
        }
        return new Camera2CameraInfo(((CameraImpl) cameraInfo).getCameraId());
    }

    public String getCameraId() {
        return cameraId;
    }
}
