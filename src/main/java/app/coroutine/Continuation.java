/*
 * Callback contract that pairs a context with resuming by a result value.
 */
package app.coroutine;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
