/*
 * Writes typed values at integer indexes. Being Closeable, it is closed once writing ends.
 */
package unnamed;

import java.io.Closeable;

public interface TypedValueWriter extends Closeable {

   void writeString(int index, String value);

   void writeInt(int index);

   void writeBytes(int index, byte[] value);

   void writeDouble(int index, double value);

   void writeLong(int index, long value);
}
