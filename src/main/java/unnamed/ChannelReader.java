/*
 * Drives connection attempts for a channel until one completes, the call is canceled, or the
 * channel reports no further attempts. Each pass takes the next attempt and connects it in two
 * steps if it is not ready yet. A follow-up attempt produced by those steps is pushed to the front
 * of the channel's deferred queue, so it is tried next. IO failures are gathered into the first
 * one, and later failures are attached to it as suppressed exceptions.
 */
package unnamed;

import java.io.IOException;

public final class ChannelReader implements ConnectionSource {
   public final DataChannel channel;

   public ChannelReader(DataChannel channel) {
      this.channel = channel;
   }

   @Override
   public final DataChannel getChannel() {
      return this.channel;
   }

   @Override
   public final ReadResult read() {
      try {
         IOException firstException = null;
         // Cancellation is checked only between attempts, and leaving the loop this way throws
         // "Canceled".
         while (!this.channel.call.canceled) {
            try {
               Attempt attempt = this.channel.nextAttempt();
               if (!attempt.isReady()) {
                  AttemptResult result = attempt.connectFirst();
                  if (result.isSuccess()) {
                     // connectRest runs only after connectFirst succeeded, and its result replaces
                     // the first one.
                     result = attempt.connectRest();
                  }
                  Attempt nextAttempt = result.nextAttempt;
                  Throwable failure = result.failure;
                  if (failure != null) {
                     // A failure from either step is rethrown here, so the IOException handler
                     // below records it like any other attempt failure.
                     throw failure;
                  }
                  if (nextAttempt != null) {
                     this.channel.deferredAttempts.addFirst(nextAttempt);
                     continue;
                  }
               }
               return attempt.complete();
            } catch (IOException e) {
               if (firstException == null) {
                  firstException = e;
               } else {
                  ExceptionUtils.addSuppressed(firstException, e);
               }
               // Retrying continues only while the channel reports more attempts; otherwise the
               // first exception, carrying the later ones, is thrown.
               if (!DataChannel.hasMoreAttempts(this.channel, null, 1, null)) {
                  throw firstException;
               }
            }
         }
         throw new IOException("Canceled");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Rethrows any Throwable unchecked, which lets read propagate IOException without declaring it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
