/*
 * Context key that can stand for a narrower element type under a broader base key. Each instance
 * records the root of its key chain and a cast function, so a lookup can accept either this key or
 * that root key and then narrow the found element.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final CoroutineContext.Key<?> topKey;
    private final Function1<CoroutineContext.Element, E> safeCast;

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // True for this exact key or for the root key recorded in topKey; any intermediate key in
        // the chain does not match.
        return key == (CoroutineContext.Key) this || this.topKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns whatever safeCast gives for the element, with no further type check here.
        return (E) this.safeCast.invoke(element);
    }

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>)safeCast;
        // Flattens the chain to its root: a key built on Kotlin key K gets topKey K, and a key
        // built on that one copies its topKey, so it also gets K.
        this.topKey = (CoroutineContext.Key<?>) (baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey);
    }
}
