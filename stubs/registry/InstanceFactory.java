// Stand-in for the Firebase components ComponentFactory interface: declares only what the app's copy of VersionInfoComponent implements.
package registry;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
