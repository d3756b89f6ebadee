// Stand-in for the Firebase component descriptor that R8 merged into AppUtils (not in the build):
// declares only what AppUtils.createUsageTracker/createAppServiceComponent call.
package components;

import builders.ComponentBuilder;

import java.util.List;

public final class ServiceComponent {

    public final Class type;
    public final int kind;
    public final List dependencies;
    public final Object factory;

    public ServiceComponent(Class type, int kind, List dependencies, Object factory) {
        this.type = type;
        this.kind = kind;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class type) {
        return new ComponentBuilder(type);
    }
}
