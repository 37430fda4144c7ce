/*
 * Returns an id for this installation, kept in a file named INSTALLATION in the app's files
 * directory. The first call that finds no file writes a random UUID there as UTF-8. Later calls
 * read the whole file back. The value is cached in a static field, and the method is synchronized
 * so concurrent first calls do not race.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.UUID;

public abstract class InstallationId {

   public static String cachedId;
   public static final Charset utf8;

   static {
      utf8 = Charset.forName("UTF-8");
   }

   public static synchronized String getInstallationId(Context context) {
      if (cachedId == null) {
         File file = new File(context.getFilesDir(), "INSTALLATION");
         try {
            if (!file.exists()) {
               String id;
               try (OutputStream stream = new FileOutputStream(file)) {
                  id = UUID.randomUUID().toString();
                  stream.write(id.getBytes(utf8));
                  stream.flush();
               }
               cachedId = id;
               return id;
            }
            String id;
            try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
               // The entire file becomes the id, so an empty file yields an empty id.
               byte[] bytes = new byte[(int) input.length()];
               input.readFully(bytes);
               id = new String(bytes, utf8);
            }
            cachedId = id;
         } catch (Throwable e) {
            // Any failure becomes a RuntimeException and leaves cachedId null, so the next call
            // tries again.
            throw new RuntimeException(e);
         }
      }
      return cachedId;
   }
}
