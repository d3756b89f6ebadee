package compress;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

public final class CompressionLevel extends Logger {
    public final int variant;

    /**
     * Explicit level: variant 0, checked after the superclass receives it.
     */
    public CompressionLevel(int i) {
        super(i);
        this.variant = 0;
        Intrinsics.checkNotNullParameter(i, "level");
    }

    /**
     * Default level 4, marked by variant 1.
     */
    public CompressionLevel() {
        super(4);
        this.variant = 1;
    }
}
