// Stand-in for a Play services measurement internal (the script engine's object value, a map of named values): declares only what the app's copy of AppUtils uses.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class ScriptObject implements ScriptValue {
    public final Map<String, ScriptValue> properties = new HashMap<>();

    public ScriptValue get(String key) {
        ScriptValue value = properties.get(key);
        return value != null ? value : ScriptValue.UNDEFINED;
    }

    public Double numberValue() {
        return Double.NaN;
    }

    public Boolean booleanValue() {
        return Boolean.TRUE;
    }

    public String stringValue() {
        return "[object Object]";
    }
}
