/*
 * Maps object identity to an int using two parallel arrays sorted by System.identityHashCode. put
 * binary-searches for the key and overwrites the value in place when it is found; otherwise it
 * shifts the tail right and inserts the key, doubling capacity when the arrays are full.
 */
package unnamed;

public final class IdentityIntMap {
  public Object[] keys = new Object[4];
  public int[] values = new int[4];
  public int size;

  public final int put(Object key, int value) {
    int index;

    if (this.size > 0) {
      int high = this.size - 1;
      int hash = System.identityHashCode(key);
      int low = 0;

      // Results follow the binarySearch convention: a hit is its index, and a miss is -(insertion
      // point + 1).
      while (true) {
        if (low > high) {
          index = -(low + 1);
          break;
        }

        int mid = (low + high) >>> 1;
        Object test = this.keys[mid];
        int testHash = System.identityHashCode(test);
        if (testHash < hash) {
          low = mid + 1;
        } else if (testHash > hash) {
          high = mid - 1;
        } else {
          if (test == key) {
            index = mid;
            break;
          }

          // Keys sharing an identity hash sit next to each other: scan left, then right.
          search:
          {
            for (int i = mid - 1; -1 < i; --i) {
              test = this.keys[i];
              if (test == key) {
                index = i;
                break search;
              }

              if (System.identityHashCode(test) != hash) {
                break;
              }
            }

            // Default for the right scan: if every key up to the end shares the hash, the new key
            // goes at position size.
            index = -(this.size + 1);
            for (int i = mid + 1; i < this.size; ++i) {
              test = this.keys[i];
              if (test == key) {
                index = i;
                break;
              }

              if (System.identityHashCode(test) != hash) {
                index = -(i + 1);
                break;
              }
            }
          }
          break;
        }
      }

      // For an existing key, the old value is returned and the map keeps its size.
      if (index >= 0) {
        int previous = this.values[index];
        this.values[index] = value;
        return previous;
      }
    } else {
      // Empty map: -1 decodes to insertion point 0 below.
      index = -1;
    }

    // Decodes the insertion point; for example, -3 becomes 2, so the keys at 2 and after move one
    // slot right.
    index = -(index + 1);
    int length2 = this.size;
    Object[] allocated;
    // When the arrays are full, both grow to twice their length (4 to 8 on the first growth) and
    // the tail is copied one slot right, leaving the new key's slot open.
    if (length2 == this.keys.length) {
      allocated = new Object[this.keys.length * 2];
      int[] allocated2 = new int[this.keys.length * 2];
      System.arraycopy(this.keys, index, allocated, index + 1, length2 - index);
      System.arraycopy(this.values, index, allocated2, index + 1, this.size - index);
      ArrayUtils.copyObjects(this.keys, allocated, 0, 0, index, 6);
      ArrayUtils.copyInts(this.values, allocated2, index, 6);
      this.keys = allocated;
      this.values = allocated2;
    } else {
      System.arraycopy(this.keys, index, this.keys, index + 1, length2 - index);
      System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
    }

    this.keys[index] = key;
    this.values[index] = value;
    ++this.size;
    // -1 signals that the key was new.
    return -1;
  }
}
