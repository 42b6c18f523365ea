// Stand-in for RxJava 2's Flowable as the "jf" build names it (what jf.f_2's toFlowable returns;
// the code never names the class), under the real names (subscribeOn, observeOn, subscribe, map,
// filter, toList, flatMapIterable on a Flowable of one list, ...). Hands on to io.reactivex.Flowable.
package jf;

import io.reactivex.Scheduler;
import java.util.List;

import io.reactivex.disposables.Disposable;
import rx.functions.ThrowingAction;
import rx.functions.ThrowingConsumer;
import rx.functions.ThrowingFunction;
import rx.functions.ThrowingPredicate;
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

    public Flowable<T> filter(ThrowingPredicate<? super T> predicate) {
        return new Flowable<T>(source.filter(RxBridge.<T>predicate(predicate)));
    }

    public Single<List<T>> toList() {
        return new Single<List<T>>(source.toList());
    }

    public Flowable<T> subscribeOn(Scheduler scheduler) {
        return new Flowable<T>(source.subscribeOn(scheduler));
    }

    public Flowable<T> observeOn(Scheduler scheduler) {
        return new Flowable<T>(source.observeOn(scheduler));
    }

    public Flowable<T> doOnComplete(ThrowingAction action) {
        return new Flowable<T>(source.doOnComplete(RxBridge.action(action)));
    }

    public Flowable<T> doOnError(ThrowingConsumer<? super Throwable> onError) {
        return new Flowable<T>(source.doOnError(RxBridge.<Throwable>consumer(onError)));
    }

    public Disposable subscribe(ThrowingConsumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError) {
        return source.subscribe(RxBridge.<T>consumer(onNext), RxBridge.<Throwable>consumer(onError));
    }

    public Disposable subscribe() {
        return source.subscribe();
    }

    /**
     * A Flowable of one list (from jf.f_2.Items): its flatMapIterable emits the items of the
     * Iterable the mapper returns, typed as the list's elements.
     */
    public static class Items<E> extends Flowable<List<E>> {
        Items(io.reactivex.Flowable<List<E>> source) {
            super(source);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Flowable<E> flatMapIterable(ThrowingFunction<? super List<E>, ? extends Iterable> mapper) {
            return new Flowable<E>(toRx().flatMapIterable((io.reactivex.functions.Function) RxBridge.function(mapper)));
        }
    }
}
