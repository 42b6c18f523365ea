// Stand-in for RxJava 2's Flowable as the "ne" build names it (what ne.g_2's H() / toFlowable
// return; the code never names the class): q = subscribeOn, f = observeOn, m = subscribe(onNext,
// onError), c = doOnComplete, e = doOnError, l = subscribe(), plus the real names. Hands on to
// io.reactivex.Flowable.
package ne;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingAction;
import rx.functions.ThrowingConsumer;
import rx.functions.ThrowingFunction;
import rx.internal.RxBridge;

public class Flowable<T> {
    private final io.reactivex.Flowable<T> source;

    public Flowable(io.reactivex.Flowable<T> source) {
        this.source = source;
    }

    public io.reactivex.Flowable<T> toRx() {
        return source;
    }

    public <R> Flowable<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        return new Flowable<R>(source.map(RxBridge.<T, R>function(mapper)));
    }

    public Flowable<T> q(Scheduler scheduler) {
        return new Flowable<T>(source.subscribeOn(scheduler));
    }

    public Flowable<T> subscribeOn(Scheduler scheduler) {
        return q(scheduler);
    }

    public Flowable<T> f(Scheduler scheduler) {
        return new Flowable<T>(source.observeOn(scheduler));
    }

    public Flowable<T> observeOn(Scheduler scheduler) {
        return f(scheduler);
    }

    public Flowable<T> c(ThrowingAction action) {
        return new Flowable<T>(source.doOnComplete(RxBridge.action(action)));
    }

    public Flowable<T> doOnComplete(ThrowingAction action) {
        return c(action);
    }

    public Flowable<T> e(ThrowingConsumer<? super Throwable> onError) {
        return new Flowable<T>(source.doOnError(RxBridge.<Throwable>consumer(onError)));
    }

    public Flowable<T> doOnError(ThrowingConsumer<? super Throwable> onError) {
        return e(onError);
    }

    public Disposable m(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onNext), RxBridge.<Throwable>consumer(onError));
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return m(onNext, onError);
    }

    public Disposable l() {
        return source.subscribe();
    }

    public Disposable subscribe() {
        return l();
    }
}
