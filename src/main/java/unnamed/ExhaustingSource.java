/*
 * Reads from an Http1Codec through AbstractSource. The first -1 result marks the source exhausted
 * and calls finishSource, and every later read returns -1 without reading. Closing before that
 * point also calls finishSource.
 */
package unnamed;

/**
 * A source that reads until the underlying source is exhausted and then finishes it.
 */
public final class ExhaustingSource extends AbstractSource {
    public boolean exhausted;

    @Override
    public final long read(BufferSink sink, long byteCount) {
        // Reading after close is an error, not an end of stream.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        if (this.exhausted) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read == -1L) {
            this.exhausted = true;
            this.finishSource();
            return -1L;
        }
        return read;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Finishes only if reading never reached the end, so finishSource runs at most once across
        // read and close.
        if (!this.exhausted) {
            this.finishSource();
        }
        this.closed = true;
    }

    public ExhaustingSource(Http1Codec codec) {
        super(codec);
    }
}
