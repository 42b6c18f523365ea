// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to a
// lens for the life of an owner. The camera is active while the owner is at least started and
// everything bound to an owner is unbound when it is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<LifecycleOwner, Binding> bindings = new LinkedHashMap<>();

    private final class Binding implements LifecycleObserver {
        final LifecycleOwner owner;
        final Map<Integer, CameraImpl> cameras = new LinkedHashMap<>();

        Binding(LifecycleOwner owner) {
            this.owner = owner;
        }

        CameraImpl camera(int lensFacing) {
            CameraImpl camera = cameras.get(lensFacing);
            if (camera == null) {
                camera = new CameraImpl(lensFacing);
                cameras.put(lensFacing, camera);
                camera.setActive(started());
            }
            return camera;
        }

        boolean started() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                for (CameraImpl camera : cameras.values()) {
                    camera.setActive(false);
                    for (UseCase useCase : camera.getUseCases()) {
                        camera.remove(useCase);
                    }
                }
                cameras.clear();
                bindings.remove(owner);
                return;
            }
            boolean active = state.isAtLeast(Lifecycle.State.STARTED);
            for (CameraImpl camera : new ArrayList<>(cameras.values())) {
                camera.setActive(active);
            }
        }
    }

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) {
            return Futures.immediateFailedFuture(new NullPointerException("context"));
        }
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            CameraImpl bound = useCase.getCamera();
            if (bound != null && owner(bound) != owner) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        Binding binding = bindings.get(owner);
        boolean fresh = binding == null;
        if (fresh) {
            binding = new Binding(owner);
            bindings.put(owner, binding);
        }
        CameraImpl camera = binding.camera(selector.getLensFacing());
        for (UseCase useCase : useCases) {
            CameraImpl bound = useCase.getCamera();
            if (bound != null && bound != camera) {
                bound.remove(useCase);
            }
            if (useCase.getCamera() == null) {
                camera.add(useCase);
            }
        }
        if (fresh) {
            owner.getLifecycle().addObserver(binding);
        }
        return camera;
    }

    private LifecycleOwner owner(CameraImpl camera) {
        for (Binding binding : bindings.values()) {
            if (binding.cameras.containsValue(camera)) {
                return binding.owner;
            }
        }
        return null;
    }

    public boolean isBound(UseCase useCase) {
        return useCase.getCamera() != null;
    }

    public boolean hasCamera(CameraSelector selector) {
        return true;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            CameraImpl camera = useCase.getCamera();
            if (camera != null) {
                camera.remove(useCase);
            }
        }
    }

    public void unbindAll() {
        List<CameraImpl> cameras = new ArrayList<>();
        for (Binding binding : bindings.values()) {
            cameras.addAll(binding.cameras.values());
        }
        for (CameraImpl camera : cameras) {
            for (UseCase useCase : camera.getUseCases()) {
                camera.remove(useCase);
            }
        }
    }
}
