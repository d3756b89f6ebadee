// Stand-in for a protobuf enum value of the Firebase encoders: declares only the number the app's copy of ProtobufDataEncoder reads.
package values;

public abstract class ProtoEnumValue implements app.protobuf.ProtoEnum {
    public int number;
}
