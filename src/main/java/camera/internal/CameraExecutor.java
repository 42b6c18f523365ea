/*
 * Runs camera work on one lazily created, shared pool of two threads.
 */
package camera.internal;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraExecutor implements Executor {

    private static volatile Executor instance;
    private final ExecutorService executor =
            Executors.newFixedThreadPool(2, new ThreadFactory() {
                // Each new thread takes the next index, so the names run camerax_io_0,
                // camerax_io_1 and so on.
                private final AtomicInteger threadIndex = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    final Thread thread = new Thread(runnable);
                    thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d",
                            threadIndex.getAndIncrement()));
                    return thread;
                }
            });

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The second check, inside the lock, keeps two racing threads from each creating a
     * pool.
     */
    static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CameraExecutor.class) {
            if (instance == null) {
                instance = new CameraExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
