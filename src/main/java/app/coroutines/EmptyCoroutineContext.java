package app.coroutines;

import java.io.Serializable;

import app.function.TwoArgFunction;

import runtime.Intrinsics;

/**
 * Shared empty context. get finds nothing, minusKey and fold return their input, and plus returns
 * the other context unchanged.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkParameter(key, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameter(key, "key");
        return this;
    }

    @Override
    public <R> R fold(R initial, TwoArgFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkParameter(context, "context");
        return context;
    }

    /**
     * Constant hash, since there are no elements to combine.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    private EmptyCoroutineContext() {
    }
}
