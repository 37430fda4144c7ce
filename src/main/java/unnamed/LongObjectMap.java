/*
 * A map from long keys to values, stored in parallel arrays that put keeps in ascending key order.
 * indexOfKey binary-searches the keys. put builds a new map and leaves this instance's arrays
 * unread-only, dropping old entries whose value is null.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        // An empty map gives high -1 and returns -1.
        int high = this.size - 1;
        int resultIndex = -1;
        if (high != -1) {
            int low = 0;
            if (high != 0) {
                // Binary search; a miss returns -(insertion point + 1).
                while (low <= high) {
                    // The addition binds before >>>, so the sum is shifted unsigned, and this
                    // stays correct even if the sum overflows int.
                    int mid = low + high >>> 1;
                    // The sign of the difference chooses the half to search, and zero is a hit.
                    long diff = this.keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }

                    if (diff <= 0L) {
                        return mid;
                    }

                    high = mid - 1;
                }

                // Keys 10, 20, 30 searched for 25 end with low 2, so the result is -3.
                low++;
                return -low;
            }

            // With one key, a match gives 0, a larger search key gives -2 (insertion point 1), and
            // a smaller one gives -1.
            long[] keys = this.keys;
            if (keys[0] == key) {
                resultIndex = 0;
            } else if (keys[0] < key) {
                resultIndex = -2;
            }
        }

        return resultIndex;
    }

    // Copies the entries with non-null values and inserts the new entry in key order.
    public final LongObjectMap put(long key, Object value) {
        int size = this.size;
        Object[] values = this.values;
        int length = values.length;
        int count = 0;

        // Non-null values are counted over the whole array length, which fixes the size of the new
        // arrays.
        for (int i = 0; i < length; ++i) {
            if (values[i] != null) {
                ++count;
            }
        }

        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int indexNew = 0;
            int i;

            // Entries are copied, skipping nulls, until the first key greater than the new one.
            // The new entry is placed there.
            for (i = 0; indexNew < newSize && i < size; ++i) {
                long k1 = this.keys[i];
                Object v1 = this.values[i];
                if (k1 > key) {
                    newKeys[indexNew] = key;
                    newValues[indexNew] = value;
                    ++indexNew;
                    break;
                }

                if (v1 != null) {
                    newKeys[indexNew] = k1;
                    newValues[indexNew] = v1;
                    ++indexNew;
                }
            }

            // If no greater key was met, the new entry goes last. For keys 10 and 30, adding 40
            // gives 10, 30, 40.
            if (i == size) {
                newKeys[newSize - 1] = key;
                newValues[newSize - 1] = value;
            } else {
                // The remaining entries follow with nulls skipped. For keys 10 and 30, adding 20
                // gives 10, 20, 30.
                while (indexNew < newSize) {
                    long k2 = this.keys[i];
                    Object v2 = this.values[i];
                    if (v2 != null) {
                        newKeys[indexNew] = k2;
                        newValues[indexNew] = v2;
                        ++indexNew;
                    }

                    ++i;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }

        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
