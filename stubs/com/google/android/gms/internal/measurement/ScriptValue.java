// Stand-in for a Play services measurement internal (a value of the measurement SDK's script engine): declares only what the app's copy of AppUtils' merged script helpers reads.
package com.google.android.gms.internal.measurement;

public interface ScriptValue {
    ScriptValue NULL = new ScriptNull();
    ScriptValue UNDEFINED = new ScriptUndefined();

    Double numberValue();

    Boolean booleanValue();

    String stringValue();
}
