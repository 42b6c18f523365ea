// Part of the CameraX stand-in: one lens bound to one lifecycle owner. It is active while the
// owner is at least started; the use cases bound to it follow that state. There is no camera
// hardware: the back lens ("0") has a flash unit, the front lens ("1") none.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CameraImpl implements Camera, CameraInfo, CameraControl {
    private final int lensFacing;
    private final Set<UseCase> useCases = new LinkedHashSet<>();
    private final TorchLiveData torch = new TorchLiveData();
    private boolean active;

    private static final class TorchLiveData extends LiveData<Integer> {
        TorchLiveData() {
            setValue(TorchState.OFF);
        }

        void set(int state) {
            setValue(state);
        }
    }

    public CameraImpl(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /** The Camera2 id of this lens. */
    public String getCameraId() {
        return lensFacing == CameraSelector.LENS_FACING_FRONT ? "1" : "0";
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        for (UseCase useCase : new ArrayList<>(useCases)) {
            useCase.onStateChanged();
        }
    }

    public void add(UseCase useCase) {
        useCases.add(useCase);
        useCase.attach(this);
    }

    public void remove(UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.attach(null);
        }
    }

    public List<UseCase> getUseCases() {
        return new ArrayList<>(useCases);
    }

    /** Degrees to turn a frame of this lens so that it is upright for the given display rotation. */
    int rotationFor(int targetRotation) {
        int display = (targetRotation & 3) * 90;
        int sensor = getSensorRotationDegrees();
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            return (sensor + display) % 360;
        }
        return (sensor - display + 360) % 360;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public int getSensorRotationDegrees() {
        return lensFacing == CameraSelector.LENS_FACING_FRONT ? 270 : 90;
    }

    @Override
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torch;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean on) {
        if (!hasFlashUnit()) {
            return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
        }
        if (!active) {
            return Futures.immediateFailedFuture(new IllegalStateException("Camera is not active."));
        }
        torch.set(on ? TorchState.ON : TorchState.OFF);
        return Futures.immediateFuture(null);
    }
}
