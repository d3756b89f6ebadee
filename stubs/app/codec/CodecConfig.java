// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.Format;

public final class CodecConfig {

    public final Format format;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(Format format, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.format = format;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
