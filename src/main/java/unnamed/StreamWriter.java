/*
 * Frames each ADB message as a fixed header followed by its payload on one OutputStream. send is
 * the public, synchronized entry point. write builds the header, writes the payload and flushes.
 * close closes the underlying stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes ADB messages: a 24-byte little-endian header (command, arg0, arg1, payload length,
 * payload checksum, command ^ 0xffffffff) and then the payload. One message at a time, so threads
 * sharing a connection do not interleave.
 */
public final class StreamWriter implements AutoCloseable {
    public final OutputStream sink;

    public StreamWriter(OutputStream sink) {
        this.sink = sink;
    }

    /** An I/O failure is thrown undeclared (IOException), as the Kotlin callers expect. */
    public final synchronized void send(int command, int arg0, int arg1, byte[] data, int length) {
        try {
            write(command, arg0, arg1, data, length);
        } catch (IOException e) {
            // At this call T is inferred as RuntimeException, so the compiler accepts throwing the
            // IOException without declaring it. The throw keyword only satisfies flow analysis,
            // because sneakyThrow never returns.
            throw StreamWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    private void write(int command, int arg0, int arg1, byte[] data, int length) throws IOException {
        int checksum = 0;
        for (int i = 0; i < length; i++) {
            // Sums the payload bytes as unsigned values; the & 0xff stops negative Java bytes from
            // lowering the sum. Example: bytes 0xFF and 0x01 give 256.
            checksum += data[i] & 0xff;
        }
        ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        // Six four-byte ints fill the 24 bytes exactly. ~command is the bitwise complement of
        // command.
        header.putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(checksum).putInt(~command);
        sink.write(header.array());
        // An empty payload sends only the header.
        if (length > 0) {
            sink.write(data, 0, length);
        }
        // Flushing after every message hands it to the stream at once instead of leaving it until
        // later writes.
        sink.flush();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no cast check happens and the original exception
        // is thrown unchanged.
        throw (T) thrown;
    }

    @Override
    public final void close() throws IOException {
        sink.close();
    }
}
