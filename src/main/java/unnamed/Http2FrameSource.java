/*
 * Reads a header block that continues across HTTP/2 CONTINUATION frames and presents the frame
 * payloads as one byte stream. When the current frame's bytes run out, read skips the frame's
 * padding and stops with -1 if flag 0x4 was set. Otherwise it parses the next 9-byte frame header,
 * which must be type 9 on the same stream.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.conscrypt.BufferUtils;

public final class Http2FrameSource implements ByteSource {

  public final BufferedByteSource source;

  /**
   * length, flags and streamId describe the latest frame header. remaining counts that frame's
   * unread payload bytes, and padding counts the bytes to skip before the next header.
   */
  public int length;
  public int flags;
  public int streamId;
  public int remaining;
  public int padding;

  public Http2FrameSource(BufferedByteSource source) {
    this.source = source;
  }

  @Override
  public long read(BufferSink sink, long byteCount) {
    try {
      while (remaining == 0) {
        source.skip(padding);
        padding = 0;
        if ((flags & 0x4) != 0) return -1;

        int previousStreamId = streamId;

        length = remaining = BufferUtils.readMedium(source);
        int type = source.readByte() & 0xff;
        flags = source.readByte() & 0xff;
        Logger logger = Http2Reader.logger;
        // The header is logged with the previous frame's stream id, because streamId is only
        // updated on the next line.
        if (logger.isLoggable(Level.FINE)) logger.fine(FrameFormatter.INSTANCE.formatHeader(true, streamId, length, type, flags));
        // The top bit is reserved and masked off, so a raw 0x80000005 reads as stream 5.
        streamId = (source.readInt() & 0x7fffffff);

        if (type != 9) throw new IOException(type + " != TYPE_CONTINUATION");
        if (streamId != previousStreamId) throw new IOException("TYPE_CONTINUATION streamId changed");
      }

      // Each call returns at most 8192 bytes and never reads past the current frame's payload. A
      // -1 from the source ends the stream.
      long read = source.read(sink, Math.min(8192L, remaining));
      if (read == -1) return -1;

      remaining -= (int) read;
      return read;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public TimeoutNone timeout() {
    return source.timeout();
  }

  @Override
  public void close() {}

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
