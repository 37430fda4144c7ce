/*
 * Wraps an int focus direction code and gives it value equality, hashing and a readable name.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

/**
 * Represents a focus direction.
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        int thisValue = this.value;
        // Only the code is compared, so two separate instances built with the same number are
        // equal and hash alike.
        return other instanceof FocusDirection && thisValue == ((FocusDirection) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        int value = this.value;
        // Codes 1 to 8 map in turn to Next, Previous, Left, Right, Up, Down, In and Out; for
        // example, 3 prints Left, and 0 or 9 prints Invalid FocusDirection.
        return ((value == 1) ? true : false) ? "Next" :
                ((value == 2) ? true : false) ? "Previous" :
                        ((value == 3) ? true : false) ? "Left" :
                                ((value == 4) ? true : false) ? "Right" :
                                        ((value == 5) ? true : false) ? "Up" :
                                                ((value == 6) ? true : false) ? "Down" :
                                                        ((value == 7) ? true : false) ? "In" : ((value == 8) ? true : false) ? "Out" : "Invalid FocusDirection";
    }

    public static final Companion saver = new Companion();

    /** The companion object (its direction constants are inlined where used). */
    public static final class Companion {
    }
}
