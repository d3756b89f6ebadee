/*
 * Supplies the value of a Koin singleton definition: combine receives the resolving Scope and the
 * ParametersHolder, checks that both are non-null, ignores them otherwise, and returns the stored
 * context.
 */
package app.inject;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import callbacks.Combiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextDefinition extends Lambda implements Combiner {
    /**
     * 0 returns the context cast to Application, throwing ClassCastException if it is not one; any
     * other value returns it as it is.
     */
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int variant) {
        // Arity two matches combine, which takes the scope and the parameters.
        super(2);
        this.variant = variant;
        this.context = context;
    }

    @Override // callbacks.Combiner
    public final Object combine(Object scope, Object parameters) {
        switch (this.variant) {
            case 0:
                Scope single = (Scope) scope;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return (Application) this.context;
            default:
                Scope single2 = (Scope) scope;
                ParametersHolder it2 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return this.context;
        }
    }
}
