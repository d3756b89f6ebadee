// Stand-in for a Play services measurement internal (the script engine's control-flow result, such as a failed step): declares only what the app's copy of AppUtils tests for.
package com.google.android.gms.internal.measurement;

public final class ScriptControl implements ScriptValue {
    public final String kind;

    public ScriptControl(String kind) {
        this.kind = kind;
    }

    public Double numberValue() {
        return Double.NaN;
    }

    public Boolean booleanValue() {
        return Boolean.FALSE;
    }

    public String stringValue() {
        return kind;
    }
}
