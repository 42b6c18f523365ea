/*
 * Supplies an RxJava scheduler that runs work on the Android main thread. A HandlerScheduler over
 * the main Looper sits in a nested holder class that the JVM initializes only on first read. It is
 * passed through SchedulerHooks.initScheduler once, and through SchedulerHooks.decorateScheduler
 * on each mainThread call.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;


import app.schedulers.SchedulerHooks;
import io.reactivex.Scheduler;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
    private static final Scheduler mainScheduler = SchedulerHooks.initScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
            return Holder.scheduler;
        }
    });

    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static Scheduler mainThread() {
        return SchedulerHooks.decorateScheduler(mainScheduler);
    }

    private static final class Holder {
        /**
         * The true flag marks its messages asynchronous, so main-queue sync barriers do not hold
         * them back.
         */
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
