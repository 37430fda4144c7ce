package unnamed;

/**
 * One suspend operation that takes an action and the continuation to resume.
 */
public interface SuspendAction2 {
	Object runSuspend(SuspendAction action, Continuation2 continuation);
}
