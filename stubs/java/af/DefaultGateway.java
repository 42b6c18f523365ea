// Stand-in for RxJava 2's SingleScheduler as named in the project's decompiled Schedulers
// (app/provider/Services.java): the single scheduler: one shared background thread. Hands on to io.reactivex.internal.schedulers.SingleScheduler.
package af;

public final class DefaultGateway extends ProvidedScheduler {
    public DefaultGateway() {
        super(new io.reactivex.internal.schedulers.SingleScheduler());
    }
}
