/*
 * Builds a map from each camera id to the ids it may run alongside, using the camera manager's
 * concurrent id sets, and answers which of those partners is active. The map is filled once by the
 * constructor, and c checks it against the active camera list. d stores the mode that b returns
 * and reports each change to the listeners added through a.
 */
package app.camera.coordination;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.camera.camera2.interop.Camera2CameraInfo;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.Logger;

import androidx.camera.core.concurrent.CameraCoordinator;

/*
    1. It loads concurrent camera ids
    2. It builds concurrent camera list
    3. It handles camera state changes
 */
public class ConcurrentCameraCoordinator implements CameraCoordinator {

    private final CameraManagerCompat cameraManager;
    private final Map<String, List<String>> compatibleCameraIds;
    private final List<CameraCoordinator.ConcurrentCameraModeListener> stateListeners;

    private List<CameraInfo> activeCameras;
    private Set<Set<String>> concurrentCameraSets;
    private int state = CAMERA_OPERATING_MODE_UNSPECIFIED;

    public ConcurrentCameraCoordinator(CameraManagerCompat cameraManager) {

        this.cameraManager = cameraManager;
        this.compatibleCameraIds = new HashMap<>();
        // Set before loading so that, if fetching the id sets throws, the loop below walks an
        // empty set instead of a null field.
        this.concurrentCameraSets = new HashSet<>();
        this.stateListeners = new ArrayList<>();
        this.activeCameras = new ArrayList<>();

        loadConcurrentCameras();
    }

    private void loadConcurrentCameras() {
        try {
            this.concurrentCameraSets = this.cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessExceptionCompat e) {
            Logger.e("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }

        for (Set<String> cameraSet: this.concurrentCameraSets) {
            List<String> cameraIdList = new ArrayList<>(cameraSet);
            // Only the first two ids in the set's iteration order are paired, and sets with fewer
            // than two ids add nothing. A set holding "0" and "1" maps "0" to ["1"] and "1" to
            // ["0"]; the same pair seen in two sets is added twice.
            if (cameraIdList.size() < 2) continue;
            final String firstId = cameraIdList.get(0);
            final String secondId = cameraIdList.get(1);
            if (!this.compatibleCameraIds.containsKey(firstId)) {
                this.compatibleCameraIds.put(firstId, new ArrayList<>());
            }

            if (!this.compatibleCameraIds.containsKey(secondId)) {
                this.compatibleCameraIds.put(secondId, new ArrayList<>());
            }

            this.compatibleCameraIds.get(cameraIdList.get(0)).add(cameraIdList.get(1));
            this.compatibleCameraIds.get(cameraIdList.get(1)).add(cameraIdList.get(0));
        }
    }

    /**
     * Checks partners in list order and returns the first one whose id equals the camera id of an
     * active entry. Returns null for an unmapped id or when no partner is active.
     */
    @Override
    public String c(String cameraId) {
        if (!this.compatibleCameraIds.containsKey(cameraId)) {
            return null;
        }
        for (String id: this.compatibleCameraIds.get(cameraId)) {
            for (CameraInfo cameraInfo: this.activeCameras) {
                if (id.equals(Camera2CameraInfo.from(cameraInfo).getCameraId())) {
                    return id;
                }
            }
        }
        return null;
    }

    /**
     * Listeners get the old mode and then the new one, and only when the mode changes. Because
     * state is stored last, b still returns the old mode while a listener runs.
     */
    @Override
    public void d(int mode) {
        if (mode != this.state) {
            for (CameraCoordinator.ConcurrentCameraModeListener listener: this.stateListeners) {
                listener.a(this.state, mode);
            }
        }
        // leaving mode 2 drops the active cameras
        if (this.state == CAMERA_OPERATING_MODE_CONCURRENT && mode != CAMERA_OPERATING_MODE_CONCURRENT) {
            this.activeCameras.clear();
        }
        this.state = mode;
    }

    @Override
    public void a(CameraCoordinator.ConcurrentCameraModeListener listener) {
        this.stateListeners.add(listener);
    }

    @Override
    public int b() {
        return this.state;
    }
}
