// Stand-in for a Firebase transport encoder type that R8 merged into androidx.lifecycle.q0_2 (Firebase
// transport is not in the build): declares only what q0_2 uses.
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
