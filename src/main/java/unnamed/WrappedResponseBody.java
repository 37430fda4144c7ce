/*
 * Response body that forwards content length, content type and close to a delegate while exposing
 * its bytes through its own buffered source.
 */
package unnamed;

import java.io.IOException;

public final class WrappedResponseBody extends ResponseError {
    public IOException failure;
    public final ResponseError delegate;
    public final RealBufferedSource bufferedSource;

    /**
     * The delegate's source is taken once and wrapped together with this body, so source() returns
     * that same buffered instance on every call.
     */
    public WrappedResponseBody(ResponseError delegate) {
        this.delegate = delegate;
        SourceWrapper source = new SourceWrapper(this, delegate.source());
        this.bufferedSource = new RealBufferedSource(source);
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
