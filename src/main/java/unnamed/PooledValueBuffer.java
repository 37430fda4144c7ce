/*
 * Holds the typed arguments for one SQL statement and recycles buffers through a static pool
 * shared by all threads under one lock. obtain hands out a pooled buffer whose capacity is at
 * least the requested size. The write methods fill argument slots numbered from 1, copyTo replays
 * them onto a statement, and release puts the buffer back in the pool. close does nothing, so a
 * buffer is reused only after release.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledValueBuffer implements SqlProgram, TypedValueWriter {
    /**
     * Keyed by capacity, so it holds at most one buffer per capacity. Access is guarded by
     * synchronizing on the map itself.
     */
    public static final TreeMap POOL = new TreeMap();
    public volatile String sql;
    /**
     * Number of argument slots in use, numbered 1 to count; it may be smaller than capacity.
     */
    public int count;
    public final int capacity;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public PooledValueBuffer(int capacity2) {
        this.capacity = capacity2;
        // Arrays get one extra entry because argument indexes run from 1 to capacity; copyTo never
        // reads slot 0.
        int i = capacity2 + 1;
        this.types = new int[i];
        this.longs = new long[i];
        this.doubles = new double[i];
        this.strings = new String[i];
        this.blobs = new byte[i][];
    }

    public static PooledValueBuffer obtain(String query, int capacity2) {
        PooledValueBuffer r;
        synchronized (POOL) {
            // Takes the smallest pooled buffer that fits. For example, asking for 3 when buffers
            // of 2 and 5 are pooled returns the 5 and removes it from the pool. A reused buffer
            // keeps its earlier values until they are overwritten.
            Map.Entry<Integer, PooledValueBuffer> pooledEntry = POOL.ceilingEntry(Integer.valueOf(capacity2));
            if (pooledEntry != null) {
                POOL.remove(pooledEntry.getKey());
                r = pooledEntry.getValue();
                r.sql = query;
                r.count = capacity2;
            } else {
                r = new PooledValueBuffer(capacity2);
                r.sql = query;
                r.count = capacity2;
            }
        }
        return r;
    }

    @Override
    public final void writeLong(int argIndex, long value) {
        this.types[argIndex] = 2;
        this.longs[argIndex] = value;
    }

    @Override
    public final void writeString(int argIndex, String value) {
        this.types[argIndex] = 4;
        this.strings[argIndex] = value;
    }

    @Override
    public final void writeDouble(int argIndex, double value) {
        this.types[argIndex] = 3;
        this.doubles[argIndex] = value;
    }

    /**
     * Records type 1 with no value; copyTo replays it as writeInt with only the index.
     */
    @Override
    public final void writeInt(int argIndex) {
        this.types[argIndex] = 1;
    }

    @Override
    public final void writeBytes(int argIndex, byte[] value) {
        this.types[argIndex] = 5;
        this.blobs[argIndex] = value;
    }

    @Override
    public final void copyTo(TypedValueWriter program) {
        // Type codes map 1 to writeInt, 2 to long, 3 to double, 4 to string and 5 to bytes. Any
        // other code, such as 0 for a slot never written, is skipped. program must be a
        // StatementBase or the cast fails.
        for (int i = 1; i <= this.count; i++) {
            int i2 = this.types[i];
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            if (i2 == 5) {
                                ((StatementBase) program).writeBytes(i, this.blobs[i]);
                            }
                        } else {
                            ((StatementBase) program).writeString(i, this.strings[i]);
                        }
                    } else {
                        ((StatementBase) program).writeDouble(i, this.doubles[i]);
                    }
                } else {
                    ((StatementBase) program).writeLong(i, this.longs[i]);
                }
            } else {
                ((StatementBase) program).writeInt(i);
            }
        }
    }

    public final void copyFrom(PooledValueBuffer another) {
        // Copies slots 0 through another.count, so this buffer's capacity must be at least
        // another.count.
        int size = another.count + 1;
        System.arraycopy(another.types, 0, this.types, 0, size);
        System.arraycopy(another.longs, 0, this.longs, 0, size);
        System.arraycopy(another.strings, 0, this.strings, 0, size);
        System.arraycopy(another.blobs, 0, this.blobs, 0, size);
        System.arraycopy(another.doubles, 0, this.doubles, 0, size);
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    @Override
    public final void close() {
    }

    public final void release() {
        synchronized (POOL) {
            // Putting a capacity that is already pooled replaces that buffer. Once the pool passes
            // 15 entries, the largest capacities are dropped until 10 remain; with 16 pooled, 6
            // are removed.
            POOL.put(Integer.valueOf(this.capacity), this);
            if (POOL.size() > 15) {
                Iterator<Integer> iter = POOL.descendingKeySet().iterator();
                for (int countToRemove = POOL.size() - 10; countToRemove > 0; countToRemove--) {
                    iter.next();
                    iter.remove();
                }
            }
        }
    }
}
