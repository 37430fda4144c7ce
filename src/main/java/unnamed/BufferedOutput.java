/*
 * Writes go into buffer, either through the chained methods or through the OutputStream. Nothing
 * reaches sink until flush, which hands over every buffered byte in one call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Collects what is written to an ADB stream and sends it on flush (okio's buffered sink under the
 * names its callers use); outputStream gives the same as a java.io stream, as a shell task needs.
 */
public final class BufferedOutput {
    public final StreamOutput sink;
    public final BufferSink buffer = new BufferSink();

    public BufferedOutput(StreamOutput sink) {
        this.sink = sink;
    }

    public final BufferedOutput writeString(String string, Charset charset) {
        buffer.appendString(string, 0, string.length(), charset);
        return this;
    }

    /**
     * Writes little-endian: 258 is queued as 02 01 00 00.
     */
    public final BufferedOutput writeIntLe(int value) {
        buffer.appendIntLe(value);
        return this;
    }

    public final void flush() {
        // Skips the sink call when nothing is buffered; otherwise everything buffered goes in one
        // call, however many writes filled it.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size);
        }
    }

    public final OutputStream outputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                // Keeps only the low 8 bits of b, as OutputStream requires.
                buffer.appendByte(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                buffer.appendBytes(b, off, len);
            }

            @Override
            public void flush() throws IOException {
                // The stream's flush goes to the outer flush; without this, a shell task's output
                // would stay buffered.
                BufferedOutput.this.flush();
            }
        };
    }
}
