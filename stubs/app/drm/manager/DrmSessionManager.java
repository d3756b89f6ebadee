// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.q0_2 (no served package
// has it under this role): declares only what q0_2 uses.
package app.drm.manager;

import app.buffer.decoder.DrmSessionReference;
import app.drm.DrmSession;

import com.google.android.exoplayer2.drm.DrmInitData;

public interface DrmSessionManager {

    DrmSession b();

    DrmSessionReference s(byte[] sessionId);

    DrmInitData c(DrmInitData drmInitData, DrmConfig drmConfig);
}
