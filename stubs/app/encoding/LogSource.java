// Stand-in for a Firebase transport encoder type that R8 merged into androidx.lifecycle.q0_2 (Firebase
// transport is not in the build): declares only what q0_2 uses.
package app.encoding;

public final class LogSource {
}
