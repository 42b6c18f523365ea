/*
 * Wraps another Executor so that shutdown stops work. The flag is checked at submit and again when
 * the wrapped task starts, so queued tasks are skipped. Running tasks aren't interrupted, and
 * shutdown is permanent.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class CancellableExecutor implements Executor {

    private final Executor delegate;
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public CancellableExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public void shutdown() {
        cancelled.set(true);
    }

    private void runIfActive(Runnable command) {
        if (cancelled.get()) return;
        command.run();
    }

    @Override
    public void execute(final Runnable command) {
        if (cancelled.get()) return;
        delegate.execute(() -> runIfActive(command));
    }
}
