/*
 * Wraps one okio.Buffer and mirrors its byte count in the public size field, which BinaryInput,
 * BufferedInput and BufferedOutput test directly. Every method that adds or removes bytes ends by
 * calling sync. Read methods turn okio's checked EOFException into an undeclared throw, so callers
 * need no throws clause.
 */
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * The in-memory byte queue that the first commit's sources and sinks read into and write from
 * (Okio's Buffer under the names its callers use). okio.Buffer does the work; size is kept equal
 * to its byte count after every call.
 */
public final class BufferSink {
    private final okio.Buffer bytes = new okio.Buffer();
    /**
     * Only sync should change this field; a direct write leaves it out of step with the buffer
     * until the next call.
     */
    public long size;

    private BufferSink sync() {
        size = bytes.size();
        return this;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(BufferSink source, long byteCount) {
        bytes.write(source.bytes, byteCount);
        // Both sides resync because the move shrinks source as it grows this buffer; without
        // source.sync, its size would stay too large.
        source.sync();
        sync();
    }

    public void write(byte[] source, int offset, int byteCount) {
        bytes.write(source, offset, byteCount);
        sync();
    }

    public int write(ByteBuffer source) {
        try {
            // Consumes all remaining bytes of source, advancing its position, and returns how many
            // were taken.
            int count = bytes.write(source);
            sync();
            return count;
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void appendBytes(byte[] source) {
        bytes.write(source);
        sync();
    }

    public void appendBytes(byte[] source, int offset, int byteCount) {
        write(source, offset, byteCount);
    }

    public void appendByte(int b) {
        bytes.writeByte(b);
        sync();
    }

    public void appendInt(int i) {
        // Writes big-endian, unlike appendIntLe below: 1 is written as 00 00 00 01.
        bytes.writeInt(i);
        sync();
    }

    public void appendIntLe(int i) {
        // Writes little-endian: 1 is written as 01 00 00 00, the order BinaryInput reads back.
        bytes.writeIntLe(i);
        sync();
    }

    public void writeLong(long v) {
        bytes.writeLong(v);
        sync();
    }

    public void appendUtf8(String string) {
        bytes.writeUtf8(string);
        sync();
    }

    public void appendUtf8(String string, int beginIndex, int endIndex) {
        bytes.writeUtf8(string, beginIndex, endIndex);
        sync();
    }

    public void writeString(String string) {
        appendUtf8(string);
    }

    public void appendString(String string, int beginIndex, int endIndex, Charset charset) {
        bytes.writeString(string, beginIndex, endIndex, charset);
        sync();
    }

    /** The bytes in full segments, which a buffered sink passes on before a flush. */
    public long completeSegmentByteCount() {
        // Can be less than size, because bytes in the last, partly filled segment are left out.
        return bytes.completeSegmentByteCount();
    }

    public byte readByte() {
        try {
            // Throws EOFException when the buffer is empty.
            byte b = bytes.readByte();
            sync();
            return b;
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    public short readShort() {
        try {
            short s = bytes.readShort();
            sync();
            return s;
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    public int readInt() {
        try {
            int i = bytes.readInt();
            sync();
            return i;
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    /** Reads byteCount bytes into sink from offset; fewer only when the buffer runs out. */
    public int read(byte[] sink, int offset, int byteCount) {
        // Returns -1 instead of throwing when the buffer is empty.
        int count = bytes.read(sink, offset, byteCount);
        sync();
        return count;
    }

    public void skip(long byteCount) {
        try {
            // Throws EOFException when fewer than byteCount bytes are buffered.
            bytes.skip(byteCount);
            sync();
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    /** Reads all the bytes as UTF-8. */
    public String readString() {
        // Drains the buffer, so size is 0 afterwards.
        String string = bytes.readUtf8();
        sync();
        return string;
    }

    // Running out of bytes throws EOFException, undeclared, as Okio's Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
