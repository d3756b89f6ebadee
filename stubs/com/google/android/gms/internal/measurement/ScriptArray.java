// Stand-in for a Play services measurement internal (the script engine's sparse array value): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

public class ScriptArray implements ScriptValue, Iterable<ScriptValue> {
    private final TreeMap<Integer, ScriptValue> elements = new TreeMap<>();

    // Indices that hold a value, in ascending order.
    public Iterator<Integer> indices() {
        return elements.keySet().iterator();
    }

    public boolean has(int index) {
        return elements.containsKey(index);
    }

    public ScriptValue get(int index) {
        ScriptValue value = elements.get(index);
        return value != null ? value : ScriptValue.UNDEFINED;
    }

    public int length() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    public void set(int index, ScriptValue value) {
        elements.put(index, value);
    }

    public Iterator<ScriptValue> iterator() {
        return new ScriptArrayIterator(this);
    }

    public Double numberValue() {
        return length() == 1 ? get(0).numberValue() : (length() == 0 ? 0.0d : Double.NaN);
    }

    public Boolean booleanValue() {
        return Boolean.TRUE;
    }

    public String stringValue() {
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < length(); index++) {
            if (index > 0) {
                sb.append(',');
            }
            if (has(index)) {
                sb.append(get(index).stringValue());
            }
        }
        return sb.toString();
    }
}
