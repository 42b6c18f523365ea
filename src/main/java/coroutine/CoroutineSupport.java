/*
 * Exposes Kotlin's COROUTINE_SUSPENDED singleton, the value a suspending call returns to signal
 * that it suspended rather than finished.
 */
package coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

class CoroutineSupport {
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
