/*
 * Splits a byte count read from a BufferSink into WRTE messages and sends them through the
 * stream's client.
 */
package unnamed;

/**
 * The writing side of an ADB stream (ResourceHandle): what is written goes to the other side as
 * WRTE messages of at most the connection's maximum payload (the handle's sessionId).
 */
public final class StreamOutput {
    public final ResourceHandle stream;

    public StreamOutput(ResourceHandle stream) {
        this.stream = stream;
    }

    public final void write(BufferSink source, long byteCount) {
        // The buffer is sized once and reused for every message. Example: 10000 bytes with a
        // sessionId of 4096 make a 4096-byte buffer and send messages of 4096, 4096 and 1808
        // bytes.
        byte[] chunk = new byte[(int) Math.min(byteCount, stream.sessionId)];
        long remaining = byteCount;
        while (remaining > 0L) {
            // Only the count that read returned is sent and subtracted, so a short read just adds
            // another message.
            int count = source.read(chunk, 0, (int) Math.min(remaining, chunk.length));
            // 0x45545257, "WRTE": from this stream's local id to the remote one.
            stream.client.send(1163154007, stream.bufferId, stream.flags, chunk, count);
            remaining -= count;
        }
    }
}
