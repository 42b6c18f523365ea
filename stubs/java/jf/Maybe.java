// Stand-in for RxJava 2's Maybe (what jf.f_2's firstElement() returns; the code never names the
// class). Hands on to io.reactivex.Maybe.
package jf;

import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingAction;
import rx.functions.ThrowingConsumer;
import rx.internal.RxBridge;

public class Maybe<T> {
    private final io.reactivex.Maybe<T> source;

    public Maybe(io.reactivex.Maybe<T> source) {
        this.source = source;
    }

    /** An empty source calls neither callback. */
    public Disposable subscribe(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onSuccess), RxBridge.<Throwable>consumer(onError));
    }

    /** An empty source calls onComplete. */
    public Disposable subscribe(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError,
            ThrowingAction onComplete) {
        return source.subscribe(RxBridge.<T>consumer(onSuccess), RxBridge.<Throwable>consumer(onError),
                RxBridge.action(onComplete));
    }
}
