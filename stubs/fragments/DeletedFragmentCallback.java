// Stand-in for a library callback interface (R8-merged) that the app's copy of AppCallbackAdapter implements; none of its members is called.
package fragments;

public interface DeletedFragmentCallback {
}
