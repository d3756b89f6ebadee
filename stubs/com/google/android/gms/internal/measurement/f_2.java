// Stand-in for a Play services measurement internal (the script engine's boolean value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class f_2 implements o_2 {
    private final boolean value;

    public f_2(boolean value) {
        this.value = value;
    }

    public Double c() {
        return value ? 1.0d : 0.0d;
    }

    public Boolean d() {
        return value;
    }

    public String i() {
        return Boolean.toString(value);
    }
}
