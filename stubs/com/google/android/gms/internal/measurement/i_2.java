// Stand-in for a Play services measurement internal (the script engine's function value): declares only what the app's copy of AppUtils calls.
package com.google.android.gms.internal.measurement;

public abstract class i_2 implements o_2, n_2 {
    public Double c() {
        return Double.NaN;
    }

    public Boolean d() {
        return Boolean.TRUE;
    }

    public String i() {
        return "function";
    }
}
