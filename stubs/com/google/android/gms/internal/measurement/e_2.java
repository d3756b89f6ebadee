// Stand-in for a Play services measurement internal (the script engine's sparse array value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

public class e_2 implements o_2, Iterable<o_2> {
    private final TreeMap<Integer, o_2> elements = new TreeMap<>();

    // Indices that hold a value, in ascending order.
    public Iterator<Integer> q() {
        return elements.keySet().iterator();
    }

    public boolean u(int index) {
        return elements.containsKey(index);
    }

    public o_2 o(int index) {
        o_2 value = elements.get(index);
        return value != null ? value : o_2.b;
    }

    public int n() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    public void t(int index, o_2 value) {
        elements.put(index, value);
    }

    public Iterator<o_2> iterator() {
        return new q_2(this);
    }

    public Double c() {
        return n() == 1 ? o(0).c() : (n() == 0 ? 0.0d : Double.NaN);
    }

    public Boolean d() {
        return Boolean.TRUE;
    }

    public String i() {
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < n(); index++) {
            if (index > 0) {
                sb.append(',');
            }
            if (u(index)) {
                sb.append(o(index).i());
            }
        }
        return sb.toString();
    }
}
