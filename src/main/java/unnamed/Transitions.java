/*
 * Builds Compose fade transitions from a spec and a mask of defaulted arguments, in the shape
 * compiled callers of fadeIn and fadeOut pass them.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose's fadeIn and fadeOut as compiled callers pass them: the spec and a mask of the defaulted
 * arguments (bit 1 the spec: a spring of medium-low stiffness, 400; bit 2 the start or end alpha: 0).
 */
public abstract class Transitions {
    public static final EnterTransition fadeIn(FiniteAnimationSpec animationSpec, int defaults) {
        // When bit 1 of defaults is set, the passed spec is ignored and may be null, and a
        // critically damped spring with no visibility threshold is used instead. The alpha faded
        // from (or, in fadeOut, to) is 0 for any mask.
        return EnterExitTransitionKt.fadeIn((defaults & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : animationSpec, 0.0f);
    }

    public static final ExitTransition fadeOut(FiniteAnimationSpec animationSpec, int defaults) {
        return EnterExitTransitionKt.fadeOut((defaults & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : animationSpec, 0.0f);
    }
}
