// Stand-in for RxJava 2's Observer (build "jf": c = onSubscribe, a = onNext; also the renamer's
// reactive.Observer / ValueObserver with the real names). An observer overrides either name of each
// pair; the obfuscated one hands on to the real one.
package jf;

import io.reactivex.disposables.Disposable;

public interface h_2<T> {
    default void c(Disposable d) {
        onSubscribe(d);
    }

    default void onSubscribe(Disposable d) {
    }

    default void a(T value) {
        onNext(value);
    }

    default void onNext(T value) {
    }

    void onError(Throwable e);

    void onComplete();
}
