/*
 * Wraps skipping count bytes of the source's stream as a callable whose result is the skip count
 * the stream reports, boxed as a Long.
 */
package unnamed;

import java.io.IOException;

public final class SkipCallable implements IoCallable {
    public final TrackedFileInputStream source;
    public final long count;

    public SkipCallable(TrackedFileInputStream trackedFileInputStream, long j) {
        this.source = trackedFileInputStream;
        this.count = j;
    }

    @Override
    public final Object call() throws IOException {
        TrackedFileInputStream trackedFileInputStream = this.source;
        return Long.valueOf(trackedFileInputStream.stream.skip(this.count));
    }
}
