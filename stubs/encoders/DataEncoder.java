// Stand-in for the Firebase encoders ObjectEncoderContext interface: declares only what the app's copy of ProtobufDataEncoder implements.
package encoders;

import java.io.IOException;

public interface DataEncoder {
    DataEncoder add(FieldDescriptor field, int value) throws IOException;

    DataEncoder add(FieldDescriptor field, long value) throws IOException;

    DataEncoder add(FieldDescriptor field, boolean value) throws IOException;

    DataEncoder add(FieldDescriptor field, Object value) throws IOException;
}
