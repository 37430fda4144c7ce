/*
 * Redeclares runSuspend from SuspendAction2, taking an action and a continuation.
 */
package unnamed;

public interface SuspendMapper extends SuspendAction2 {
   @Override
   Object runSuspend(SuspendAction action, Continuation2 continuation);
}
