/*
 * File input stream whose reads and skips run through a FileSpanTracker holding a "file.read" span
 * made by createData. The MutationTracker supplies the span, the file, a PII flag and the stream
 * handed to the tracker on close.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackedFileInputStream extends FileInputStream {
   public final FileInputStream stream;
   public final FileSpanTracker tracker;

   public static MutationTracker createData(File file, FileInputStream fos) {
      TraceSpan span = FileSpanTracker.startSpan("file.read");
      // The last argument records whether telemetry options allow default PII to be sent.
      return new MutationTracker(file, span, fos, TelemetryHub.getInstance().getOptions().isSendDefaultPii());
   }


    public TrackedFileInputStream(MutationTracker mutationTracker, FileDescriptor fd) {
        super(fd);
        this.tracker = new FileSpanTracker((TraceSpan) mutationTracker.snapshot, (File) mutationTracker.storage, mutationTracker.dirty);
        this.stream = (FileInputStream) mutationTracker.changes;
    }

    /**
     * Opens the tracked file by path, throwing FileNotFoundException if it cannot; the other
     * constructor reuses an open descriptor.
     */
    public TrackedFileInputStream(MutationTracker mutationTracker) throws FileNotFoundException {
        super((File) mutationTracker.storage);
        this.tracker = new FileSpanTracker((TraceSpan) mutationTracker.snapshot, (File) mutationTracker.storage, mutationTracker.dirty);
        this.stream = (FileInputStream) mutationTracker.changes;
   }

   @Override
   public final int read() throws IOException {
      // The byte is passed out through this holder and stays 0 if the callable never sets it.
      AtomicInteger result = new AtomicInteger(0);
      this.tracker.perform(new StreamCallable(this, result, 8));
      return result.get();
   }

   @Override
   public final int read(byte[] bs) throws IOException {
      return (Integer)this.tracker.perform(new StreamCallable(this, bs, 9));
   }

   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      return (Integer)this.tracker.perform(new StreamIoTask(this, b, off, len, 0));
   }

   @Override
   public final void close() {
      try {
         this.tracker.finish(this.stream);
      } finally {
         try {
            // Runs even if finish throws, and an IOException from closing the file is dropped.
            super.close();
         } catch (IOException ignored) {
         }
      }
   }

   @Override
   public final long skip(long n) throws IOException {
      return (Long)this.tracker.perform(new SkipCallable(this, n));
   }
}
