package app.inject;

import android.app.Application;
import android.content.Context;

import app.definition.DefinitionArgs;
import app.lookup.LookupScope;

import callbacks.Combiner;

import functions.FunctionBase;

import payload.Checks;

/**
 * Definition callback that returns the captured context. Variant 0 serves it as an Application;
 * any other variant serves it as a plain Context. Both check that the scope and the arguments are
 * non-null.
 */
public final class ContextDefinition extends FunctionBase implements Combiner {
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int i) {
        super(2);
        this.variant = i;
        this.context = context;
    }

    @Override // callbacks.Combiner
    public final Object combine(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LookupScope single = (LookupScope) obj;
                DefinitionArgs it = (DefinitionArgs) obj2;
                Checks.checkNotNullParameter(single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                // This cast throws ClassCastException if the captured context is not an
                // Application.
                return (Application) this.context;
            default:
                LookupScope single2 = (LookupScope) obj;
                DefinitionArgs it2 = (DefinitionArgs) obj2;
                Checks.checkNotNullParameter(single2, "$this$single");
                Checks.checkNotNullParameter(it2, "it");
                return this.context;
        }
    }
}
