/*
 * CancellationException that also carries the CoroutineJob passed in as its reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithReason extends CancellationException {
    public final CoroutineJob reason;

    public CancellationWithReason(String message, CoroutineJob reason) {
        super(message);
        this.reason = reason;
    }
}
