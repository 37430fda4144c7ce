/*
 * Cancellation raised on a timeout; a value of 500 gives "Timed out waiting for 500".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellation extends CancellationException {
    public TimeoutCancellation(long j) {
        super("Timed out waiting for " + j + "");
    }
}
