// Stand-in for a Play services measurement internal (the script engine's number value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    private final Double value;

    public h_2(double value) {
        this.value = value;
    }

    public Double c() {
        return value;
    }

    public Boolean d() {
        return !value.isNaN() && value != 0.0d;
    }

    public String i() {
        return value.isNaN() ? "NaN" : (value == Math.floor(value) && !value.isInfinite() ? Long.toString(value.longValue()) : value.toString());
    }
}
