package app.coroutine;

import androidx.lifecycle.r0_2;

import callbacks.Transformer;

import payload.n0_2;

public abstract class AbstractContextKey implements ContextKey {
    public final ContextKey topKey;
    public final Transformer element;

    public AbstractContextKey(ContextKey baseKey, r0_2 element) {
        n0_2.f(baseKey, "baseKey");
        this.element = element;
        // Nested keys collapse to their base key, so topKey is never itself an AbstractContextKey.
        this.topKey = (baseKey instanceof AbstractContextKey) ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
