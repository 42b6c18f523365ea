// Stand-in for RxJava 2's Disposables (scheduling/HandlerScheduler.java). Hands on to
// io.reactivex.disposables.Disposables.
package disposables;

import io.reactivex.disposables.Disposable;

public final class Disposables {
    private Disposables() {
    }

    /** A Disposable that is already disposed. */
    public static Disposable disposed() {
        return io.reactivex.disposables.Disposables.disposed();
    }
}
