// Stand-in for androidx.core ContextCompat's private lock, which R8 inlined into AppUtils as a read.
package compat;

public final class ThemeHelper {

    public static final Object lock = new Object();
}
