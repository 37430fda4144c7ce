/*
 * An abstract random-access list whose subclasses append and read primitive int values by index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntList extends ModifiableListBase implements RandomAccess, GrowableList {
   public abstract void addInt(int value);

   public abstract int getInt(int index);
}
