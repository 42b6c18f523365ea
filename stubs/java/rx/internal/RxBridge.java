// Part of the RxJava 2 stand-ins (jf.*, bd.*): turns the project's callback types
// (rx.functions.*) into io.reactivex 2.2.21 ones. Not called by the project itself.
package rx.internal;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Predicate;

import rx.functions.ThrowingAction;
import rx.functions.ThrowingBiFunction;
import rx.functions.ThrowingConsumer;
import rx.functions.ThrowingFunction;
import rx.functions.ThrowingFunction3;
import rx.functions.ThrowingFunction4;
import rx.functions.ThrowingFunction5;
import rx.functions.ThrowingFunction6;
import rx.functions.ThrowingPredicate;

public final class RxBridge {
    private RxBridge() {
    }

    /** Rethrows any Throwable unchanged; RxJava catches it and routes it to onError. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }

    public static <T, R> Function<T, R> function(final ThrowingFunction<? super T, ? extends R> f) {
        return new Function<T, R>() {
            @Override
            public R apply(T t) {
                try {
                    return f.apply(t);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <T> Consumer<T> consumer(final ThrowingConsumer<? super T> c) {
        return new Consumer<T>() {
            @Override
            public void accept(T t) {
                try {
                    c.accept(t);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <T> Predicate<T> predicate(final ThrowingPredicate<? super T> p) {
        return new Predicate<T>() {
            @Override
            public boolean test(T t) {
                try {
                    return p.test(t);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static Action action(final ThrowingAction a) {
        return new Action() {
            @Override
            public void run() {
                try {
                    a.run();
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <A, B, R> BiFunction<A, B, R> function2(final ThrowingBiFunction<? super A, ? super B, ? extends R> f) {
        return new BiFunction<A, B, R>() {
            @Override
            public R apply(A a, B b) {
                try {
                    return f.apply(a, b);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <A, B, C, R> Function3<A, B, C, R> function3(final ThrowingFunction3<? super A, ? super B, ? super C, ? extends R> f) {
        return new Function3<A, B, C, R>() {
            @Override
            public R apply(A a, B b, C c) {
                try {
                    return f.apply(a, b, c);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <A, B, C, D, R> Function4<A, B, C, D, R> function4(
            final ThrowingFunction4<? super A, ? super B, ? super C, ? super D, ? extends R> f) {
        return new Function4<A, B, C, D, R>() {
            @Override
            public R apply(A a, B b, C c, D d) {
                try {
                    return f.apply(a, b, c, d);
                } catch (Throwable e) {
                    throw RxBridge.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public static <A, B, C, D, E, R> Function5<A, B, C, D, E, R> function5(
            final ThrowingFunction5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> f) {
        return new Function5<A, B, C, D, E, R>() {
            @Override
            public R apply(A a, B b, C c, D d, E e) {
                try {
                    return f.apply(a, b, c, d, e);
                } catch (Throwable t) {
                    throw RxBridge.<RuntimeException>sneaky(t);
                }
            }
        };
    }

    public static <A, B, C, D, E, F, R> Function6<A, B, C, D, E, F, R> function6(
            final ThrowingFunction6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> f) {
        return new Function6<A, B, C, D, E, F, R>() {
            @Override
            public R apply(A a, B b, C c, D d, E e, F g) {
                try {
                    return f.apply(a, b, c, d, e, g);
                } catch (Throwable t) {
                    throw RxBridge.<RuntimeException>sneaky(t);
                }
            }
        };
    }
}
