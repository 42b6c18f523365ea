// Stand-in for CameraX's androidx.camera.core.TorchState.
package androidx.camera.core;

public class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
