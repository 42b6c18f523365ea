// Stand-in for RxJava 2's Observer (build "jf": c = onSubscribe, a = onNext; also the renamer's
// reactive.Observer / ValueObserver with the real names). An observer overrides either name of each
// pair; the obfuscated one hands on to the real one.
package jf;

import kf.c_2;

public interface h_2<T> {
    default void c(c_2 d) {
        onSubscribe(d);
    }

    default void onSubscribe(c_2 d) {
    }

    default void a(T value) {
        onNext(value);
    }

    default void onNext(T value) {
    }

    void onError(Throwable e);

    void onComplete();
}
