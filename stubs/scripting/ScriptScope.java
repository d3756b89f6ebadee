// Stand-in for the measurement library's script scope (library internal merged into AppUtils): a
// variable table the script helpers evaluate against.
package scripting;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

public final class ScriptScope {

    public final HashMap<String, o_2> values = new HashMap<>();

    public o_2 evaluate(o_2 value) {
        return value;
    }

    public o_2 lookup(String name) {
        o_2 value = values.get(name);
        if (value == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return value;
    }

    public void assign(String name, o_2 value) {
        values.put(name, value);
    }
}
