/*
 * Iterator base whose next boxes the subclass's nextByte result; remove throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
