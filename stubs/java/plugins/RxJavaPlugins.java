// Stand-in for RxJava 2's RxJavaPlugins (also the renamer's plugins.ReactivePlugins, whose
// setErrorHandler is the real one's). Hands on to io.reactivex.plugins.RxJavaPlugins.
package plugins;

import rx.functions.ThrowingConsumer;
import rx.internal.RxBridge;

public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    /** The scheduling hook applied to a task before it is scheduled. */
    public static Runnable onSchedule(Runnable run) {
        return io.reactivex.plugins.RxJavaPlugins.onSchedule(run);
    }

    /** Hands an error that has nowhere else to go to the global handler. */
    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** Sets the global handler for such errors. */
    public static void setErrorHandler(ThrowingConsumer<? super Throwable> handler) {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(
                handler == null ? null : RxBridge.<Throwable>consumer(handler));
    }
}
