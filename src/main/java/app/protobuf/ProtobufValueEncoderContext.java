/*
 * Lets a registered value encoder write a single value under the field the data encoder chose.
 * Before each call, ProtobufDataEncoder.encodeValue sets field and ignoreDefault and clears
 * valueSet, and each add forwards to the encoder's own write methods.
 */
package app.protobuf;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

public final class ProtobufValueEncoderContext implements ValueEncoderContext {
  public final ProtobufDataEncoder encoder;
  public boolean valueSet = false;
  public FieldDescriptor field;
  public boolean ignoreDefault = false;


  public ProtobufValueEncoderContext(ProtobufDataEncoder encoder) {
    this.encoder = encoder;
  }
  @Override
  public ValueEncoderContext add(String value) throws IOException {
    // Only encodeValue clears valueSet, so this flag limits each value encoder call to one value.
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueSet = true;
    encoder.encodeValue(field, value, ignoreDefault);
    return this;
  }
  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (valueSet) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueSet = true;
    encoder.encodeInt(field, value ? 1 : 0, ignoreDefault);
    return this;
  }
}
