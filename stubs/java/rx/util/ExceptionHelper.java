// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions (named rx.util.ExceptionHelper in the
// project's app/schedulers/SchedulerHooks.java); hands on to the real class.
package rx.util;

import io.reactivex.exceptions.Exceptions;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Returns a RuntimeException (or throws an Error) for any Throwable, for the caller to throw. */
    public static RuntimeException propagate(Throwable t) {
        return Exceptions.propagate(t);
    }
}
