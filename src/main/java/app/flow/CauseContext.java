package app.flow;

import app.coroutine.CoroutineContext;
import app.coroutine.CoroutineElement;
import kotlin.coroutines.CoroutineContext.Key;

import callbacks.Combiner;

/**
 * Context that carries a throwable alongside a parent. Every lookup, fold, plus and minusKey goes
 * to the parent, so cause never shows up in any of them.
 */
public final class CauseContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable cause;

    /**
     * The parent must be non-null, because every operation dereferences it.
     */
    public CauseContext(CoroutineContext parent, Throwable cause) {
        this.cause = cause;
        this.context = parent;
    }

    @Override
    public final Object fold(Object obj, Combiner combiner) {
        return this.context.fold(obj, combiner);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineElement get(Key key) {
        return this.context.get(key);
    }
}
