// Stand-in for an RxJava 2 functional interface (the project calls it through lambdas only); unlike
// io.reactivex.functions it may throw any Throwable, as the project's callbacks declare "throws Throwable".
package rx.functions;

/** Runs with no value (RxJava's Action). */
public interface ThrowingAction {
    void run() throws Throwable;
}
