// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraManagerCompat (obfuscated
// name w0_2), over the framework CameraManager.
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Collections;
import java.util.Set;

public final class CameraManagerCompat {
    private final CameraManager cameraManager;

    private CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static CameraManagerCompat from(Context context) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        if (cameraManager == null) {
            return Collections.emptySet();
        }
        try {
            return cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e.getReason(), e);
        }
    }
}
