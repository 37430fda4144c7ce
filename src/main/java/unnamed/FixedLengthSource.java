/*
 * Reads an HTTP body of known byte length, counting bytesRemaining down and finishing the source
 * when it reaches zero. read fails after close, returns -1 once nothing is left, and treats an
 * early end of stream as a failed connection. close drains unread bytes and marks the connection
 * failed if it cannot.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends BodySource {
   public final HttpStreamCodec connection;
   public long bytesRemaining;

   public FixedLengthSource(HttpStreamCodec connection, long length) {
      super(connection);
      this.connection = connection;
      this.bytesRemaining = length;
      // A zero-length body is finished at once, so the first read returns -1.
      if (this.bytesRemaining == 0L) {
         this.finishSource();
      }
   }

   @Override
   public final long read(BufferSink sink, long limit) {
      try {
         if (!!super.closed) {
            throw new IllegalStateException("closed".toString());
         } else if (this.bytesRemaining == 0L) {
            return -1L;
         } else {
            // Each call asks for at most 8192 bytes and never past the body end: with 10000 left
            // and limit 20000 it asks for 8192, leaving 1808.
            long read = super.read(sink, Math.min(this.bytesRemaining, Math.min(limit, 8192L)));
            if (read == -1L) {
               this.connection.connection.markFailed();
               ProtocolException e = new ProtocolException("unexpected end of stream");
               this.finishSource();
               throw e;
            } else {
               this.bytesRemaining -= read;
               if (this.bytesRemaining == 0L) {
                  this.finishSource();
               }

               return read;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void close() {
      if (!super.closed) {
         if (this.bytesRemaining != 0L) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            if (!SourceUtils.discardRemaining(this)) {
               this.connection.connection.markFailed();
               this.finishSource();
            }
         }

         super.closed = true;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
