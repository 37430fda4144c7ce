/*
 * Sink handed out for an Http1Codec that forwards writes to the codec's sink. Writes are refused
 * after close. The first close detaches its ForwardingTimeout and sets the codec state to 3.
 */
package unnamed;

import org.bouncycastle.tls.Timeout;

public final class WrappedSink implements OutputChannel {
	public boolean closed;
	public final Http1Codec owner;
	public final ForwardingTimeout timeout;

	public WrappedSink(final Http1Codec http1Codec) {
		this.owner = http1Codec;
		this.timeout = new ForwardingTimeout(http1Codec.sink.getTimeout());
	}

	@Override
	public final Timeout getTimeout() {
		return this.timeout;
	}

	@Override
	public final void flush() {
		if (this.closed) {
			return;
		}
		this.owner.sink.flush();

	}

	@Override
	public final void write(BufferSink src, long l) {
		RealBufferedSink sink;

		if (!!this.closed) {
			throw new IllegalStateException("closed".toString());
		}
		// Checks that the byte count fits within the source's size before anything is forwarded.
		Util.checkOffsetAndCount(src.size, 0L, l);
		sink = this.owner.sink;
		sink.write(src, l);

	}

	@Override
	public final void close() {
		// Repeated closes return early, so the timeout is detached and the state set only once.
		if (this.closed) {
			return;
		}
		this.closed = true;

		Http1Codec.detachTimeout(this.owner, this.timeout);
		this.owner.state = 3;
	}
}
