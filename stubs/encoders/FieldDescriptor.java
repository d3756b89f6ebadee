// Stand-in for the Firebase encoders FieldDescriptor: a field name and its properties (annotation type -> instance), as the app's copy of app/protobuf reads it.
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
