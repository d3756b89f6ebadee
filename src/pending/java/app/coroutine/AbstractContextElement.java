package app.coroutine;

import callbacks.Combiner;

import payload.h0_2;
import payload.n0_2;

/**
 * A context made of this one element, identified by the key it was built with.
 */
public abstract class AbstractContextElement implements DatabaseCallback {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        // A single element folds in one step, so the operation sees only the initial value and
        // this element.
        return operation.combine(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return r5.f_2.l(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public DatabaseCallback get(ContextKey key) {
        return r5.f_2.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        n0_2.f(coroutineContext, "context");
        return h0_2.r(this, coroutineContext);
    }
}
