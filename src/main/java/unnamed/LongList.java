package unnamed;

import java.util.RandomAccess;

/**
 * A random-access list of primitive longs. Subclasses supply appending and reading by index.
 */
public abstract class LongList extends AbstractLongList implements RandomAccess, LongCollection {
    public abstract void addLong(long j);

    public abstract long getLong(int i);
}
