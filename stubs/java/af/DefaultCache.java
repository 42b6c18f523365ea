// Stand-in for RxJava 2's ComputationScheduler as named in the project's decompiled Schedulers
// (app/provider/Services.java): the computation scheduler (Services.getCache): one thread per processor. Hands on to io.reactivex.internal.schedulers.ComputationScheduler.
package af;

public final class DefaultCache extends ProvidedScheduler {
    public DefaultCache() {
        super(new io.reactivex.internal.schedulers.ComputationScheduler());
    }
}
