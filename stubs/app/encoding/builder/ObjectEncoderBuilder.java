// Stand-in for a Firebase transport encoder type that R8 merged into androidx.lifecycle.MergedHelpers (Firebase
// transport is not in the build): declares only what MergedHelpers uses.
package app.encoding.builder;

import app.encoding.api.EncoderConfig;

import java.util.HashMap;

public final class ObjectEncoderBuilder implements EncoderConfig {

    public final HashMap<Class, Object> encoders = new HashMap<>();

    public ObjectEncoderBuilder registerEncoder(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
