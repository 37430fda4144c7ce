/*
 * Presents a SeekableReader as a MediaDataSource of unknown size. The reader position is tracked
 * across readAt calls so that a sequential read needs no seek. After any failed read the tracked
 * position becomes -1, which forces a seek on the next call.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class ReaderMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableReader reader;

    public ReaderMediaDataSource(SeekableReader reader) {
        super();
        this.reader = reader;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A size of zero returns 0 before the position is checked, so even a negative position
        // gives 0 in this case.
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            // A forward jump at least as large as reader.available() counts as the end and returns
            // -1. For example, tracked 100 with 50 available gives -1 for a request at 160 and a
            // seek for a request at 120. Backward jumps and a tracked -1 always seek.
            if (this.position != position) {
                long skipping = position - this.position;
                if (this.position >= 0 && skipping >= this.reader.available()) {
                    return -1;
                }
                this.reader.seek(position);
                this.position = position;
            }
            // The size is clamped to what is available, so a read never asks for more than that.
            if (size > this.reader.available()) {
                size = this.reader.available();
            }
            int read = this.reader.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
            // End of stream or an IOException resets the tracking, so the next call seeks before
            // reading.
            this.position = -1L;
            return -1;
        } catch (IOException e) {
            this.position = -1L;
            return -1;
        }
    }

    @Override
    public final long getSize() {
        // A return of -1 tells MediaDataSource the size is unknown.
        return -1L;
    }

    @Override
    public final void close() {
    }
}
