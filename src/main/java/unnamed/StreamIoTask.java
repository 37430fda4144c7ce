/*
 * Wraps one blocking read or write on a tracked file stream as an IoCallable, with the operation
 * chosen by op.
 */
package unnamed;

import java.io.IOException;

public final class StreamIoTask implements IoCallable {
    public final int op;
    public final Object stream;
    public final byte[] buffer;
    public final int offset;
    public final int length;

    public StreamIoTask(Object stream, byte[] buffer, int offset, int length, int op) {
        this.op = op;
        this.stream = stream;
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // op 0 reads up to length bytes into buffer at offset and returns the read call's result.
        // Any other op writes that range and returns length. Either path propagates IOException.
        switch(this.op) {
            case 0: {
                return ((TrackedFileInputStream)this.stream).stream.read(this.buffer, this.offset, this.length);
            }
            default: {
                TrackedFileOutputStream output = (TrackedFileOutputStream)this.stream;
                output.stream.write(this.buffer, this.offset, this.length);
                return this.length;
            }
        }
    }
}
