package app.coroutines;

/**
 * resumeWith takes the raw result object; callers here pass Result.success.
 */
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object p0);
}
