// Stand-in for RxJava 2's IoScheduler as named in the project's decompiled Schedulers
// (app/provider/Services.java): the io scheduler (Services.getClient): a growing pool of reused threads for blocking work. Hands on to io.reactivex.internal.schedulers.IoScheduler.
package af;

public final class DefaultClient extends ProvidedScheduler {
    public DefaultClient() {
        super(new io.reactivex.internal.schedulers.IoScheduler());
    }
}
