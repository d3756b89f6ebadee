// Stand-in for the Firebase component builder (not in the build): declares only what AppUtils uses.
package builders;

import components.Dependency;
import components.ServiceComponent;

import java.util.ArrayList;

public final class ComponentBuilder {

    public final Class type;
    public int kind;
    public Object factory;
    public final ArrayList dependencies = new ArrayList();

    public ComponentBuilder(Class type) {
        this.type = type;
    }

    /**
     * No self-dependency check, unlike Firebase, which throws here.
     */
    public void addDependency(Dependency dependency) {
        dependencies.add(dependency);
    }

    public ServiceComponent build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ServiceComponent(type, kind, dependencies, factory);
    }
}
