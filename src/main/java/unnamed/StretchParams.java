/*
 * An immutable triple of floats fixed at construction: two limits and a scale. The values are only
 * held here; how they bound an offset is decided by the code that reads them.
 */
package unnamed;

/** How far a StretchState may stretch: limits below and above, and the overflow scale. */
public final class StretchParams {
    public final float negativeLimit;
    public final float positiveLimit;
    public final float scale;

    public StretchParams(float negativeLimit, float positiveLimit, float scale) {
        this.negativeLimit = negativeLimit;
        this.positiveLimit = positiveLimit;
        this.scale = scale;
    }
}
