/*
 * Reads a sequence of files as one continuous stream, opening each only after the previous one
 * reaches its end. The constructor opens the first file at once, so a missing first file fails
 * construction. current is null once every file is used up, or after close.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class SequenceFileInputStream extends InputStream {
   public final Enumeration files;
   public TrackedFileInputStream current;

   public SequenceFileInputStream(Enumeration files) throws FileNotFoundException {
      super();
      this.files = files;
      this.openNext();
   }

   // closes the current file and opens the next one, or leaves current null when none remain
   public final void openNext() throws FileNotFoundException {
      TrackedFileInputStream previous = this.current;
      if (previous != null) {
         previous.close();
      }

      if (this.files.hasMoreElements()) {
         File file = (File)this.files.nextElement();
         this.current = (TrackedFileInputStream)ObjectsUtil.track(new FileInputStream(file), file);
      } else {
         this.current = null;
      }
   }

   @Override
   public void close() throws IOException {
      super.close();
      if (this.current != null) {
         this.current.close();
         this.current = null;
      }
   }

   @Override
   public int read() throws IOException {
      int value;
      // Each -1 moves on to the next file, so an empty first file followed by a file holding byte
      // 7 returns 7; -1 comes back only when current becomes null.
      for(value = -1; this.current != null && (value = this.current.read()) == -1; this.openNext()) {
      }

      return value;
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      // Exhaustion is checked before the arguments, so a used-up stream returns -1 even for a null
      // array.
      if (this.current == null) {
         return -1;
      } else {
         Objects.requireNonNull(b);
         if (!(off < 0) && !(len < 0) && len <= b.length - off) {
            if (len == 0) {
               return 0;
            } else {
               do {
                  int count = this.current.read(b, off, len);
                  // A result of 0 or -1 moves on to the next file, and one call never fills the
                  // buffer from two files.
                  if (count > 0) {
                     return count;
                  }

                  this.openNext();
               } while(this.current != null);

               return -1;
            }
         } else {
            throw new IndexOutOfBoundsException();
         }
      }
   }
}
