/*
 * Wraps a throwable as a failure value. Two failures are equal when their exceptions are equal,
 * and the hash and the text form both come from the exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
   public final Throwable exception;

   public FailureResult(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(other instanceof FailureResult && CoroutineUtils.areEqual(this.exception, ((FailureResult)other).exception)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, because equal exceptions share a hash.
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ')';
   }
}
