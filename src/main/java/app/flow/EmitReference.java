/*
 * Exposes FlowCollector.emit as a three-argument Merger, so callers can invoke emit through one
 * shared function object.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import callbacks.Merger;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements Merger {
    public static final EmitReference INSTANCE = new EmitReference();

    public EmitReference() {
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object merge(Object collector, Object value, Object continuation) {
        // Whatever emit returns, including a suspension marker, goes back to the caller unchanged.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
