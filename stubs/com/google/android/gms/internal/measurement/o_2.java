// Stand-in for a Play services measurement internal (a value of the measurement SDK's script engine): declares only what the app's copy of AppUtils' merged script helpers reads.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 a = new m_2();
    o_2 b = new s_2();

    Double c();

    Boolean d();

    String i();
}
