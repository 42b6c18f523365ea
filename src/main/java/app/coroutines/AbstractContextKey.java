package app.coroutines;

import app.function.OneArgFunction;

import runtime.Intrinsics;

/**
 * Key that stands as a subkey of a base key, with tryCast narrowing elements to E.
 */
public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final CoroutineContext.Key<?> topKey;
    private final OneArgFunction<CoroutineContext.Element, E> safeCast;

    /**
     * Matches this key itself or the root key of its base chain.
     */
    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameter(key, "key");
        return key == (CoroutineContext.Key) this || this.topKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkParameter(element, "element");
        return (E) this.safeCast.invoke(element);
    }

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, OneArgFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkParameter(baseKey, "baseKey");
        Intrinsics.checkParameter(safeCast, "safeCast");
        this.safeCast = (OneArgFunction<CoroutineContext.Element, E>)safeCast;
        // A base that is itself an AbstractContextKey is flattened to its own root. If C is built
        // on B and B on A, C stores A.
        this.topKey = (CoroutineContext.Key<?>) (baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey);
    }
}
