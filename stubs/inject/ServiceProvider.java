// Stand-in for the Firebase components provider interface (not in the build): declares only get().
package inject;

public interface ServiceProvider {

    Object get();
}
