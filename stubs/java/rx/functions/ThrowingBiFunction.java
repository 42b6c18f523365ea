// Stand-in for an RxJava 2 functional interface (the project calls it through lambdas only); unlike
// io.reactivex.functions it may throw any Throwable, as the project's callbacks declare "throws Throwable".
package rx.functions;

/** Two-argument function (RxJava's BiFunction). */
public interface ThrowingBiFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Throwable;
}
