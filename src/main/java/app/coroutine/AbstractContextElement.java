/*
 * Base for a context entry that is also a one-entry context. Lookup and removal compare the
 * requested key with the stored one, and fold applies the combiner once to this entry.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import callbacks.Combiner;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineElement {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        return operation.combine(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Intrinsics.areEqual(getKey(), key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public CoroutineElement get(Key key) {
        return Intrinsics.areEqual(getKey(), key) ? this : null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding the empty context returns this entry as it is. Otherwise the other context's
        // entries are folded in one at a time, with this entry as the starting accumulator.
        return coroutineContext == EmptyContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, MergedCallbacks.PLUS_ELEMENT);
    }
}
