// Stand-in for an ExoPlayer exception type that the app's copy of AppCallbackAdapter declares it may throw.
package playback;

public class StateFailure extends Exception {
}
