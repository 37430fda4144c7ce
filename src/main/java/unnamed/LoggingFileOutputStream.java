/*
 * FileOutputStream that sends each write and its close through a SpanTracker. create starts a
 * "file.write" span and packs it into a FileSnapshot together with the file, a delegate stream and
 * the send-default-PII option. The constructor takes that snapshot, opens the file itself through
 * super, and keeps the delegate for the tracker.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LoggingFileOutputStream extends FileOutputStream {
    public final FileOutputStream delegate;
    public final SpanTracker tracker;

    public LoggingFileOutputStream(FileSnapshot snapshot) throws FileNotFoundException {
        // The snapshot's committed flag is passed as FileOutputStream's append argument.
        super(snapshot.file, snapshot.committed);
        this.tracker = new SpanTracker(snapshot.serializer, snapshot.file, snapshot.flushOnClose);
        this.delegate = snapshot.stream;
    }

    public static FileSnapshot create(File file0, FileOutputStream fileOutputStream0) {
        Span2 span = SpanTracker.startSpan("file.write");
        return new FileSnapshot(file0, span, fileOutputStream0, Tracing.getInstance().getOptions().isSendDefaultPii());
    }

    @Override  // java.io.FileOutputStream
    public final void close() {
        // Closing goes through the tracker with the delegate, then releases the descriptor opened by super.
        try {
            this.tracker.closeWith(this.delegate);
        } finally {
            try {
                // An IOException from releasing the descriptor is ignored, so close does not throw
                // it.
                super.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override  // java.io.FileOutputStream
    public final void write(int v) throws IOException {
        // Each write overload wraps its arguments in an operation object and hands that object to
        // tracker.track instead of writing directly.
        WriteByteOp op = new WriteByteOp(this, v);
        this.tracker.track(op);
    }

    @Override  // java.io.FileOutputStream
    public final void write(byte[] arr_b) throws IOException {
        WriteBufferOp op = new WriteBufferOp(this, arr_b, 10);
        this.tracker.track(op);
    }

    @Override  // java.io.FileOutputStream
    public final void write(byte[] arr_b, int v, int v1) throws IOException {
        StreamIoTask task = new StreamIoTask(this, arr_b, v, v1, 1);
        this.tracker.track(task);
    }
}
