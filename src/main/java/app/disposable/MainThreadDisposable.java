package app.disposable;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import scheduling.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * An abstract class that runs its clean-up on the Android main thread when disposed.
 */
public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * Runs the clean-up, directly if dispose was called on the Android main thread or queued onto the
     * Android main thread otherwise.
     */
    protected abstract void onDispose();

    @Override public final void dispose() {
        // compareAndSet lets only the first call run onDispose, even when several threads call
        // dispose at once; later calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread the clean-up is queued, so isDisposed already returns true
                // before onDispose has run.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    public final boolean isDisposed() {
        return disposed.get();
    }
}
