// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.drm.manager;

import app.buffer.decoder.DrmSessionReference;
import app.drm.DrmSession;

import com.google.android.exoplayer2.drm.DrmInitData;

public interface DrmSessionManager {

    DrmSession b();

    DrmSessionReference s(byte[] sessionId);

    DrmInitData c(DrmInitData drmInitData, DrmConfig drmConfig);
}
