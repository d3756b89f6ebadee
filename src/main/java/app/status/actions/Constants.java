package app.status.actions;

/**
 * Constants the share listeners read.
 */
public final class Constants {
    /**
     * A compile-time constant, so readers inline 0 and need rebuilding if it changes.
     */
    public static final int DEFAULT_VALUE = 0;
}
