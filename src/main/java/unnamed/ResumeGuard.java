/*
 * Marks a continuation as cancelled. When no cause is given, it substitutes a
 * CancellationException naming the continuation; _resumed starts at 0 and is meant to change
 * atomically through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeGuard extends ExceptionalResult {
	public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
	private volatile int _resumed;

	static {
		RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeGuard.class, "_resumed");
	}

	public ResumeGuard(final Continuation2 continuation2, final Throwable t, final boolean b) {
		super(t == null ? new CancellationException("Continuation " + continuation2 + " was cancelled normally") : t, b);
		this._resumed = 0;
	}
}
