// Stand-in for the Firebase encoders ObjectEncoder interface: declares only what the app's copy of ProtobufDataEncoder calls.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, DataEncoder context) throws IOException;
}
