/*
 * Iterates over a map's entries, keys or values, chosen by kind: 0 yields entries, 1 keys, any
 * other value values. Each call moves the shared position kept by StateMapIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator extends StateMapIterator implements Iterator, Tag {
    public final int kind;
    
    public MapViewIterator(MutableMapKeys map, Iterator backingIterator, int kind) {
        super(map, backingIterator);
        this.kind = kind;
    }


    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // Entries advance first and then check the entry just reached, returning an
                // IteratorEntry tied to this iterator rather than the map entry itself.
                this.advance();
                Map.Entry current = this.currentEntry;
                if (current == null) {
                    throw new IllegalStateException();
                } else {
                    return new IteratorEntry(this);
                }
            case 1:

                // Keys and values read the pending entry before advancing; with none left an
                // IllegalStateException is thrown, not NoSuchElementException.
                Map.Entry keyEntry = this.nextEntry;
                if (keyEntry == null) {
                    throw new IllegalStateException();
                } else {
                    this.advance();
                    Object result = keyEntry.getKey();
                    return result;
                }
            default:

                Map.Entry valueEntry = this.nextEntry;
                if (valueEntry == null) {
                    throw new IllegalStateException();
                } else {
                    this.advance();
                    Object result = valueEntry.getValue();
                    return result;
                }
        }
    }


}
