/*
 * Pulls from source into buffer only when the buffer is empty. The anonymous InputStream serves
 * reads from that buffer and refills it through request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an ADB stream's data (SegmentedBufferSource) through a buffer; inputStream gives it as a
 * java.io stream, at its end once the other side closed the stream.
 */
public final class BufferedInput {
    public final ByteSource source;
    public final BufferSink buffer = new BufferSink();

    public BufferedInput(ByteSource source) {
        this.source = source;
    }

    /** False once the source has ended and the buffer is empty. */
    public final boolean request() throws IOException {
        // Loops because a read may add zero bytes without being at the end.
        while (buffer.size == 0L) {
            if (source.read(buffer, 8192L) == -1L) {
                return false;
            }
        }
        return true;
    }

    public final InputStream inputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                // Masks to 0..255 so that a 0xFF byte is not mistaken for the -1 end marker.
                return request() ? buffer.readByte() & 0xff : -1;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (len == 0) {
                    return 0;
                }
                return request() ? buffer.read(b, off, len) : -1;
            }

            @Override
            public int available() {
                // Counts only bytes already buffered, capped at Integer.MAX_VALUE, so 0 does not
                // mean the stream has ended.
                return (int) Math.min(buffer.size, Integer.MAX_VALUE);
            }
        };
    }
}
