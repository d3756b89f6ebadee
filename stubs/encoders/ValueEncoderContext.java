// Stand-in for the Firebase encoders ValueEncoderContext interface: declares only what the app's copy of ProtobufValueEncoderContext implements.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
