/*
 * One open stream over a StreamWriter, tagged with a session id, a buffer id and flags, with a
 * buffered output and a buffered input that are both built around this handle.
 */
package unnamed;

public final class ResourceHandle implements AutoCloseable {
    public final MessageReader owner;
    public final BufferedOutput outputQueue;
    public final BufferedInput inputQueue;
    public boolean closed;
    public final StreamWriter client;
    public final int sessionId;
    public final int bufferId;
    public final int flags;

    public ResourceHandle(MessageReader reader, StreamWriter channel, int sessionId, int bufferId, int flags) {
        this.owner = reader;
        this.client = channel;
        this.sessionId = sessionId;
        this.bufferId = bufferId;
        this.flags = flags;

        this.outputQueue = new BufferedOutput(new StreamOutput(this));
        this.inputQueue = new BufferedInput(new SegmentedBufferSource(this));
    }

    @Override
    public final void close() {
        // close acts once: later calls see closed and return, so the close command is sent and the
        // owner's entries for bufferId are removed only on the first call.
        if (closed) {
            return;
        }
        closed = true;
        // 1163086915 is the "CLSE" command
        client.send(1163086915, bufferId, flags, null, 0);
        MessageReader reader = owner;
        int id = bufferId;
        reader.queues.remove(id);
        reader.closedIds.remove(Integer.valueOf(id));
    }
}
