// Stand-in for a Play services measurement internal (the script engine's control-flow result, such as a failed step): declares only what the app's copy of AppUtils tests for.
package com.google.android.gms.internal.measurement;

public final class g_2 implements o_2 {
    public final String kind;

    public g_2(String kind) {
        this.kind = kind;
    }

    public Double c() {
        return Double.NaN;
    }

    public Boolean d() {
        return Boolean.FALSE;
    }

    public String i() {
        return kind;
    }
}
