/*
 * Writes objects in protocol buffer wire format into out. encodeValue dispatches on the value's
 * runtime type, and each field's tag and integer style come from the ProtobufConfig stored under
 * Protobuf.class in its FieldDescriptor. encodeNested writes nested messages in two passes: a
 * first encode into a CountingOutputStream measures the length, then the key, the length and a
 * second encode go to the real stream. Value encoders write through the shared valueContext, which
 * encodeValue resets before each call. A field without a Protobuf config makes a write throw
 * EncodingException, unless a skipped zero or empty value returns before the lookup.
 */
package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import builtin.BuiltinEncoder;
import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import shared.ProtobufBuilder;
import values.ProtoEnumValue;

public final class ProtobufDataEncoder implements DataEncoder {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Descriptors named key and value with tags 1 and 2, created once in the static block with
   * unmodifiable property maps.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final BuiltinEncoder MAP_ENCODER;
  /**
   * One context per encoder, reused and reset for every value encoder call.
   */
  public final ProtobufValueEncoderContext valueContext = new ProtobufValueEncoderContext(this);
  /**
   * Not final: encodeNested points it at a counting stream during the measuring pass and then puts
   * the previous stream back.
   */
  public OutputStream out;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;

  public ProtobufDataEncoder(
          ByteArrayOutputStream byteArrayOutputStream,
          Map objectEncoders,
          Map valueEncoders,
          ObjectEncoder fallbackEncoder) {
    this.out = byteArrayOutputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Every add overload passes ignoreIfDefault as true, so 0, false, empty strings and empty byte
   * arrays write nothing at all.
   */
  @Override public final DataEncoder add(FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, true);

    return this;
  }

  @Override public final DataEncoder add(FieldDescriptor field, long value) throws IOException {
    encodeLong(field, value, true);

    return this;
  }

  @Override public final DataEncoder add(FieldDescriptor field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, true);

