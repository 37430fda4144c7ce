package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Coroutine used for a blocking wait: it keeps the thread expected to park until the result
 * arrives and the event loop that thread runs, and it hands the parent context and a true flag to
 * the base class.
 */
public final class BlockingCoroutine extends CoroutineBase {
   public final Thread thread;
   public final TaskEventLoop eventLoop;

   public BlockingCoroutine(ParentContext parentContext, Thread thread, TaskEventLoop eventLoop) {
      super(parentContext, true);
      this.thread = thread;
      this.eventLoop = eventLoop;
   }

   // Wakes the waiting thread when completion happens on another thread
   @Override
   public final void onCompletion(Object state) {
      // Completion on the waiting thread itself means that thread is running rather than parked,
      // so the unpark is skipped.
      if (!CoroutineUtils.areEqual(Thread.currentThread(), this.thread)) {
         LockSupport.unpark(this.thread);
      }

   }
}
