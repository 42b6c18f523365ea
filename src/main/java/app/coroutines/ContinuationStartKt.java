/*
 * Starts a suspend function, with or without a receiver, so it reports to a given completion. Each
 * entry point checks its arguments and builds the coroutine through CoroutineIntrinsics. It then
 * passes that coroutine through interceptContinuation and resumes the returned continuation once
 * with Unit.INSTANCE, which starts it.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import coroutine.CoroutineIntrinsics;
import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationStartKt {
    /**
     * Here Continuation means kotlin.coroutines.Continuation, because the single-type import takes
     * precedence over the same-package app.coroutines.Continuation.
     */
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> $this$startCoroutine, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter($this$startCoroutine, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The continuation resumed below is the one interceptContinuation returns, not the one
        // createCoroutine built.
        Continuation continuation = CoroutineIntrinsics.interceptContinuation(CoroutineIntrinsics.createCoroutine($this$startCoroutine, completion));
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Unit.INSTANCE);
    }

    /**
     * The receiver is not null-checked and is handed to createCoroutineReceiver as it is.
     */
    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutine, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter($this$startCoroutine, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = CoroutineIntrinsics.interceptContinuation(CoroutineIntrinsics.createCoroutineReceiver($this$startCoroutine, receiver, completion));
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
