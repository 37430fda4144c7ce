package unnamed;

import java.io.IOException;

/**
 * IOException whose cause is held in its own field instead of the superclass chain.
 */
public final class WrappedIoException extends IOException {
   public Throwable cause;

   public WrappedIoException(String message) {
      super(message);
   }

   public WrappedIoException(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      // Null when built with the message-only constructor.
      return this.cause;
   }
}
