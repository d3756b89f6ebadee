// Stand-in for ExoPlayer's private WavHeaderReader.ChunkHeader, which R8 merged into MediaUtilsKt: a
// RIFF chunk's id and size, peeked from the input.
package wav;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class WavChunk {

    public final int id;
    public final long size;

    public WavChunk(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static WavChunk peekHeader(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new WavChunk(id, size);
    }
}
