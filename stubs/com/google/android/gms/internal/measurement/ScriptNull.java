// Stand-in for a Play services measurement internal (the script engine's "null" value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class ScriptNull implements ScriptValue {
    public Double numberValue() {
        return 0.0d;
    }

    public Boolean booleanValue() {
        return Boolean.FALSE;
    }

    public String stringValue() {
        return "null";
    }
}
