/*
 * Base for HTTP/1.1 response body sources. Reads pass straight to the codec's source, and
 * finishing moves the codec's state from 5 to 6 and detaches this source's timeout. The codec is
 * the same Http1StreamCodec that handed out this source, so its state field is read and written
 * from both classes.
 */
package unnamed;

import java.io.IOException;

public abstract class Http1BodySource implements ByteSource {
    public boolean closed;
    public final Http1StreamCodec codec;
    public final DelegatingTimeout timeout;

    @Override
    public long read(BufferSink sink, long byteCount) {
        try {
            return this.codec.source.read(sink, byteCount);
        } catch (Exception e) {
            // An I/O failure stops reuse of the connection and finishes this source before it is rethrown.
            if (e instanceof IOException) {
                this.codec.connection.stopNewExchanges();
                finishSource();
            }
            throw Http1BodySource.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Calling this again once the state is 6 does nothing. Any state other than 5 or 6 throws
     * IllegalStateException naming that state.
     */
    public final void finishSource() {
        Http1StreamCodec http1Codec = this.codec;
        int i2 = http1Codec.state;
        if (i2 == 6) {
            return;
        }
        if (i2 == 5) {
            Http1StreamCodec.detachTimeout(http1Codec, this.timeout);
            this.codec.state = 6;
        } else {
            throw new IllegalStateException(StringBuilders.builder("state: ").append(this.codec.state).toString());
        }
    }

    /**
     * The codec source's timeout is wrapped so that finishSource can later repoint this wrapper
     * through Http1StreamCodec.detachTimeout.
     */
    public Http1BodySource(Http1StreamCodec http1Codec) {
        this.codec = http1Codec;
        this.timeout = new DelegatingTimeout(http1Codec.source.timeout());
    }

    @Override
    public final TimeoutNone timeout() {
        return this.timeout;
    }

    // Rethrows a checked exception without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
