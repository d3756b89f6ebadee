/*
 * A runtime instance of the Protobuf annotation type that carries a field tag and an integer
 * encoding. ProtobufDataEncoder finds it under Protobuf.class in a FieldDescriptor's properties
 * and reads both values when it writes keys and integers.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {

  public final int tag;
  public final IntEncoding intEncoding;
  public ProtobufConfig(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Protobuf)) return false;

    Protobuf other = (Protobuf) o;
    return this.tag == ((ProtobufConfig) other).tag
        && this.intEncoding.equals(((ProtobufConfig) other).intEncoding);
  }

  @Override
  public int hashCode() {
      // Combines tag and intEncoding, so two configs that are equal under equals also hash
      // equally.
      return (0xde0d66 ^ tag) + (intEncoding.hashCode() ^ 0x79ad669e);
  }
  
  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf" + "(" +
          "tag=" + tag +
          "intEncoding" + '=' + intEncoding +
          ")";
  }
}
