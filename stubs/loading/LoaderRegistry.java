// Stand-in for the Glide MultiModelLoaderFactory that the app's copy of AppCallbackAdapter receives; no member of it is used.
package loading;

public interface LoaderRegistry {
}
