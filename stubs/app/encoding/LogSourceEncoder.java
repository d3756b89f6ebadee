// Stand-in for a Firebase transport encoder type that R8 merged into androidx.lifecycle.MergedHelpers (Firebase
// transport is not in the build): declares only what MergedHelpers uses.
package app.encoding;

public final class LogSourceEncoder {

    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
}
