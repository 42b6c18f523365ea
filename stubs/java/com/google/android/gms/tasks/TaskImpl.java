// Part of the stand-in for Play services' tasks: the one Task implementation, completed through
// TaskCompletionSource.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    boolean complete(TResult value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    /** Waits until the task completes; used by Tasks.await. */
    void await(long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            while (!complete) {
                long left = timeoutMs < 0 ? 0 : deadline - System.currentTimeMillis();
                if (timeoutMs >= 0 && left <= 0) {
                    return;
                }
                lock.wait(left);
            }
        }
    }

    /** Runs the action on the executor once complete (at once if complete already). */
    private void whenComplete(final Executor executor, final Activity activity, final Runnable action) {
        Runnable dispatch = () -> executor.execute(() -> {
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            action.run();
        });
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (complete && exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    private Task<TResult> success(Executor executor, Activity activity, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, activity, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    private Task<TResult> failure(Executor executor, Activity activity, OnFailureListener listener) {
        whenComplete(executor, activity, () -> {
            Exception error = getException();
            if (!isCanceled() && error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    private Task<TResult> completion(Executor executor, Activity activity, OnCompleteListener<TResult> listener) {
        whenComplete(executor, activity, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return success(TaskExecutors.MAIN_THREAD, null, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return success(TaskExecutors.MAIN_THREAD, activity, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return success(executor, null, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return failure(TaskExecutors.MAIN_THREAD, null, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return failure(TaskExecutors.MAIN_THREAD, activity, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return failure(executor, null, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return completion(TaskExecutors.MAIN_THREAD, null, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return completion(TaskExecutors.MAIN_THREAD, activity, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return completion(executor, null, listener);
    }

    @Override
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, null, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, null, () -> {
            try {
                next.complete(continuation.then(this), null, false);
            } catch (Exception e) {
                next.complete(null, unwrap(e), false);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, null, () -> {
            Task<R> inner;
            try {
                inner = continuation.then(this);
            } catch (Exception e) {
                next.complete(null, unwrap(e), false);
                return;
            }
            if (inner == null) {
                next.complete(null, new NullPointerException("Continuation returned null"), false);
                return;
            }
            inner.addOnCompleteListener(Runnable::run, done -> {
                if (done.isCanceled()) {
                    next.complete(null, null, true);
                } else if (done.isSuccessful()) {
                    next.complete(done.getResult(), null, false);
                } else {
                    next.complete(null, done.getException(), false);
                }
            });
        });
        return next;
    }

    /** A failed getResult() inside a continuation fails the next task with the original error. */
    private static Exception unwrap(Exception e) {
        if (e instanceof RuntimeExecutionException && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }
}
