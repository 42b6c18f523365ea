// Stand-in for RxJava 2's Function (rx.functions.ThrowingFunction in app/schedulers/SchedulerHooks.java, and
// the mapper type of the reactive stand-ins); unlike io.reactivex.functions.Function it may throw any Throwable.
package rx.functions;

/** One-argument function (RxJava's Function). */
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
