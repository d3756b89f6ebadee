// Stand-in for a Play services measurement internal (the script engine's boolean value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class ScriptBoolean implements ScriptValue {
    private final boolean value;

    public ScriptBoolean(boolean value) {
        this.value = value;
    }

    public Double numberValue() {
        return value ? 1.0d : 0.0d;
    }

    public Boolean booleanValue() {
        return value;
    }

    public String stringValue() {
        return Boolean.toString(value);
    }
}
