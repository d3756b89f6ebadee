// Stand-in for a Play services measurement internal (the script engine's "null" value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

public final class m_2 implements o_2 {
    public Double c() {
        return 0.0d;
    }

    public Boolean d() {
        return Boolean.FALSE;
    }

    public String i() {
        return "null";
    }
}
