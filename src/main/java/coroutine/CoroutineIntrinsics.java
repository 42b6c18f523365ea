package coroutine;

import app.coroutines.Continuation;

import app.function.Function1;
import app.function.Function2;

/**
 * Public static entry points; each forwards its arguments unchanged and adds no checks of its own.
 */
public final class CoroutineIntrinsics extends CoroutineSupport {
    public static Continuation createCoroutine(Function1 completion, Continuation creationResult) {
        return CoroutineBase.createCoroutine(completion, creationResult);
    }

    public static Continuation createCoroutineReceiver(Function2 receiverCompletion, Object receiver, Continuation completion) {
        return CoroutineBase.createCoroutineReceiver(receiverCompletion, receiver, completion);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        return CoroutineBase.interceptContinuation(continuation);
    }

    /**
     * Returns the same marker that CoroutineSupport.getCoroutineSuspended returns.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSupport.getCoroutineSuspended();
    }
}
