// Stand-in for the measurement library's script scope (library internal merged into AppUtils): a
// variable table the script helpers evaluate against.
package scripting;

import com.google.android.gms.internal.measurement.ScriptValue;

import java.util.HashMap;

public final class ScriptScope {

    public final HashMap<String, ScriptValue> values = new HashMap<>();

    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }

    public ScriptValue lookup(String name) {
        ScriptValue value = values.get(name);
        if (value == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return value;
    }

    public void assign(String name, ScriptValue value) {
        values.put(name, value);
    }
}
