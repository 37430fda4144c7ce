package unnamed;

import java.io.IOException;

public final class SourceWrapper extends ForwardingSource {
    public final WrappedResponseBody source;

    /**
     * responseBody keeps the last IOException the delegate throws.
     */
    public SourceWrapper(WrappedResponseBody responseBody, ByteSource delegate) {
        super(delegate);
        this.source = responseBody;
    }

    @Override // unnamed.ForwardingSource
    public final long readChunk(BufferSink sink, long byteCount) {
        try {
            // The delegate is asked for byteCount bytes.
            long read = super.delegate.readChunk(sink, byteCount);
            return read;
        } catch (Exception e) {
            // The delegate may throw an undeclared IOException; record it before rethrowing.
            if (e instanceof IOException) {
                this.source.failure = (IOException) e;
            }
            throw e;
        }
    }
}
