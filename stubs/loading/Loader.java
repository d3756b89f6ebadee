// Stand-in for the Glide ModelLoader type that the app's copy of AppCallbackAdapter returns.
package loading;

public interface Loader {
}
