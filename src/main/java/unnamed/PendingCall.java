/*
 * Holds the continuation in a plain mutable field, null until set.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** A call waiting on a continuation, which is resumed at most once. */
public final class PendingCall {
    public CancellableContinuation continuation;
}
