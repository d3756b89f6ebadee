// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.q0_2 (no served package
// has it under this role): declares only what q0_2 uses.
package app.drm;

import java.security.MessageDigest;

public interface CodecFactory {

    void j(byte[] key, Object value, MessageDigest messageDigest);
}
