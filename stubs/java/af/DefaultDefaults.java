// Stand-in for RxJava 2's NewThreadScheduler as named in the project's decompiled Schedulers
// (app/provider/Services.java): the new-thread scheduler: a new thread per worker. Hands on to io.reactivex.internal.schedulers.NewThreadScheduler.
package af;

public final class DefaultDefaults extends ProvidedScheduler {
    public DefaultDefaults() {
        super(new io.reactivex.internal.schedulers.NewThreadScheduler());
    }
}
