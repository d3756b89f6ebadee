// Stand-in for the Firebase encoders ValueEncoder interface: declares only what the app's copy of ProtobufDataEncoder calls.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object obj, ValueEncoderContext context) throws IOException;
}
