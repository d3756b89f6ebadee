/*
 * Discards every byte and only counts them; ProtobufDataEncoder.encodeNested writes a nested
 * message here first to learn its length in bytes.
 */
package app.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long count = 0L;

  @Override
  public void write(int b) {
    count++;
  }

  @Override
  public void write(final byte[] bytes) {
    count += bytes.length;
  }

  @Override
  public void write(final byte[] bytes, final int off, final int len) {
    // The (off + len) < 0 test catches int overflow when off and len are both large.
    if (off < 0 || off > bytes.length || len < 0 ||
        (off + len) > bytes.length || (off + len) < 0) {
      throw new IndexOutOfBoundsException();
    }
    count += len;
  }
}
