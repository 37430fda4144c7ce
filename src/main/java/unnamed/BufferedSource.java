/*
 * Declares a readable byte source that joins ByteSource with a NIO ReadableByteChannel. It adds
 * buffered reads: requesting and requiring bytes, reading numbers, strings, lines and byte
 * strings, searching, skipping, and selecting among options. Only the contract is declared here.
 * No behavior is defined.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    boolean request(long j);

    String readString(Charset charset);

    long readDecimalLong() throws EOFException;

    int readIntLe();

    long indexOf(ByteString byteString);

    String readUtf8(long j) throws EOFException;

    void skip(long j);

    long readAll(ByteSink sink);

    String readUtf8LineStrict() throws EOFException;

    byte[] readByteArray() throws EOFException;

    long indexOfElement(ByteString byteString);

    void require(long j) throws EOFException;

    boolean exhausted();

    BufferSink getBuffer();

    ByteString readByteString();

    byte readByte();

    int readInt();

    short readShort() throws EOFException;

    byte[] readByteArray(long j) throws EOFException;

    boolean startsWith(ByteString byteString);

    ByteString readByteString(long j);

    int select(SelectOptions options);
}
