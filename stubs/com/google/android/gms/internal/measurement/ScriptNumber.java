// Stand-in for a Play services measurement internal (the script engine's number value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class ScriptNumber implements ScriptValue {
    private final Double value;

    public ScriptNumber(double value) {
        this.value = value;
    }

    public Double numberValue() {
        return value;
    }

    public Boolean booleanValue() {
        return !value.isNaN() && value != 0.0d;
    }

    public String stringValue() {
        return value.isNaN() ? "NaN" : (value == Math.floor(value) && !value.isInfinite() ? Long.toString(value.longValue()) : value.toString());
    }
}
