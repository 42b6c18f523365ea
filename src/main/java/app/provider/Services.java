/*
 * Builds RxJava schedulers through RxJavaPlugins and keeps them in static fields. Each init call
 * takes a Callable provider whose call() returns the INSTANCE of a nested holder class, so the
 * scheduler object is created when that holder first loads. The two public getters pass the stored
 * computation and IO schedulers through the matching RxJavaPlugins hooks on every read. The other
 * fields are visible only inside the package.
 */
package app.provider;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class Services {

    /**
     * Static fields initialize in this order when Services is first loaded, so each
     * RxJavaPlugins.init...Scheduler call runs then, once per class load.
     */
    static final Scheduler gateway = RxJavaPlugins.initSingleScheduler(new GatewayProvider());
    static final Scheduler cache = RxJavaPlugins.initComputationScheduler(new CacheProvider());
    static final Scheduler client = RxJavaPlugins.initIoScheduler(new ClientProvider());
    /**
     * defaults skips RxJavaPlugins: TrampolineScheduler.instance() returns the shared trampoline,
     * which queues work and runs it on the calling thread.
     */
    static final Scheduler defaults = TrampolineScheduler.instance();
    static final Scheduler defaultsHolder = RxJavaPlugins.initNewThreadScheduler(new DefaultsProvider());

    /**
     * Returns what RxJavaPlugins.onComputationScheduler yields for the stored cache, not the field
     * directly, so every read passes through that hook.
     */
    public static Scheduler getCache() {
        return RxJavaPlugins.onComputationScheduler(cache);
    }

    /**
     * With an IO scheduler handler set in RxJavaPlugins, each call may return a substitute; with
     * none set, the stored client comes back.
     */
    public static Scheduler getClient() {
        return RxJavaPlugins.onIoScheduler(client);
    }

    /**
     * Holder idiom: INSTANCE is built when CacheHolder is first initialized, which happens the
     * first time CacheProvider.call() reads it.
     */
    static final class CacheHolder {
        static final Scheduler INSTANCE = new ComputationScheduler();
    }

    static final class GatewayHolder {
        static final Scheduler INSTANCE = new SingleScheduler();
    }

    /**
     * Passed to initSingleScheduler for gateway; returning the holder's INSTANCE makes repeated
     * calls yield the same scheduler.
     */
    static final class GatewayProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call()
            throws Exception
        {
            return GatewayHolder.INSTANCE;
        }
    }

    static final class CacheProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call()
            throws Exception
        {
            return CacheHolder.INSTANCE;
        }
    }

    static final class DefaultsHolder {
        static final Scheduler INSTANCE = new NewThreadScheduler();
    }

    static final class DefaultsProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call()
            throws Exception
        {
            return DefaultsHolder.INSTANCE;
        }
    }

    static final class ClientProvider implements Callable<Scheduler> {

        @Override
        public Scheduler call()
            throws Exception
        {
            return ClientHolder.INSTANCE;
        }
    }

    static final class ClientHolder{
        static final Scheduler INSTANCE = new IoScheduler();
    }
}
