/*
 * Writable byte channel that exposes its SinkBuffer and declares writers for integers, varints,
 * byte arrays, byte strings and text, each returning a ByteSink so calls chain.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface ByteSink extends ByteStream, WritableByteChannel {

   @Override
   void flush();

   SinkBuffer buffer();

   ByteSink writeShort(int s);

   ByteSink writeLong(long v);

   ByteSink writeByteString(ImmutableBytes byteString);

   ByteSink writeVarint(int v);

   ByteSink writeStringRange(String string, int beginIndex, int endIndex);

   ByteSink writeString(String string, Charset charset);

   ByteSink writeInt(int i);

   ByteSink writeByte(int b);

   ByteSink writeUtf8(String string);

   ByteSink writeBytesRange(byte[] source, int offset, int byteCount);

   ByteSink writeBytes(byte[] source);
}
