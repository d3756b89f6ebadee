/*
 * Filters messages by a numeric level and sends the ones that pass to Android Logcat under the
 * "[Koin]" tag. Callers use debug, debugLazy or info, which fix the message level at 1 or 2, and
 * log compares that against the configured level before dispatching on the concrete logger's
 * variant.
 */
package app.logging;

import android.util.Log;

import app.koin.MergedKoinLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    /**
     * Lowest message level that passes: a message at level lvl gets through when level - lvl <= 0,
     * so with level 2 info (2) is written and debug (1) is dropped.
     */
    public final int level;

    public Logger(int level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }

    // Builds the message only when debug logging is enabled
    public final void debugLazy(Function0 msg) {
        Intrinsics.checkNotNullParameter(1, "lvl");
        if (isAtLevel(1)) {
            log((String) msg.invoke(), 1);
        }
    }

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(msg, 1);
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        log(msg, 2);
    }

    public final void log(String msg, int lvl) {
        // Same test as isAtLevel, applied here too so callers that use log directly are filtered
        // as well.
        if (level - lvl <= 0) {
            // This cast throws ClassCastException for any subclass other than MergedKoinLogger once a
            // message passes the level check.
            MergedKoinLogger logger = (MergedKoinLogger) this;
            // kind 0 writes to Logcat, any other kind drops the message
            switch (logger.variant) {
                case 0:
                    Intrinsics.checkNotNullParameter(lvl, "level");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    if (logger.level - lvl <= 0) {
                        // Shifts the level to a zero-based index: level 1 goes to Log.d, 2 goes to
                        // Log.i, and any other value, such as 3, goes to Log.e.
                        int index = lvl - 1;
                        if (index == 0) {
                            Log.d("[Koin]", msg);
                        } else if (index == 1) {
                            Log.i("[Koin]", msg);
                        } else {
                            Log.e("[Koin]", msg);
                        }
                    }
                    break;
                default:
                    Intrinsics.checkNotNullParameter(lvl, "level");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    break;
            }
        }
    }

    public final boolean isAtLevel(int lvl) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        return level - lvl <= 0;
    }
}
