/*
 * Abstract map whose subclasses supply all lookup, insertion and removal. It also exposes a public
 * entry list, a public index map, positional reads through valueAt, and insertion with a
 * Comparable key through putEntry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public abstract class ChainedMap extends AbstractMap {

    public static final int DEFAULT_FLAGS = 0;

    public List entries;

    public Map index;

    public abstract void invalidate();

    @Override
    public abstract void clear();

    public abstract Object valueAt(int index);

    @Override
    public abstract Object get(Object key);

    public abstract Object putEntry(Comparable key, Object value);

    @Override
    public abstract Object remove(Object key);

    @Override
    public abstract int size();
}
