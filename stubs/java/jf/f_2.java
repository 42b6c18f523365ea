// Stand-in for RxJava 2's Observable as the "jf" build names it, with the real names and the
// renamer's names used on the same chains (reactive.ObservableFactory, ObservableHelper, ...).
// Every operator hands on to a wrapped io.reactivex.Observable.
//   static: p / just / fromList / from / of / create = just, fromIterable,
//           combineLatest, zip, timer
//   q = map, o = flatMapIterable (flatten; on a just of a list, see Items),
//   first = firstOrError,
//   subscribeSafely = subscribe(onNext, onError), subscribeObserver = subscribe(Observer),
//   onBackpressure = toFlowable
package jf;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingAction;
import rx.functions.ThrowingBiFunction;
import rx.functions.ThrowingConsumer;
import rx.functions.ThrowingFunction;
import rx.functions.ThrowingFunction3;
import rx.functions.ThrowingFunction4;
import rx.functions.ThrowingFunction5;
import rx.functions.ThrowingFunction6;
import rx.functions.ThrowingPredicate;
import rx.internal.RxBridge;

public class f_2<T> {
    private final Observable<T> source;

    /** Wraps a real Observable (for the project's data layer). */
    public f_2(Observable<T> source) {
        this.source = source;
    }

    /** The real Observable behind this one. */
    public Observable<T> toRx() {
        return source;
    }

    // ---- sources ----

    public static <T> f_2<T> p(T item) {
        return new f_2<T>(Observable.just(item));
    }

    /** just, for a list: its flatMapIterable (o) gives the list's element type. */
    public static <E> Items<E> p(List<E> items) {
        return new Items<E>(Observable.just(items));
    }

    public static <T> f_2<T> just(T item) {
        return p(item);
    }

    public static <E> Items<E> just(List<E> items) {
        return p(items);
    }

    public static <T> f_2<T> fromList(T item) {
        return p(item);
    }

    public static <E> Items<E> fromList(List<E> items) {
        return p(items);
    }

    public static <T> f_2<T> from(T item) {
        return p(item);
    }

    public static <E> Items<E> from(List<E> items) {
        return p(items);
    }

    public static <T> f_2<T> of(T item) {
        return p(item);
    }

    public static <E> Items<E> of(List<E> items) {
        return p(items);
    }

    public static <T> f_2<T> create(T item) {
        return p(item);
    }

    public static <E> Items<E> create(List<E> items) {
        return p(items);
    }

    public static <T> f_2<T> fromIterable(Iterable<? extends T> items) {
        return new f_2<T>(Observable.<T>fromIterable(items));
    }

    public static f_2<Long> timer(long delay, TimeUnit unit) {
        return new f_2<Long>(Observable.timer(delay, unit));
    }

    public static <A, B, R> f_2<R> combineLatest(f_2<? extends A> a, f_2<? extends B> b,
                                    ThrowingBiFunction<? super A, ? super B, ? extends R> fn) {
        return new f_2<R>(Observable.combineLatest(a.source, b.source, RxBridge.<A, B, R>function2(fn)));
    }

    public static <A, B, C, R> f_2<R> combineLatest(f_2<? extends A> a, f_2<? extends B> b, f_2<? extends C> c,
                                       ThrowingFunction3<? super A, ? super B, ? super C, ? extends R> fn) {
        return new f_2<R>(Observable.combineLatest(a.source, b.source, c.source,
                RxBridge.<A, B, C, R>function3(fn)));
    }

    public static <A, B, C, D, R> f_2<R> combineLatest(f_2<? extends A> a, f_2<? extends B> b, f_2<? extends C> c,
                                          f_2<? extends D> d,
                                          ThrowingFunction4<? super A, ? super B, ? super C, ? super D, ? extends R> fn) {
        return new f_2<R>(Observable.combineLatest(a.source, b.source, c.source, d.source,
                RxBridge.<A, B, C, D, R>function4(fn)));
    }

    public static <A, B, C, D, E, R> f_2<R> combineLatest(f_2<? extends A> a, f_2<? extends B> b, f_2<? extends C> c,
                                             f_2<? extends D> d, f_2<? extends E> e,
                                             ThrowingFunction5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> fn) {
        return new f_2<R>(Observable.combineLatest(a.source, b.source, c.source, d.source, e.source,
                RxBridge.<A, B, C, D, E, R>function5(fn)));
    }