    return this;
  }

  @Override public final DataEncoder add(FieldDescriptor name, Object value) throws IOException {
    encodeValue(name, value, true);

    return this;
  }
  /**
   * The type checks run in a fixed order and the first match wins; a null value writes nothing.
   */
  public final ProtobufDataEncoder encodeValue(FieldDescriptor field, Object obj, boolean ignoreIfDefault)
      throws IOException {
    if (obj == null) {
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence asString = (CharSequence) obj;
      if (ignoreIfDefault && asString.length() == 0) {
        return this;
      }

      // The key is the tag shifted left by 3, plus wire type 2 (length-delimited); tag 3 gives 3
      // << 3 | 2 = 26.
      writeVarint(getTag(field) << 3 | 2);

      byte[] o = asString.toString().getBytes(UTF_8);

      // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      writeVarint(o.length);

      out.write(o);

      return this;
    }

    if (obj instanceof Collection) {
      // Each element goes out under the same field with ignoreIfDefault false, so 0 or "" elements
      // are still written and the element count is kept.
      for (Iterator i = ((Collection) obj).iterator(); i.hasNext(); encodeValue(field, i.next(), false));

      return this;
    }

    if (obj instanceof Map) {
      Map asMap = (Map) obj;
      for (Iterator i = asMap.entrySet().iterator(); i.hasNext(); ) {
        Map.Entry entry = (Map.Entry) i.next();
        // Each entry becomes its own nested message through MAP_ENCODER; ignoreIfDefault false
        // keeps entries whose encoding is empty.
        encodeNested(MAP_ENCODER, field, entry, false);
      }
      return this;
    }

    // Double and Float must be tested before Number, or they would fall into longValue and lose
    // their fraction.
    if (obj instanceof Double) {
      double value = (Double) obj;
      // -0.0 == 0 is true, so negative zero is skipped as well.
      if (ignoreIfDefault && value == 0) {
        return this;
      }

      // Wire type 1, followed by the eight little-endian bytes of the double.
      writeVarint(getTag(field) << 3 | 1);
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value)
                    .array());

      return this;
    }

    if (obj instanceof Float) {
      float value = (Float) obj;
      if (ignoreIfDefault && value == 0) {
        return this;
      }
      // Wire type 5, followed by four little-endian bytes.
      writeVarint(getTag(field) << 3 | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());

      return this;
    }

    if (obj instanceof Number) {
      // Integer, Long, Short, Byte and any other Number go through longValue, so the field's
      // config decides the wire form.
      encodeLong(field, ((Number) obj).longValue(), ignoreIfDefault);
      return this;
    }

    if (obj instanceof Boolean) {
      boolean value = (Boolean) obj;
      encodeInt(field, value ? 1 : 0, ignoreIfDefault);
      return this;
    }

    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (ignoreIfDefault && bytes.length == 0) {
        return this;
      }

      writeVarint(getTag(field) << 3 | 2);
      writeVarint(bytes.length);
      out.write(bytes);
      return this;
    }

    // The lookup uses the exact runtime class, so a subclass of a registered type does not match
    // its parent's encoder.
    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, obj, ignoreIfDefault);
      return this;
    }

    ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // Resets the shared context for this call; the value encoder may then write through it at
      // most once.
      ProtobufValueEncoderContext context = valueContext;
      context.valueSet = false;
      context.field = field;
      context.ignoreDefault = ignoreIfDefault;
      valueEncoder.encode(obj, context);
      return this;
    }

    if (obj instanceof ProtoEnum) {
      // Enums always pass ignoreIfDefault true, so number 0 or ordinal 0 is left out even inside a
      // collection.
      encodeInt(field, ((ProtoEnumValue) obj).number, true);
      return this;
    }

    if (obj instanceof Enum) {
      encodeInt(field, ((Enum) obj).ordinal(), true);
      return this;
    }

    // Anything still unmatched is written as a nested message by the fallback encoder.
    encodeNested(fallbackEncoder, field, obj, ignoreIfDefault);

    return this;
  }

  /**
   * Skips zero when asked, then writes the key and the value in the form chosen by the config's
   * intEncoding ordinal.
   */
  public final void encodeInt(FieldDescriptor field, int value, boolean ignoreIfDefault)
      throws IOException {
    if (ignoreIfDefault && value == 0) {
      return;
    }

    Protobuf annotation =
        (Protobuf)
            field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    ProtobufConfig protobuf = (ProtobufConfig) annotation;
    switch (protobuf.intEncoding.ordinal()) {
      case 0:

        writeVarint(protobuf.tag << 3);
        // Ordinal 0 writes a plain varint; a negative int goes out as its 32 unsigned bits, which
        // takes five bytes.
        writeVarint(value);
        break;
      case 1:

        writeVarint(protobuf.tag << 3);
        // Ordinal 1 uses zigzag, which maps -1 to 1, 1 to 2 and -2 to 3, so small negative values
        // stay short.
        writeVarint((value << 1) ^ (value >> 31));
        break;
      case 2:

        // Ordinal 2 writes wire type 5 and four fixed little-endian bytes.
        writeVarint(protobuf.tag << 3 | 5);
        out.write(
            ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  /**
   * Works like encodeInt for 64-bit values: zigzag uses >> 63, and the fixed form is eight bytes
   * with wire type 1.
   */
  public final void encodeLong(FieldDescriptor field, long value, boolean ignoreIfDefault)
      throws IOException {
    if (ignoreIfDefault && value == 0) {
      return;
    }

    Protobuf annotation =
        (Protobuf)
            field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    ProtobufConfig protobuf = (ProtobufConfig) annotation;
    switch (protobuf.intEncoding.ordinal()) {
      case 0:

        writeVarint(protobuf.tag << 3);
        writeVarintLong(value);
        break;
      case 1:
        writeVarint(protobuf.tag << 3);
        writeVarintLong((value << 1) ^ (value >> 63));
        break;
      case 2:

        writeVarint(protobuf.tag << 3 | 1);
        out.write(
            ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  /**
   * Writes obj as a length-delimited field. objectEncoder must produce the same bytes on both
   * passes, or the length prefix will not match. Each nesting level encodes twice, so a message d
   * levels deep is encoded 2^d times.
   */
  public final void encodeNested(
          ObjectEncoder objectEncoder,
          FieldDescriptor field,
          Object obj,
          boolean ignoreIfDefault)
      throws IOException {
    long size;
    try (final CountingOutputStream countingStream = new CountingOutputStream()) {
      OutputStream previousOutStream = out;
      this.out = countingStream;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        // Restores the real stream even when the encoder throws, so later writes do not vanish
        // into the counter.
        this.out = previousOutStream;
      }

      size = countingStream.count;
    }

    // When defaults are ignored, an empty nested message is dropped entirely.
    if (ignoreIfDefault && size == 0) {
      return;
    }

    writeVarint(getTag(field) << 3 | 2);

    writeVarintLong(size);

    objectEncoder.encode(obj, this);
  }

  public static int getTag(FieldDescriptor field) {

    Protobuf protobuf =
        (Protobuf)
            field.properties.get(Protobuf.class);

    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    return ((ProtobufConfig) protobuf).tag;
  }

  /**
   * Seven bits per byte, lowest group first, with the high bit set on every byte but the last: 300
   * gives 0xAC then 0x02. The unsigned shift lets a negative value end after five bytes.
   */
  public final void writeVarint(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      out.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }

    out.write(value & 0x7F);
  }

  public final void writeVarintLong(long value) throws IOException {
    // Uses the same scheme for longs; a negative long takes ten bytes.
    while ((value & ~0x7FL) != 0) {
      out.write(((int) value & 0x7f) | 0x80);
      value >>>= 7;
    }

    out.write((int) value & 0x7F);
  }

  static {

    // Only the tag is set on each builder before build.
    ProtobufBuilder builder = ProtobufBuilder.builder();
    builder.tag = 1;
    ProtobufConfig keyConfig = builder.build();
    HashMap keyProperties = new HashMap<>();
    keyProperties.put(Protobuf.class, keyConfig);
    // The properties map is copied into a new HashMap and wrapped unmodifiable, so later puts on
    // keyProperties do not reach the descriptor.
    KEY_DESCRIPTOR =
        new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)));

    ProtobufBuilder builder2 = ProtobufBuilder.builder();
    builder2.tag = 2;
    ProtobufConfig valueConfig = builder2.build();
    HashMap valueProperties = new HashMap<>();
    valueProperties.put(Protobuf.class, valueConfig);
    VALUE_DESCRIPTOR =
        new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)));

    MAP_ENCODER = new BuiltinEncoder(1);
  }

}
