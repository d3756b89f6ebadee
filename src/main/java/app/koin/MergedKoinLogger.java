package app.koin;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

/**
 * Koin's two loggers as R8 merged them: variant 0 writes to Logcat under "[Koin]" (koin-android's AndroidLogger),
 * variant 1 drops every message (koin's EmptyLogger).
 */
public final class MergedKoinLogger extends Logger {
    /**
     * This is the only field that tells the two variants apart. Whichever constructor runs sets it
     * once, so no other state is needed.
     */
    public final int variant;

    /**
     * Explicit level: variant 0, checked after the superclass receives it.
     */
    public MergedKoinLogger(int i) {
        super(i);
        this.variant = 0;
        Intrinsics.checkNotNullParameter(i, "level");
    }

    /**
     * Default level 4, marked by variant 1.
     */
    public MergedKoinLogger() {
        super(4);
        this.variant = 1;
    }
}
