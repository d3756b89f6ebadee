// Stand-in for a Dagger Provider of the Context, as the app's copy of AppCallbackAdapter reads it.
package provision;

public interface ContextSource {
    Object provide();
}
