// Stand-in for the ExoPlayer Metadata type that the app's copy of AppCallbackAdapter returns.
package meta;

public class TagMetadata {
}
