package app.inject;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import callbacks.Combiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Definition callback that returns the captured context. Variant 0 serves it as an Application;
 * any other variant serves it as a plain Context. Both check that the scope and the arguments are
 * non-null.
 */
public final class ContextDefinition extends Lambda implements Combiner {
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int variant) {
        super(2);
        this.variant = variant;
        this.context = context;
    }

    @Override // callbacks.Combiner
    public final Object combine(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // This cast throws ClassCastException if the captured context is not an
                // Application.
                return (Application) this.context;
            default:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                return this.context;
        }
    }
}
