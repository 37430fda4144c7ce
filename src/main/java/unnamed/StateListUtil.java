/*
 * Shared helpers for state lists: a common lock, a throw for iterator edits, and an index check.
 */
package unnamed;

public abstract class StateListUtil {
    public static final Object LOCK = new Object();

    public static final Void unsupportedModification() {
        throw new IllegalStateException("Cannot modify a state list through an iterator".toString());
    }

    public static final void checkIndex(int i, int i2) {
        boolean z = true;
        // Valid indices are 0 to size minus one; index 3 with size 3 throws.
        if (i < 0 || i >= i2) {
            z = false;
        }
        if (!z) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }
}
