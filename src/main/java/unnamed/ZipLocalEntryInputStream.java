/*
 * Reads a ZIP archive's local entries in sequence from a plain stream. getNextEntry skips any
 * unread data of the current entry, then reads the fixed 30-byte header and the variable part into
 * headerBuffer. It sets remaining to the entry's compressed size, and read then serves at most
 * that many bytes. Once eof or endOfArchive is set, getNextEntry returns a LocalEntryInfo holding
 * -1 values.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipLocalEntryInputStream extends FilterInputStream {
   public final HeaderBuffer headerBuffer = new HeaderBuffer();
   public byte[] buffer;
   public long remaining;
   public boolean eof;
   public boolean endOfArchive;

   public final LocalEntryInfo getNextEntry() throws IOException {
      // Skip whatever is left of the current entry.
      if(this.remaining > 0L) {
         byte[] chunk;
         // The drain ends when read returns -1, which happens once remaining reaches 0 or eof is
         // set.
         do {
            chunk = this.buffer;
         } while(this.read(chunk, 0, chunk.length) != -1);
      }

      if(!this.eof && !this.endOfArchive) {
         // A short header sets eof and returns whatever headerBuffer parses from the partial
         // bytes.
         if(!this.fillHeader(30)) {
            this.eof = true;
            return this.headerBuffer.parse();
         }

         LocalEntryInfo header = this.headerBuffer.parse();
         if(header.endOfArchive) {
            this.endOfArchive = true;
            return header;
         } else {
            // 4294967295 is 2^32−1, the largest 32-bit size, and entries with that size are
            // rejected.
            if(header.compressedSize == 4294967295L) {
               throw new UnsupportedZipException("Files bigger than 4GiB are not supported.");
            }

            // Remaining variable-length part of the header after the fixed 30 bytes.
            int variableLength = this.headerBuffer.size - 30;
            int capacity = this.buffer.length;
            if((long)variableLength > (long)capacity) {
               // Doubles the buffer until the variable part fits; a 4096-byte buffer grows to
               // 8192, then 16384, for 9000 bytes.
               do {
                  capacity += capacity;
               } while((long)capacity < (long)variableLength);

               this.buffer = Arrays.copyOf(this.buffer, capacity);
            }

            if(!this.fillHeader(variableLength)) {
               this.eof = true;
               return this.headerBuffer.parse();
            }

            LocalEntryInfo entry = this.headerBuffer.parse();
            this.remaining = entry.compressedSize;
            return entry;
         }
      }

      return new LocalEntryInfo(null, -1L, -1, false, false, null);
   }

   public final boolean fillHeader(int length) throws IOException {
      // Makes at most two reads: one for the full length, then one for the missing bytes. A short
      // total still writes the partial bytes to headerBuffer and returns false.
      int read = this.readClamped(this.buffer, 0, length);
      if(read != length) {
         int missing = length - read;
         if(this.readClamped(this.buffer, read, missing) != missing) {
            this.headerBuffer.write(this.buffer, 0, read);
            return false;
         }
      }

      this.headerBuffer.write(this.buffer, 0, length);
      return true;
   }

   @Override
   public final int read(byte[] target) throws IOException {
      return this.read(target, 0, target.length);
   }

   @Override
   public final int read(byte[] target, int offset, int length) throws IOException {
      if(this.remaining <= 0L || this.eof) {
         return -1;
      } else {
         int count = this.readClamped(target, offset, (int)Math.min(this.remaining, (long)length));
         this.remaining -= (long)count;
         // A zero-byte read sets eof, so the next call returns -1.
         if(count == 0) {
            this.eof = true;
            return 0;
         }

         return count;
      }
   }

   public final int readClamped(byte[] target, int offset, int length) throws IOException {
      // Turns the underlying -1 into 0, so end of stream shows up as a short count.
      return Math.max(0, super.read(target, offset, length));
   }

   public ZipLocalEntryInputStream(InputStream stream) {
      super(stream);
      this.buffer = new byte[4096];
      this.eof = false;
      this.endOfArchive = false;
   }
}
