/*
 * Wraps a ByteSource with a BufferSink and pulls bytes into the buffer on demand. require fills
 * the buffer to the needed count, then readInt and readBytes take their value from it. Bytes read
 * beyond what was asked stay buffered for the next call.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads little-endian ints and whole byte runs from a ByteSource (HeaderReader's stream); the
 * source's end before a value is complete is an EOFException, other failures are thrown as they are.
 */
public final class BinaryInput implements AutoCloseable {
    public final ByteSource source;
    public final BufferSink buffer = new BufferSink();

    public BinaryInput(ByteSource source) {
        this.source = source;
    }

    /** Reads until byteCount bytes are buffered. */
    public final void require(long byteCount) throws EOFException {
        try {
            // Reads in chunks of up to 8192 bytes, so the buffer may end up holding more than
            // byteCount.
            while (buffer.size < byteCount) {
                if (source.read(buffer, 8192L) == -1L) {
                    throw new EOFException();
                }
            }
        } catch (IOException e) {
            // Other I/O failures (a TLS alert …) pass through as they are, undeclared.
            throw BinaryInput.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site, so a checked IOException escapes without being declared.
        throw (T) thrown;
    }

    public final int readInt() throws EOFException {
        require(4L);
        // BufferSink.readInt is big-endian, so reversing gives little-endian: bytes 01 00 00 00
        // read as 1.
        return Integer.reverseBytes(buffer.readInt());
    }

    public final byte[] readBytes(int byteCount) throws EOFException {
        require(byteCount);
        byte[] bytes = new byte[byteCount];
        int offset = 0;
        while (offset < byteCount) {
            offset += buffer.read(bytes, offset, byteCount - offset);
        }
        return bytes;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }
}
