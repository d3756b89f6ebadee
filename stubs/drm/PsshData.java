// Stand-in for ExoPlayer's private PsshAtomUtil.PsshAtom, which R8 merged into MediaUtilsKt: the
// scheme uuid, the atom version and its data.
package drm;

import java.util.UUID;

public final class PsshData {

    public final UUID uuid;
    public final int version;
    public final byte[] data;

    public PsshData(UUID uuid, int version, byte[] data) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
    }
}
