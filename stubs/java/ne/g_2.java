// Stand-in for RxJava 2's Observable as the "ne" build names it (local database layer:
// app/database/OfflineDataStore.java and its callers), with the real names used on the same chains.
// Same letters as jf.f_2 mean other operators here, hence a class of its own. Hands on to a
// wrapped io.reactivex.Observable.
//   static: h = create, t = fromIterable
//   p = filter, I = toList, F = subscribeOn, x = observeOn, C = subscribe(onNext, onError),
//   i = doOnComplete, k = doOnError, A = subscribe(), H = toFlowable, d = blockingFirst;
//   real names: map, flatMapIterable, filter, toList, subscribeOn, observeOn, subscribe, ...
package ne;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingAction;
import rx.functions.ThrowingConsumer;
import rx.functions.ThrowingFunction;
import rx.functions.ThrowingPredicate;
import rx.internal.RxBridge;

public class g_2<T> {
    private final Observable<T> source;

    /** Wraps a real Observable (for the project's data layer). */
    public g_2(Observable<T> source) {
        this.source = source;
    }

    public Observable<T> toRx() {
        return source;
    }

    // ---- sources ----

    /** Runs the given work for each subscriber, handing it an emitter; what it throws goes to onError. */
    public static <T> g_2<T> h(final ThrowingConsumer<h_2<T>> work) {
        return new g_2<T>(Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    work.accept(RxBridge.emitter(emitter));
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        }));
    }

    public static <T> g_2<T> t(Iterable<? extends T> items) {
        return new g_2<T>(Observable.<T>fromIterable(items));
    }

    // ---- operators ----

    public <R> g_2<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        return new g_2<R>(source.map(RxBridge.<T, R>function(mapper)));
    }

    public <U> g_2<U> flatMapIterable(ThrowingFunction<? super T, ? extends Iterable<? extends U>> mapper) {
        return new g_2<U>(source.flatMapIterable(RxBridge.<T, Iterable<? extends U>>function(mapper)));
    }

    public g_2<T> p(ThrowingPredicate<? super T> predicate) {
        return new g_2<T>(source.filter(RxBridge.<T>predicate(predicate)));
    }

    public g_2<T> filter(ThrowingPredicate<? super T> predicate) {
        return p(predicate);
    }

    public Single<List<T>> I() {
        return new Single<List<T>>(source.toList());
    }

    public Single<List<T>> toList() {
        return I();
    }

    public g_2<T> F(Scheduler scheduler) {
        return new g_2<T>(source.subscribeOn(scheduler));
    }

    public g_2<T> subscribeOn(Scheduler scheduler) {
        return F(scheduler);
    }

    public g_2<T> x(Scheduler scheduler) {
        return new g_2<T>(source.observeOn(scheduler));
    }

    public g_2<T> observeOn(Scheduler scheduler) {
        return x(scheduler);
    }

    public g_2<T> i(ThrowingAction action) {
        return new g_2<T>(source.doOnComplete(RxBridge.action(action)));
    }

    public g_2<T> doOnComplete(ThrowingAction action) {
        return i(action);
    }

    public g_2<T> k(ThrowingConsumer<? super Throwable> onError) {
        return new g_2<T>(source.doOnError(RxBridge.<Throwable>consumer(onError)));
    }

    public g_2<T> doOnError(ThrowingConsumer<? super Throwable> onError) {
        return k(onError);
    }

    public Flowable<T> H(BackpressureStrategy strategy) {
        return new Flowable<T>(source.toFlowable(strategy));
    }

    public Flowable<T> toFlowable(BackpressureStrategy strategy) {
        return H(strategy);
    }

    public Flowable<T> withBackpressure(BackpressureStrategy strategy) {
        return H(strategy);
    }

    public Flowable<T> onBackpressure(BackpressureStrategy strategy) {
        return H(strategy);
    }

    // ---- ends ----

    public Disposable C(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onNext), RxBridge.<Throwable>consumer(onError));
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return C(onNext, onError);
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onNext) {
        return source.subscribe(RxBridge.<T>consumer(onNext));
    }

    public Disposable A() {
        return source.subscribe();
    }

    public Disposable subscribe() {
        return A();
    }

    public T d() {
        return source.blockingFirst();
    }

    public T blockingFirst() {
        return d();
    }

    public T getValue() {
        return d();
    }

    public T blockingGet() {
        return d();
    }
}
