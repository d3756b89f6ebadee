// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.media.source;

import android.media.MediaDrmException;

import app.drm.KeyRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmDelegate {

    byte[] w() throws MediaDrmException;

    void d(byte[] sessionId);

    KeyRequest e(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] x(byte[] scope, byte[] response);

    void f(byte[] sessionId, byte[] keySetId);

    Map h(byte[] sessionId);

    void k(byte[] response);

    boolean v(String mimeType, byte[] sessionId);

    int i();
}
