/*
 * Abstract random-access list of doubles whose subclasses must implement setDouble(double).
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends AbstractListBase implements RandomAccess, DoubleListType {
    public abstract void setDouble(double d);
}
