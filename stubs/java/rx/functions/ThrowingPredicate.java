// Stand-in for an RxJava 2 functional interface (the project calls it through lambdas only); unlike
// io.reactivex.functions it may throw any Throwable, as the project's callbacks declare "throws Throwable".
package rx.functions;

/** Tests one value (RxJava's Predicate). */
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
