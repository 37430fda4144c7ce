/*
 * Decompresses bytes pulled from a buffered source into a segmented sink with
 * java.util.zip.Inflater, writing at most one segment's free space per read call. read feeds the
 * inflater from the head segment of the source buffer, skips the input the inflater consumed, and
 * loops until output appears, the stream ends, or the source runs dry. close ends the inflater and
 * closes the source once, and a read after close throws IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public boolean closed;
    /**
     * Bytes handed to the inflater from the source head segment and not yet skipped from the
     * source; read uses it to skip exactly what inflate consumed.
     */
    public int remainingInput;
    public final BufferedSource source;
    public final Inflater inflater;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override // unnamed.ByteSource
    public long read(BufferSink sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        while (!this.closed) {
            long j;
            try {
                Segment writableSegment = sink.writableSegment(1);
                // Output is limited to the requested count and the free space in the write segment.
                // For example, a limit of 3000 leaves 5192.
                int min = (int) Math.min(byteCount, 8192 - writableSegment.limit);
                // Input is refilled only after the inflater has used up its last array, so the
                // same bytes are never passed in twice.
                if (this.inflater.needsInput() && !this.source.exhausted()) {
                    Segment head = this.source.buffer().head;
                    int i = head.pos;
                    int i2 = head.limit;
                    int i3 = i2 - i;
                    this.remainingInput = i3;
                    this.inflater.setInput(head.data, i, i3);
                }
                int inflate = this.inflater.inflate(writableSegment.data, writableSegment.limit, min);
                int i4 = this.remainingInput;
                if (i4 != 0) {
                    // Consumed equals bytes given minus bytes the inflater still holds: for
                    // example, 100 given with 30 left skips 70 from the source and leaves
                    // remainingInput at 30.
                    int remaining = i4 - this.inflater.getRemaining();
                    this.remainingInput -= remaining;
                    this.source.skip(remaining);
                }
                if (inflate > 0) {
                    writableSegment.limit += inflate;
                    sink.size = sink.size + inflate;
                    j = inflate;
                } else {
                    // A write segment that is still empty is unlinked from the sink head and
                    // recycled, so no empty segment stays in the sink.
                    if (writableSegment.pos == writableSegment.limit) {
                        sink.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                    }
                    j = 0L;
                }
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
            if (j > 0L) {
                return j;
            }
            // With no output, a finished stream or one needing a preset dictionary reports -1, an
            // exhausted source means truncated data, and otherwise the loop feeds more input.
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1L;
            }
            if (this.source.exhausted()) {
                throw new EOFException("source exhausted prematurely");
            }
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override // unnamed.ByteSource
    public TimeoutNone timeout() {
        return this.source.timeout();
    }

    @Override // unnamed.ByteSource, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }
}
