// Stand-in for a Play services measurement internal (a callable of the script engine): declares only what the app's copy of AppUtils calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

import scripting.ScriptScope;

public interface ScriptCallable {
    ScriptValue call(ScriptScope scope, List args);
}
