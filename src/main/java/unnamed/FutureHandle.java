/*
 * Adapts a Future to the coroutine DisposableHandle interface, so disposing the handle cancels the
 * future. Because cancel is called with false, a task that is already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

public final class FutureHandle implements DisposableHandle {
   public final Future future;

   public FutureHandle(Future future) {
      super();
      this.future = future;
   }

   @Override
   public final void dispose() {
      cancel();
   }

   public final void cancel() {
      this.future.cancel(false);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DisposableFutureHandle[");
      builder.append(this.future);
      builder.append(']');
      return builder.toString();
   }
}
