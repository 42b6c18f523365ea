// Stand-in for RxJava 2's ObservableEmitter as the "ne" build names it (the argument of
// ne.g_2.h = Observable.create): a = onNext, onComplete, isDisposed.
package ne;

public interface h_2<T> {
    void a(T value);

    void onComplete();

    boolean isDisposed();
}
