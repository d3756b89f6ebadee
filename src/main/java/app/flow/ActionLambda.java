package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import callbacks.Merger;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionLambda extends FunctionReferenceImpl implements Merger {
    public static final ActionLambda INSTANCE = new ActionLambda();

    public ActionLambda() {
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * The arguments must arrive as collector, value, continuation. Any other order throws
     * ClassCastException.
     */
    @Override
    public final Object merge(Object p0, Object p1, Object p2) {
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }
}
