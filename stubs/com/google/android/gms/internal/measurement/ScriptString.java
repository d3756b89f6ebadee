// Stand-in for a Play services measurement internal (the script engine's string value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class ScriptString implements ScriptValue {
    private final String value;

    public ScriptString(String value) {
        this.value = value;
    }

    public Double numberValue() {
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public Boolean booleanValue() {
        return !value.isEmpty();
    }

    public String stringValue() {
        return value;
    }
}
