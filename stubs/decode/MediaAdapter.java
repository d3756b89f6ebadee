// Stand-in for the ExoPlayer Id3Decoder as the app's copy of AppCallbackAdapter calls it; no ID3 decoder is wired here, so it yields no metadata.
package decode;

public class MediaAdapter {
    public final tags.FramePredicate predicate;

    public MediaAdapter(tags.FramePredicate predicate) {
        this.predicate = predicate;
    }

    public meta.TagMetadata decode(int size, byte[] data) {
        return null;
    }
}
