/*
 * Context with no entries. Fold returns the initial value untouched, get finds nothing, and
 * removing a key changes nothing. Adding another context returns that context itself, so this acts
 * as the identity for plus.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import callbacks.Combiner;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * Shared singleton. MergedCallbacks tests for emptiness with == against INSTANCE, so no other
     * instance should be created.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        return initial;
    }

    @Override
    public final CoroutineElement get(Key key) {
        // A null key is still rejected, even though the lookup never uses it.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
