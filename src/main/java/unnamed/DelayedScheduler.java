/*
 * Schedules a block, or the resumption of a continuation, to run after a delay given in
 * milliseconds.
 */
package unnamed;

public interface DelayedScheduler {
   Task scheduleDelayed(long timeMillis, Runnable block, DispatchContext context);

   void scheduleResume(long timeMillis, PendingContinuation continuation);
}
