// Stand-in for RxJava 2's Single as the "jf" build names it (what jf.f_2's firstOrError() / toList() return; the
// code never names the class). Hands on to io.reactivex.Single.
package jf;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingConsumer;
import rx.internal.RxBridge;

public class Single<T> {
    private final io.reactivex.Single<T> source;

    /** Wraps a real Single (for the project's data layer). */
    public Single(io.reactivex.Single<T> source) {
        this.source = source;
    }

    public io.reactivex.Single<T> toRx() {
        return source;
    }

    public Single<T> subscribeOn(Scheduler scheduler) {
        return new Single<T>(source.subscribeOn(scheduler));
    }

    public Single<T> observeOn(Scheduler scheduler) {
        return new Single<T>(source.observeOn(scheduler));
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onSuccess), RxBridge.<Throwable>consumer(onError));
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onSuccess) {
        return source.subscribe(RxBridge.<T>consumer(onSuccess));
    }

    public T blockingGet() {
        return source.blockingGet();
    }
}
