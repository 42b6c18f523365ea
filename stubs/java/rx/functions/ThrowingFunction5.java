// Stand-in for an RxJava 2 functional interface (the project calls it through lambdas only); unlike
// io.reactivex.functions it may throw any Throwable, as the project's callbacks declare "throws Throwable".
package rx.functions;

/** 5-argument function (RxJava's Function5). */
public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) throws Throwable;
}
