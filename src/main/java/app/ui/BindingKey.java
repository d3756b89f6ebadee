package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 as a LiveData Observer whose identity is the wrapped function, so two wrappers
 * around the same function compare equal and hash alike.
 */
public final class BindingKey implements Observer, FunctionAdapter {

    public final int kind;
    public final Function1 value;

    public BindingKey(Function1 transformer, int i) {
        this.kind = i;
        // Every branch stores the transformer the same way; kind does not change construction.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        this.value = transformer;
                        return;
                    } else {
                        this.value = transformer;
                        return;
                    }
                } else {
                    this.value = transformer;
                    return;
                }
            } else {
                this.value = transformer;
                return;
            }
        }
        this.value = transformer;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 transformer = this.value;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Any other Observer that is also a FunctionAdapter compares by its function
                // delegate, so it needs not be a BindingKey.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(transformer, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                break;
            case 3:
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(transformer, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
        // Kinds 0, 2 and 3 break to here and apply the same comparison as the other kinds.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(transformer, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the wrapped function, matching equals so equal wrappers hash alike; a
                // null value would throw here.
                return this.value.hashCode();
            case 1:
                return this.value.hashCode();
            case 2:
                return this.value.hashCode();
            case 3:
                return this.value.hashCode();
            default:
                return this.value.hashCode();
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.value;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each LiveData change is forwarded unchanged to the wrapped function.
        this.value.invoke(obj);
    }
}
