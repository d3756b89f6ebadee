// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.media.source;

import android.media.MediaDrmException;

import app.drm.KeyRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmDelegate {

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    Map queryKeyStatus(byte[] sessionId);

    void provideProvisionResponse(byte[] response);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    int getCryptoType();
}
