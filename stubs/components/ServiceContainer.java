// Stand-in for the Firebase components container interface that R8 merged into AppUtils (Firebase
// components are not in the build): declares only the members AppUtils uses.
package components;

import inject.ServiceProvider;

import java.util.Set;

public interface ServiceContainer {

    Object getService(Class cls);

    Set getAllServices(Class cls);

    ServiceProvider getServiceProvider(Class cls);

    ServiceProvider getAllServicesProvider(Class cls);
}
