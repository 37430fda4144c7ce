/*
 * Abstracts a pull-based byte stream, so readers like BinaryInput and BufferedInput can fill a
 * BufferSink from any transport.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A stream of bytes read into a buffer (okio's Source under the names its callers use): read
 * moves at most byteCount bytes into sink and gives how many, or -1 at the end.
 */
public interface ByteSource extends Closeable {
    long read(BufferSink sink, long byteCount) throws IOException;

    TimeoutNone timeout();

    @Override
    void close() throws IOException;
}
