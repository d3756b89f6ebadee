// Stand-in for a Play services measurement internal (the script engine's command table, keyed by command id): declares only what the app's copy of AppUtils reads. No commands are registered here, so every lookup reports an unsupported id.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class ScriptCommand {
    public static final Map<Integer, ScriptCommand> BY_ID = new HashMap<>();
}
