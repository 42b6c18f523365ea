/*
 * Optional RxJava scheduler hooks. initScheduler builds a scheduler from a Callable, through
 * callableSchedulerHook if one is set. decorateScheduler passes a finished scheduler through
 * schedulerHook. Failures surface as unchecked exceptions.
 */
package app.schedulers;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Scheduler;

public final class SchedulerHooks {
    /**
     * Both hooks are volatile, and each method reads one into a local once, so its null check and
     * its call use the same hook.
     */
    private static volatile Function<Scheduler, Scheduler> schedulerHook;
    private static volatile Function<Callable<Scheduler>, Scheduler> callableSchedulerHook;

    /**
     * Rethrows whatever the hook throws through Exceptions.propagate. Because its result is
     * thrown from a method with no throws clause, callers only ever see unchecked exceptions.
     */
    static <T, R> R applyOrThrow(Function<T, R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * This NullPointerException is thrown outside any try, so it reaches the caller as is.
     */
    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> hook, Callable<Scheduler> task) {
        Scheduler scheduler = applyOrThrow(hook, task);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callOrThrow(Callable<Scheduler> task) {
        try {
            Scheduler scheduler = task.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> task) {
        // A null task fails at once, before any hook is consulted.
        if (task == null) throw new NullPointerException("scheduler == null");
        Function<Callable<Scheduler>, Scheduler> f = callableSchedulerHook;
        if (f == null) {
            return callOrThrow(task);
        }
        return applyCallableHook(f, task);
    }

    public static Scheduler decorateScheduler(Scheduler scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        Function<Scheduler, Scheduler> schedulerF = schedulerHook;
        if (schedulerF == null) return scheduler;
        // The hook's result is returned without a null check; with no hook, the same scheduler
        // instance comes back.
        return applyOrThrow(schedulerF, scheduler);
    }
}
