/*
 * Writes an HTTP/1.1 chunked body into an exchange's sink. Each write becomes one chunk: the size
 * in hex, CRLF, the bytes, then CRLF. Close ends the body with a zero-size chunk and an empty
 * trailer, detaches the timeout and sets the exchange state to 3.
 */
package unnamed;

public final class ChunkedSink implements OutputChannel {
    public boolean closed;
    public final Http1Exchange connection;
    public final DelegatingTimeout trailerBuffer;

    public ChunkedSink(Http1Exchange exchange) {
        this.connection = exchange;
        this.trailerBuffer = new DelegatingTimeout(exchange.sink.timeout());
    }

    @Override
    public final void write(BufferSink source, long byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Zero-byte writes are skipped because a zero-size chunk would mark the end of the body.
        if (byteCount == 0) {
            return;
        }
        // For example, 26 bytes produce "1a\r\n", the 26 bytes, then "\r\n".
        this.connection.sink.writeHexadecimalUnsignedLong(byteCount);
        this.connection.sink.writeUtf8("\r\n");
        this.connection.sink.write(source, byteCount);
        this.connection.sink.writeUtf8("\r\n");
    }

    @Override
    public final synchronized void close() {
        // Closing twice does nothing, so the terminating chunk is written only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.connection.sink.writeUtf8("0\r\n\r\n");
        Http1Exchange.detachTimeout(this.connection, this.trailerBuffer);
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final TimeoutNone timeout() {
        return this.trailerBuffer;
    }
}
