// Stand-in for a Play services measurement internal (the script engine's string value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class r_2 implements o_2 {
    private final String value;

    public r_2(String value) {
        this.value = value;
    }

    public Double c() {
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public Boolean d() {
        return !value.isEmpty();
    }

    public String i() {
        return value;
    }
}
