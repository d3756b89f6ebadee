// Stand-in for a Dagger Provider interface (R8-merged) that the app's copy of AppCallbackAdapter implements.
package inject;

public interface ValueProvider {
    Object getPackageName2();
}
