// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.codec.async;

import android.media.MediaCodec;

import app.codec.CodecConfig;
import app.codec.MediaCodecAdapter;
import app.codec.MediaCodecFactory;
import app.codec.SynchronousMediaCodecAdapter;

import java.io.IOException;

public final class AsyncCodecAdapterFactory implements MediaCodecFactory {

    public final int trackType;
    public final int kind;

    public AsyncCodecAdapterFactory(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    /** Creates, configures and starts a decoder for the format's MIME type. */
    @Override
    public MediaCodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {
        // Unlike ExoPlayer, gives a synchronous adapter and ignores trackType and kind.
        MediaCodec codec = MediaCodec.createDecoderByType(codecConfig.format.sampleMimeType);
        codec.configure(codecConfig.mediaFormat, codecConfig.surface, codecConfig.crypto, 0);
        codec.start();
        return new SynchronousMediaCodecAdapter(codec);
    }
}
