package app.flow2;

import app.coroutine.Continuation;
import app.flow.FlowCollector;

import callbacks.Merger;

import lambdas.FunctionReferenceBase;

public final class ActionLambda extends FunctionReferenceBase implements Merger {
    public static final ActionLambda INSTANCE = new ActionLambda();

    /**
     * The arguments must arrive as collector, value, continuation. Any other order throws
     * ClassCastException.
     */
    @Override
    public final Object merge(Object p0, Object p1, Object p2) {
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }
}
