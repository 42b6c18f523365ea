// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat: the
// camera service could not be reached.
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }
}
