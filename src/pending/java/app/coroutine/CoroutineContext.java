package app.coroutine;

import callbacks.Combiner;

public interface CoroutineContext {
    /**
     * Threads the accumulator through operation. For an empty context it returns initial
     * untouched.
     */
    Object fold(Object initial, Combiner operation);

    CoroutineContext minusKey(ContextKey key);

    DatabaseCallback get(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
