/*
 * Static Java-callable wrappers over Kotlin coroutine intrinsics. Two methods build a coroutine
 * without an interceptor, one wraps a continuation with its context's interceptor, and one returns
 * the marker that a suspending function returns when it suspends.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics extends CoroutineSupport {
    /**
     * The returned continuation does not start the block until it is resumed.
     */
    public static Continuation createCoroutine(Function1 completion, Continuation creationResult) {
        return IntrinsicsKt.createCoroutineUnintercepted(completion, creationResult);
    }

    public static Continuation createCoroutineReceiver(Function2 receiverCompletion, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(receiverCompletion, receiver, completion);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Delegates to the parent class, so both classes return the same singleton marker.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSupport.getCoroutineSuspended();
    }
}
