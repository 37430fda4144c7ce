/*
 * An IOException with a message and an optional cause. getCause reads the public cause field
 * rather than Throwable's own cause.
 */
package unnamed;

import java.io.IOException;

/**
 * IOException whose cause is held in its own field instead of the superclass chain.
 */
public final class IoExceptionWithCause extends IOException {
   /**
    * Public and not final, so a caller can attach or replace the cause after the exception is
    * built.
    */
   public Throwable cause;

   public IoExceptionWithCause(String message) {
      super(message);
   }

   public IoExceptionWithCause(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      // Null when built with the message-only constructor.
      return this.cause;
   }
}
