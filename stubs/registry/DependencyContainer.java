// Stand-in for the Firebase components ComponentContainer interface: declares only what the app's copy of VersionInfoComponent calls.
package registry;

public interface DependencyContainer {
    Object get(Class type);
}
