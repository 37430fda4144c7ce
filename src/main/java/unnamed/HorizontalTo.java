/*
 * An immutable value holding one float x, with equality and hash based on x alone; it passes mask
 * 3 to Flags, so strictMode and lenient are always false.
 */
package unnamed;

public final class HorizontalTo extends Flags {
    public final float x;

    @Override
    public final String toString() {
        return CodeUtil.finish(CodeUtil.builder("HorizontalTo(x="), this.x, ')');
    }

    public HorizontalTo(float x) {
        super(false, false, 3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo horizontalTo = (HorizontalTo) obj;
        // Only x is compared, because the inherited flags are false for every instance and need no
        // check.
        if (!Equality.areEqual(this.x, horizontalTo.x)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }
}
