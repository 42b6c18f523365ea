// Stand-in for RxJava 2's RxJavaPlugins scheduler hooks as named in the project's decompiled
// Schedulers (app/provider/Services.java): init* = init{Single,Computation,Io,NewThread}Scheduler,
// onCache = onComputationScheduler, onClient = onIoScheduler. Hands on to
// io.reactivex.plugins.RxJavaPlugins, so handlers set there apply.
package ff;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

import jf.i_2;

public final class ProviderHooks {
    private ProviderHooks() {
    }

    private static Callable<Scheduler> real(final Callable<i_2> task) {
        if (task == null) {
            throw new NullPointerException("Scheduler Callable can't be null");
        }
        return new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return task.call();
            }
        };
    }

    public static i_2 initGateway(Callable<i_2> task) {
        return i_2.wrap(RxJavaPlugins.initSingleScheduler(real(task)));
    }

    public static i_2 initCache(Callable<i_2> task) {
        return i_2.wrap(RxJavaPlugins.initComputationScheduler(real(task)));
    }

    public static i_2 initClient(Callable<i_2> task) {
        return i_2.wrap(RxJavaPlugins.initIoScheduler(real(task)));
    }

    public static i_2 initDefaults(Callable<i_2> task) {
        return i_2.wrap(RxJavaPlugins.initNewThreadScheduler(real(task)));
    }

    public static i_2 onCache(i_2 scheduler) {
        return i_2.wrap(RxJavaPlugins.onComputationScheduler(scheduler));
    }

    public static i_2 onClient(i_2 scheduler) {
        return i_2.wrap(RxJavaPlugins.onIoScheduler(scheduler));
    }
}
