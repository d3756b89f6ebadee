// Stand-in for the Firebase encoders AtProtobuf builder: declares only what the app's copy of ProtobufDataEncoder calls.
package shared;

import app.protobuf.IntEncoding;
import app.protobuf.ProtobufConfig;

public final class ProtobufBuilder {
    public int tag;
    public IntEncoding intEncoding = IntEncoding.DEFAULT;

    public static ProtobufBuilder builder() {
        return new ProtobufBuilder();
    }

    public ProtobufConfig build() {
        return new ProtobufConfig(tag, intEncoding);
    }
}
