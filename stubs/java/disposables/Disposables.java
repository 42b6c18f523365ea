// Stand-in for RxJava 2's Disposables (scheduling/HandlerScheduler.java). Hands on to
// io.reactivex.disposables.Disposables.
package disposables;

import kf.c_2;
import rx.internal.RxBridge;

public final class Disposables {
    private Disposables() {
    }

    /** A Disposable that is already disposed. */
    public static c_2 disposed() {
        return RxBridge.disposable(io.reactivex.disposables.Disposables.disposed());
    }
}
