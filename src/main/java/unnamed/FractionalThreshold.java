/*
 * Threshold config fixed at the halfway point: computeThreshold returns the value midway between
 * its two bounds, so 0 and 200 give 100. Every instance compares equal and shares one hash,
 * because the fraction is always 0.5.
 */
package unnamed;

import java.util.Objects;

public final class FractionalThreshold implements ThresholdConfig {

    @Override // unnamed.ThresholdConfig
    public final float computeThreshold(androidx.compose.ui.unit.Density unitConverter, float f, float f2) {
        return CoroutineUtils.lerp(f, f2, 0.5f);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionalThreshold)) {
            return false;
        }
        FractionalThreshold fractionalThreshold = (FractionalThreshold) obj;
        Objects.requireNonNull(fractionalThreshold);
        // Both sides are the constant 0.5, so any FractionalThreshold equals any other.
        return CoroutineUtils.areEqual(Float.valueOf(0.5f), Float.valueOf(0.5f));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(0.5f);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FractionalThreshold(fraction=0.5)";
    }
}
