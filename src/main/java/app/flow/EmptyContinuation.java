/*
 * Supplies a continuation that discards every result passed to resumeWith and always reports the
 * shared EmptyContext.
 */
package app.flow;

import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import app.coroutine.EmptyContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final void resumeWith(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
