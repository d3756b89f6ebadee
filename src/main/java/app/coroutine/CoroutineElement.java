package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

/**
 * MergedCallbacks casts the entry found under its interceptor key to this type.
 */
public interface CoroutineElement extends CoroutineContext {
    Key getKey();

    public static final int INITIAL_VALUE = 0;
}
