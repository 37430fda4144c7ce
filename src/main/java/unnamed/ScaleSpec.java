/*
 * The scale of a transition plus its pivot and spec, with equality, hashing and text over all
 * three fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The scale part of an enter or exit transition (Compose animation's Scale): the scale grown from
 * or shrunk to, the pivot (a packed TransformOrigin: x and y fractions as float bits), and the
 * animation spec that drives it.
 */
public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final FiniteAnimationSpec animationSpec;

    public ScaleSpec(float scale, long transformOrigin, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final String toString() {
        // The packed origin is boxed, so the text shows its readable form rather than a raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + ComposeBridge.boxTransformOrigin(this.transformOrigin)
                + ", animationSpec=" + this.animationSpec + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec that = (ScaleSpec) other;
        // Float.compare treats two NaN scales as equal and 0.0 and -0.0 as different, unlike ==.
        // This matches Float.hashCode, so equal specs always hash alike.
        return Float.compare(this.scale, that.scale) == 0 && this.transformOrigin == that.transformOrigin
                && CoroutineUtils.areEqual(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31. animationSpec must be non-null here, because
        // its hashCode is called directly.
        int result = Float.hashCode(this.scale) * 31 + Long.hashCode(this.transformOrigin);
        return result * 31 + this.animationSpec.hashCode();
    }
}
