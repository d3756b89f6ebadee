// Stand-in for the Firebase encoders Protobuf.IntEncoding enum, in the order the app's copy of ProtobufDataEncoder switches on (0 varint, 1 zigzag, 2 fixed).
package app.protobuf;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
