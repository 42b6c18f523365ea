/*
 * Callback contract: a coroutine context plus resumeWith taking an untyped result.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
