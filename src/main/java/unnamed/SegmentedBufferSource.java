/*
 * Streams a buffer segment, fetched lazily from the upstream handle's owner, into a sink in chunks
 * of at most 8192 bytes. A read with no current segment loads one and resets offset to 0. Once the
 * segment is used up, it is dropped and a message goes out through the handle's client, so the
 * next read fetches again. A failed load closes the handle and makes the read return -1.
 */
package unnamed;

import java.io.IOException;

public final class SegmentedBufferSource implements ByteSource {
   public BufferSegment segment;
   public int offset;
   public final ResourceHandle upstream;

   public SegmentedBufferSource(ResourceHandle upstream) {
      super();
      this.upstream = upstream;
   }

   @Override
   public final void close() {
   }

   @Override
   public final TimeoutNone timeout() {
      return TimeoutNone.INSTANCE;
   }

   @Override
   public final long read(BufferSink sink, long byteCount) {
      BufferSegment segment = this.segment;
      if(segment == null) {
         ResourceHandle handle = this.upstream;
         try {
            // lets the catch below compile, the load can throw IOException without declaring it
            if(false) {
               throw (IOException)null;
            }
            segment = (BufferSegment)handle.owner.receive(handle.bufferId, 1163154007);
         } catch (IOException e) {
            handle.close();
            segment = null;
         }
         this.segment = segment;
         this.offset = 0;
      }
      if(segment == null) {
         return -1L;
      }

      // Example: a 20000-byte segment is delivered as 8192, 8192, then 3616 bytes.
      int count = Math.min((int)8192L, segment.length - this.offset);
      sink.write(segment.data, this.offset, count);
      this.offset += count;
      if(this.offset > segment.length) {
         throw new IllegalStateException("Check failed.");
      }

      if(this.offset == segment.length) {
         this.segment = null;
         ResourceHandle handle = this.upstream;
         handle.client.send(1497451343, handle.bufferId, handle.flags, null, 0);
      }

      return (long)count;
   }
}
