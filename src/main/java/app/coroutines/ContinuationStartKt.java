package app.coroutines;

import coroutine.CoroutineIntrinsics;
import core.Result;
import core.Unit;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;

import runtime.Intrinsics;

public final class ContinuationStartKt {
    public static final <T> void startCoroutine(OneArgFunction<? super Continuation<? super T>, ? extends Object> $this$startCoroutine, Continuation<? super T> completion) {
        Intrinsics.checkParameter($this$startCoroutine, "<this>");
        Intrinsics.checkParameter(completion, "completion");
        // The continuation is intercepted before the first resume. Resuming the raw created one
        // would skip that wrapper.
        Continuation continuation = CoroutineIntrinsics.interceptContinuation(CoroutineIntrinsics.createCoroutine($this$startCoroutine, completion));
        Result.Companion companion = Result.Companion;
        // success(Unit) starts the body and carries no data.
        continuation.resumeWith(Result.success(Unit.INSTANCE));
    }

    /**
     * Same as startCoroutine, but the block also receives the receiver.
     */
    public static final <R, T> void startCoroutineWithReceiver(TwoArgFunction<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutine, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkParameter($this$startCoroutine, "<this>");
        Intrinsics.checkParameter(completion, "completion");
        Continuation continuation = CoroutineIntrinsics.interceptContinuation(CoroutineIntrinsics.createCoroutineReceiver($this$startCoroutine, receiver, completion));
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.success(Unit.INSTANCE));
    }
}
