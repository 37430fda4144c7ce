/*
 * An immutable value pairing an alpha with its animation spec. equals and hashCode make two fades
 * with the same alpha and spec interchangeable, for example as map keys.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The fade part of an enter or exit transition (Compose animation's Fade): the alpha faded from
 * or to, and the animation spec that drives it.
 */
public final class FadeTransition {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeTransition(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeTransition)) {
            return false;
        }
        FadeTransition that = (FadeTransition) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This matches Float.hashCode used below.
        return Float.compare(this.alpha, that.alpha) == 0 && CoroutineUtils.areEqual(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null animationSpec. With one, equal fades give equal hashes because both
        // methods use the same two fields.
        return Float.hashCode(this.alpha) * 31 + this.animationSpec.hashCode();
    }
}
