// Stand-in for a Play services measurement internal (the script engine's function value): declares only what the app's copy of AppUtils calls.
package com.google.android.gms.internal.measurement;

public abstract class ScriptFunction implements ScriptValue, ScriptCallable {
    public Double numberValue() {
        return Double.NaN;
    }

    public Boolean booleanValue() {
        return Boolean.TRUE;
    }

    public String stringValue() {
        return "function";
    }
}
