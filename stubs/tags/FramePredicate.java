// Stand-in for the ExoPlayer Id3Decoder.FramePredicate interface that the app's copy of AppCallbackAdapter passes on.
package tags;

public interface FramePredicate {
}
