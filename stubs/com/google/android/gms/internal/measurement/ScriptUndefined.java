// Stand-in for a Play services measurement internal (the script engine's "undefined" value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class ScriptUndefined implements ScriptValue {
    public Double numberValue() {
        return Double.NaN;
    }

    public Boolean booleanValue() {
        return Boolean.FALSE;
    }

    public String stringValue() {
        return "undefined";
    }
}
