/*
 * Reads one record from a binary stream: six ints, then a payload whose byte count is the fourth
 * int, returned together as a BufferSegment.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class HeaderReader implements AutoCloseable {
    public final BinaryInput stream;

    public HeaderReader(ByteSource source) {
        this.stream = new BinaryInput(source);
    }

    public final BufferSegment readHeader() throws EOFException {
        // Locking on the stream keeps the six ints and the payload of one record together when
        // several threads read at once.
        synchronized (this.stream) {
            BinaryInput input = this.stream;
            int first = input.readInt();
            int second = input.readInt();
            int third = input.readInt();
            int length = input.readInt();
            // The fifth and sixth ints are read to advance past them; they are not kept in the
            // segment.
            input.readInt();
            input.readInt();
            byte[] payload = input.readBytes(length);
            BufferSegment segment = new BufferSegment(first, second, third, length, payload);
            return segment;
        }
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }
}
