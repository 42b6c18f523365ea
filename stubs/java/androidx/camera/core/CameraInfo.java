// Stand-in for CameraX's androidx.camera.core.CameraInfo (obfuscated name t.l_2): facts about the
// bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    int getSensorRotationDegrees();

    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}
