/*
 * Adapts a Kotlin one-argument function into an androidx.lifecycle Observer, and onChanged passes
 * each value straight to that function. Through FunctionAdapter it exposes the wrapped function,
 * and equals and hashCode both go through that function. As a result, two wrappers around the same
 * function compare equal and hash alike.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * The kind is stored, but equals and hashCode give the same result for every value of it.
     */
    public final int kind;
    public final Function1 function;

    public FunctionObserver(Function1 function, int kind) {
        this.kind = kind;
        // Every branch stores the function the same way; kind does not change construction.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        this.function = function;
                        return;
                    } else {
                        this.function = function;
                        return;
                    }
                } else {
                    this.function = function;
                    return;
                }
            } else {
                this.function = function;
                return;
            }
        }
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Cases 0, 2 and 3 break out to the identical test after the switch, so every kind
        // compares the same way. Intrinsics.areEqual is null-safe, so a null function equals only
        // a null delegate.
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // Any other Observer that is also a FunctionAdapter compares by its function
                // delegate, so it needs not be a FunctionObserver.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                break;
            case 3:
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the wrapped function, matching equals so equal wrappers hash alike; a
                // null function would throw here.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
