/*
 * Wraps an output channel to enforce a declared body length. write forwards bytes to the delegate
 * and counts them, refusing any write that would pass expectedLength, and close checks that the
 * final count matches it exactly. An expectedLength of -1 turns both checks off. Each IOException
 * from the delegate goes through complete, which reports to the exchange's bodyComplete at most
 * once, guarded by the failed flag. Checked exceptions then leave the overridden methods through
 * rethrow even though those methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingSink implements OutputChannel {
    public final ExchangeHandle exchange;
    public final OutputChannel delegate;
    public final long expectedLength;
    /**
     * Set by the first call to complete; later calls return their exception unchanged and do not
     * notify the exchange again.
     */
    public boolean failed;
    public long bytesWritten;
    public boolean closed;

    public CountingSink(ExchangeHandle exchange, OutputChannel delegate, long j) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.expectedLength = j;
    }

    /**
     * Returns the exception that bodyComplete hands back, and the catch blocks throw it; on a
     * repeat call the given exception comes back as is.
     */
    public final IOException complete(IOException iOException) {
        if (this.failed) {
            return iOException;
        }
        this.failed = true;
        return this.exchange.bodyComplete(false, true, iOException);
    }

    @Override
    public final void write(BufferSink source, long j) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long j2 = this.expectedLength;
            // Example: expectedLength 10, bytesWritten 8 and j 3 give 11 > 10, so the
            // ProtocolException below is thrown before any byte reaches the delegate.
            if (j2 == -1 || this.bytesWritten + j <= j2) {
                try {
                    // Lets the compiler accept the IOException catch below.
                    if (false) {
                        throw (IOException) null;
                    }
                    this.delegate.write(source, j);
                    // Added only after the delegate write succeeds, so a failed write does not
                    // advance the count.
                    this.bytesWritten += j;
                } catch (IOException e) {
                    throw complete(e);
                }
            } else {
                StringBuilder f = StringHelpers.newBuilder("expected ");
                f.append(this.expectedLength);
                f.append(" bytes but received ");
                f.append(this.bytesWritten + j);
                throw new ProtocolException(f.toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Marked closed before the length check, so a second close returns early even if the
            // first one threw.
            this.closed = true;
            long j = this.expectedLength;
            // Example: closing after 8 of 10 expected bytes throws here, and the delegate is not
            // closed.
            if (j != -1 && this.bytesWritten != j) {
                throw new ProtocolException("unexpected end of stream");
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                this.delegate.close();
                // Success path: tells the exchange the body ended with no error, and the returned
                // value is ignored.
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                this.delegate.flush();
            } catch (IOException e) {
                throw complete(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final TimeoutNone timeout() {
        return this.delegate.timeout();
    }

    public final String toString() {
        StringBuilder f = StringHelpers.newBuilder(CountingSink.class.getSimpleName());
        f.append("(");
        f.append(this.delegate);
        f.append(")");
        return f.toString();
    }

    // Throws checked exceptions through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
