// Stand-in for a Play services measurement internal (the script engine's object value, a map of named values): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class l_2 implements o_2 {
    public final Map<String, o_2> t = new HashMap<>();

    public o_2 k(String key) {
        o_2 value = t.get(key);
        return value != null ? value : o_2.b;
    }

    public Double c() {
        return Double.NaN;
    }

    public Boolean d() {
        return Boolean.TRUE;
    }

    public String i() {
        return "[object Object]";
    }
}
