/*
 * Key built from a base key and a transformer. When the base is itself an AbstractContextKey, its
 * topKey is reused, so chained keys share one topKey.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import callbacks.Transformer;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey implements Key {
    public final Key topKey;
    public final Transformer element;

    public AbstractContextKey(Key baseKey, Transformer element) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.element = element;
        this.topKey = (baseKey instanceof AbstractContextKey) ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
