package scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;


import app.schedulers.SchedulerHooks;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
    /**
     * A Callable lets a plugin supply its own scheduler before Holder is ever loaded.
     */
    private static final jf.i_2 mainScheduler = SchedulerHooks.initScheduler(new Callable<jf.i_2>() {
        @Override public jf.i_2 call() throws Exception {
            return Holder.scheduler;
        }
    });

    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static jf.i_2 mainThread() {
        // Plugin hooks are applied on every call, not once at startup.
        return SchedulerHooks.decorateScheduler(mainScheduler);
    }

    private static final class Holder {
        static final jf.i_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
