/*
 * Two specs built once at class load and shared by every transition that lacks its own: a spring,
 * and a snap with zero delay. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SnapSpec;

/** Specs used when an enter/exit transition has none of its own. */
public final class AnimationDefaults {
    /** A spring at Compose's medium-low stiffness (400) and no bounce (damping ratio 1). */
    public static final AnimationSpec fallbackSpec = AnimationSpecKt.spring(1.0f, 400.0f, null);
    /** Jumps to the target at once. */
    public static final SnapSpec snapSpec = new SnapSpec(0);

    private AnimationDefaults() {
    }
}
