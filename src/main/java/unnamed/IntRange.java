/*
 * Inclusive int range with step 1, built on IntProgression. A range whose first bound exceeds its
 * last is empty, and all empty ranges compare equal and hash to -1, whatever their bounds.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements Marker9 {
    
    /**
     * (1, 0) is empty because 1 > 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    
    /**
     * Inclusive at both ends: 2..5 contains 2 and 5 but not 6.
     */
    public final boolean contains(int value) {
        return first <= value && value <= last;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntRange)) {
            return false;
        }
        // (3, 1) equals (1, 0) because both are empty.
        if (isEmpty() && ((IntRange) object).isEmpty()) {
            return true;
        }
        IntRange intRange = (IntRange) object;
        return first == intRange.first && last == intRange.last;
    }
    
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        int start = first;
        // E.g. 2..5 hashes to 5 + 2 * 31 = 67.
        return last + (start * 31);
    }
    
    @Override
    public final boolean isEmpty() {
        return first > last;
    }
    
    @Override
    public final String toString() {
        return first + ".." + last;
    }
    
    public final Integer getLower() {
        return Integer.valueOf(first);
    }
    
    public final Integer getUpper() {
        return Integer.valueOf(last);
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
    
    public static final ColorConfig TYPE_TOKEN = new ColorConfig(null, 25);

}