    public static <A, B, C, D, E, F, R> f_2<R> combineLatest(f_2<? extends A> a, f_2<? extends B> b, f_2<? extends C> c,
                                                f_2<? extends D> d, f_2<? extends E> e, f_2<? extends F> f,
                                                ThrowingFunction6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> fn) {
        return new f_2<R>(Observable.combineLatest(a.source, b.source, c.source, d.source, e.source, f.source,
                RxBridge.<A, B, C, D, E, F, R>function6(fn)));
    }

    /** Pairs the n-th items of both sources. */
    public static <A, B, R> f_2<R> zip(f_2<? extends A> a, f_2<? extends B> b,
                                      ThrowingBiFunction<? super A, ? super B, ? extends R> fn) {
        return new f_2<R>(Observable.zip(a.source, b.source, RxBridge.<A, B, R>function2(fn)));
    }

    // ---- operators ----

    public <R> f_2<R> q(ThrowingFunction<? super T, ? extends R> mapper) {
        return new f_2<R>(source.map(RxBridge.<T, R>function(mapper)));
    }

    public <R> f_2<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        return q(mapper);
    }

    public f_2<T> filter(ThrowingPredicate<? super T> predicate) {
        return new f_2<T>(source.filter(RxBridge.<T>predicate(predicate)));
    }

    public Single<T> firstOrError() {
        return new Single<T>(source.firstOrError());
    }

    public Single<T> first() {
        return firstOrError();
    }

    public Maybe<T> firstElement() {
        return new Maybe<T>(source.firstElement());
    }

    public Single<List<T>> toList() {
        return new Single<List<T>>(source.toList());
    }

    public f_2<T> share() {
        return new f_2<T>(source.share());
    }

    public f_2<T> cache() {
        return new f_2<T>(source.cache());
    }

    public f_2<T> toObservable() {
        return this;
    }

    public f_2<T> doOnComplete(ThrowingAction action) {
        return new f_2<T>(source.doOnComplete(RxBridge.action(action)));
    }

    public f_2<T> doOnError(ThrowingConsumer<? super Throwable> onError) {
        return new f_2<T>(source.doOnError(RxBridge.<Throwable>consumer(onError)));
    }

    public f_2<T> subscribeOn(Scheduler scheduler) {
        return new f_2<T>(source.subscribeOn(scheduler));
    }

    public f_2<T> observeOn(Scheduler scheduler) {
        return new f_2<T>(source.observeOn(scheduler));
    }

    public Flowable<T> toFlowable(BackpressureStrategy strategy) {
        return new Flowable<T>(source.toFlowable(strategy));
    }

    public Flowable<T> onBackpressure(BackpressureStrategy strategy) {
        return toFlowable(strategy);
    }

    // ---- ends ----

    public Disposable subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onNext), RxBridge.<Throwable>consumer(onError));
    }

    public Disposable subscribeSafely(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onNext) {
        return source.subscribe(RxBridge.<T>consumer(onNext));
    }

    public Disposable subscribe() {
        return source.subscribe();
    }

    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public void subscribeObserver(Observer<? super T> observer) {
        subscribe(observer);
    }

    public T blockingFirst() {
        return source.blockingFirst();
    }

    /**
     * An Observable of one list (from just and its other names). Its flatMapIterable (o, flatten)
     * emits the items of the Iterable the mapper returns, typed as the list's elements: the
     * project's mappers hand the list back, often typed as a plain Iterable.
     */
    public static class Items<E> extends f_2<List<E>> {
        Items(Observable<List<E>> source) {
            super(source);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public f_2<E> o(ThrowingFunction<? super List<E>, ? extends Iterable> mapper) {
            return new f_2<E>(toRx().flatMapIterable((io.reactivex.functions.Function) RxBridge.function(mapper)));
        }

        public f_2<E> flatMapIterable(ThrowingFunction<? super List<E>, ? extends Iterable> mapper) {
            return o(mapper);
        }

        public f_2<E> flatten(ThrowingFunction<? super List<E>, ? extends Iterable> mapper) {
            return o(mapper);
        }

        @Override
        public Flowable.Items<E> toFlowable(BackpressureStrategy strategy) {
            return new Flowable.Items<E>(toRx().toFlowable(strategy));
        }

        @Override
        public Flowable.Items<E> onBackpressure(BackpressureStrategy strategy) {
            return toFlowable(strategy);
        }
    }
}
