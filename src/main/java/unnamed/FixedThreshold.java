/*
 * Maps a start and an end value to a threshold that sits a fixed sp distance from the start, moved
 * toward the end. Equality and hashing use only that distance.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedThreshold implements ThresholdMapping {
    public final float offset;

    public FixedThreshold(float offset) {
        this.offset = offset;
    }

    @Override
    public final String toString() {
        return "FixedThreshold(offset=" + FloatMath.format(this.offset) + ')';
    }

    @Override
    public final float threshold(Density density, float before, float after) {
        // Example: if spToPx gives 20, with before 100 and after 50, signum(-50) is -1, so the
        // result is 80. When before equals after, signum is 0 and before is returned.
        float thresholdPx = density.spToPx(this.offset);
        return before + thresholdPx * Math.signum(after - before);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedThreshold)) {
            return false;
        }
        FixedThreshold other = (FixedThreshold) obj;
        if (!FloatMath.areEqual(this.offset, other.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }
}
