package app.schedulers;

import java.util.concurrent.Callable;

import rx.functions.ThrowingFunction;
import rx.util.ExceptionHelper;

public final class SchedulerHooks {
    private static volatile ThrowingFunction<jf.i_2, jf.i_2> schedulerHook;
    private static volatile ThrowingFunction<Callable<jf.i_2>, jf.i_2> callableSchedulerHook;

    /**
     * Rethrows whatever the hook throws through ExceptionHelper.propagate. Because its result is
     * thrown from a method with no throws clause, callers only ever see unchecked exceptions.
     */
    static <T, R> R applyOrThrow(ThrowingFunction<T, R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.propagate(ex);
        }
    }

    /**
     * A hook may not return null. A null result fails here rather than later at first use.
     */
    static jf.i_2 applyCallableHook(ThrowingFunction<Callable<jf.i_2>, jf.i_2> hook, Callable<jf.i_2> task) {
        jf.i_2 scheduler = applyOrThrow(hook, task);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    /**
     * The null check sits inside the try, so its NullPointerException also passes through
     * propagate.
     */
    static jf.i_2 callOrThrow(Callable<jf.i_2> task) {
        try {
            jf.i_2 scheduler = task.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.propagate(ex);
        }
    }

    public static jf.i_2 initScheduler(Callable<jf.i_2> task) {
        if (task == null) throw new NullPointerException("scheduler == null");
        // Read the volatile field once. A concurrent reset to null between the check and the call
        // then cannot cause a failure.
        ThrowingFunction<Callable<jf.i_2>, jf.i_2> f = callableSchedulerHook;
        if (f == null) {
            return callOrThrow(task);
        }
        return applyCallableHook(f, task);
    }

    public static jf.i_2 decorateScheduler(jf.i_2 scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        ThrowingFunction<jf.i_2, jf.i_2> schedulerF = schedulerHook;
        // With no hook set, the scheduler passes through unchanged.
        if (schedulerF == null) return scheduler;
        return applyOrThrow(schedulerF, scheduler);
    }
}
