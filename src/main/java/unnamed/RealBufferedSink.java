/*
 * Buffers writes in memory before handing them to an output channel. Every write method appends to
 * the buffer and then calls emitCompleteSegments, which passes on only the byte count reported by
 * completeSegmentByteCount and leaves the rest buffered. flush pushes the whole buffer and flushes
 * the channel, and close does the same before closing it. Once closed, every write, flush and emit
 * throws IllegalStateException, while a second close does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSink implements ByteSink {
   public final OutputChannel sink;
   /**
    * Created and held by this sink. Bytes that callers add through buffer() go out on the next
    * emit, flush or close.
    */
   public final BufferSink buffer;
   public boolean closed;

   public RealBufferedSink(OutputChannel sink) {
      this.sink = sink;
      this.buffer = new BufferSink();
   }

   @Override
   public final ByteSink writeByte(int b) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendByte(b);
      emitCompleteSegments();
      return (ByteSink)this;
   }

   @Override
   public final ByteSink writeInt(int i) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      // Big-endian, most significant byte first; writeIntLe appends the low byte first.
      buffer.appendInt(i);
      emitCompleteSegments();
      return (ByteSink)this;
   }

   @Override
   public final ByteSink writeString(String string, Charset charset) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendString(string, 0, string.length(), charset);
      emitCompleteSegments();
      return (ByteSink)this;
   }

   @Override
   public final ByteSink writeLong(long v) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.writeLong(v);
      emitCompleteSegments();
      return (ByteSink)this;
   }

   @Override
   public final void close() {
      if(!this.closed) {
         // Keeps the first failure only. A failed final write still lets the channel close, and a
         // close failure is reported only when the write succeeded.
         Throwable thrown = null;
         try {
            BufferSink source = buffer;
            long byteCount = source.size;
            if(byteCount > 0L) {
               sink.write(source, byteCount);
            }
         } catch(Throwable e) {
            thrown = e;
         }

         try {
            sink.close();
         } catch(Throwable e) {
            if(thrown == null) {
               thrown = e;
            }
         }

         // Set before any rethrow, so a failing close is not retried and later writes throw
         // instead.
         closed = true;
         if(thrown != null) {
            throw sneakyThrow(thrown);
         }
      }
   }

   @Override
   public final void write(BufferSink source, long byteCount) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.write(source, byteCount);
      emitCompleteSegments();
   }

   @Override
   public final ByteSink writeUtf8(String string) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendUtf8(string);
      return emitCompleteSegments();
   }

   @Override
   public final void flush() {
      if(!!closed) throw new IllegalStateException("closed".toString());
      BufferSink source = buffer;
      long byteCount = source.size;
      // Unlike emitCompleteSegments, this sends every buffered byte, including an incomplete final
      // segment, before flushing the channel.
      if(byteCount > 0L) {
         sink.write(source, byteCount);
      }

      sink.flush();
   }

   @Override
   public final ByteSink writeBytesRange(byte[] source, int offset, int byteCount) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendBytes(source, offset, byteCount);
      return emitCompleteSegments();
   }

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   public final ByteSink writeIntLe(int i) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendIntLe(i);
      return emitCompleteSegments();
   }

   @Override
   public final ByteSink writeShort(int s) {
      if(closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         // Writes the low 16 bits high byte first and drops the higher bits. For example, 0x1234
         // gives 0x12 then 0x34.
         buffer.appendByte((s >>> 8) & 0xff);
         buffer.appendByte(s & 0xff);
         return emitCompleteSegments();
      }
   }

   @Override
   public final ByteSink writeStringRange(String string, int beginIndex, int endIndex) {
      if(!!closed) throw new IllegalStateException("closed".toString());
      buffer.appendUtf8(string, beginIndex, endIndex);
      return emitCompleteSegments();
   }

   @Override
   public final BufferSink buffer() {
      return buffer;
   }

   @Override
   public final TimeoutNone timeout() {
      return sink.timeout();
   }

   @Override
   public final ByteSink writeBytes(byte[] source) {
      if(closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         buffer.appendBytes(source);
         return emitCompleteSegments();
      }
   }

   @Override
   public final ByteSink writeByteString(ImmutableBytes byteString) {
      if(closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         buffer.appendByteString(byteString);
         return emitCompleteSegments();
      }
   }

   @Override
   public final ByteSink writeVarint(int v) {
      if(closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         buffer.appendVarint(v);
         return emitCompleteSegments();
      }
   }

   /**
    * Runs after each write so that data reaches the channel without the caller flushing. A count
    * of zero writes nothing, and returning this keeps calls chainable.
    */
   public final ByteSink emitCompleteSegments() {
      if(!!closed) throw new IllegalStateException("closed".toString());
      long byteCount = buffer.completeSegmentByteCount();
      if(byteCount > 0L) {
         sink.write(buffer, byteCount);
      }

      return (ByteSink)this;
   }

   @Override
   public final int write(ByteBuffer source) {
      if(closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         // Returns the count the buffer took from the ByteBuffer, not the number of bytes sent on,
         // since the emit can leave some bytes buffered.
         int result = buffer.write(source);
         emitCompleteSegments();
         return result;
      }
   }

   @Override
   public final String toString() {
      return StringBuilders.newBuilder("buffer(").append(sink).append(')').toString();
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception from close pass through unwrapped. The return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
