// Stand-in for the Firebase encoders' built-in object encoders (R8-merged lambdas): kind 1 writes a Map.Entry as key and value, as the app's copy of ProtobufDataEncoder uses it.
package builtin;

import app.protobuf.ProtobufDataEncoder;
import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.util.Map;

public final class BuiltinEncoder implements ObjectEncoder {
    public final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, DataEncoder context) throws IOException {
        if (kind != 1) {
            throw new EncodingException("No encoder for " + obj.getClass().getName());
        }
        Map.Entry entry = (Map.Entry) obj;
        context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
