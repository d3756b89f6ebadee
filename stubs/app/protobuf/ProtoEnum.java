// Stand-in for the Firebase encoders ProtoEnum marker interface that the app's copy of ProtobufDataEncoder tests for.
package app.protobuf;

public interface ProtoEnum {
}
