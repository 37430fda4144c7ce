/*
 * Fixed-capacity LIFO pool of reusable objects backed by an array. release pushes onto the top,
 * and acquire pops the most recently released object. Mode 0 accepts any object, while every other
 * mode first scans the pooled objects by identity and rejects one that is already present. No
 * synchronisation is done here.
 */
package unnamed;

public class ObjectPool {
    public final Object[] items;
    public int size;

    /**
     * n is the capacity and must be positive in every mode, else IllegalArgumentException is
     * thrown; i sets mode.
     */
    public ObjectPool(int n, int i) {
        this.mode = i;
        switch (i) {
            case 0:
                if (n > 0) {
                    this.items = new Object[n];
                    return;
                }
                throw new IllegalArgumentException("The max pool size must be > 0");
            default:
                if (n > 0) {
                    this.items = new Object[n];
                    return;
                }
                throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }

    public Object acquire() {
        switch (this.mode) {
            case 0:
                if (this.size > 0) {
                    int i = this.size - 1;
                    Object[] objArr = this.items;
                    Object obj3 = objArr[i];
                    // The slot is nulled so the array no longer references the handed-out object;
                    // when the pool is empty, acquire returns null.
                    objArr[i] = null;
                    this.size = i;
                    return obj3;
                }
                return null;
            default:
                if (this.size > 0) {
                    int i2 = this.size - 1;
                    Object[] objArr2 = this.items;
                    Object obj2 = objArr2[i2];
                    objArr2[i2] = null;
                    this.size = i2;
                    return obj2;
                }
                return null;
        }
    }

    public boolean release(Object obj) {
        switch (this.mode) {
            case 0:
                int i = this.size;
                Object[] objArr = this.items;
                // When the pool is full, release returns false and the object is not pooled. With
                // capacity 2, after releasing a and b, releasing c returns false, and the next
                // acquire returns b.
                if (i < objArr.length) {
                    objArr[i] = obj;
                    this.size = i + 1;
                    return true;
                }
                return false;
            default:
                int i2 = this.size;
                boolean z = false;
                int i3 = 0;
                // Identity scan over the filled slots only, costing O(size) per release. Releasing
                // the same object twice throws IllegalStateException.
                while (i3 < i2) {
                    if (this.items[i3] == obj) {
                        z = true;
                        break;
                    }
                    i3++;
                }
                if (!z) {
                    int i4 = this.size;
                    Object[] objArr2 = this.items;
                    if (i4 < objArr2.length) {
                        objArr2[i4] = obj;
                        this.size = i4 + 1;
                        return true;
                    }
                    return false;
                }
                throw new IllegalStateException("Already in the pool!");
        }
    }

    /**
     * Set first in the constructor; it selects the branch taken in acquire and release.
     */
    public final int mode;
}
