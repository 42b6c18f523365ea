// Stand-in for RxJava 2's Single as the "ne" build names it (what ne.g_2's I() = toList returns;
// the code never names the class): a = subscribe(onSuccess). Hands on to io.reactivex.Single.
package ne;

import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingConsumer;
import rx.internal.RxBridge;

public class Single<T> {
    private final io.reactivex.Single<T> source;

    public Single(io.reactivex.Single<T> source) {
        this.source = source;
    }

    public io.reactivex.Single<T> toRx() {
        return source;
    }

    public Disposable a(ThrowingConsumer<? super T> onSuccess) {
        return source.subscribe(RxBridge.<T>consumer(onSuccess));
    }
}
