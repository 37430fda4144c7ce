/*
 * Abstract random-access list of primitive floats; each concrete subclass must implement addFloat.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatList extends AbstractItemList implements RandomAccess, PrimitiveList {

    public abstract void addFloat(float value);
}
