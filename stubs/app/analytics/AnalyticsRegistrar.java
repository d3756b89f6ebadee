// Stand-in for a library internal that R8 merged with a player codec helper (no served package has it under this
// role): declares only what androidx.lifecycle.MergedHelpers uses, the kind it is built with and the codec it creates.
package app.analytics;

import android.media.MediaCodec;

import java.io.IOException;

import app.codec.CodecConfig;

public final class AnalyticsRegistrar {
    public final int kind;

    public AnalyticsRegistrar(int kind) {
        this.kind = kind;
    }

    // A decoder for the format's MIME type.
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        return MediaCodec.createDecoderByType(config.format.sampleMimeType);
    }
}
