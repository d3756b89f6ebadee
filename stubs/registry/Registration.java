// Stand-in for the Firebase components Component registration: declares only the factory field the app's copy of VersionInfoComponent reads.
package registry;

public class Registration {
    public InstanceFactory factory;
}
