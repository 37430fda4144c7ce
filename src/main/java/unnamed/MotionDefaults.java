/*
 * Shared motion constants: a medium-stiffness spring with no bounce and no visibility threshold,
 * and a default elevation of 2.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

public abstract class MotionDefaults {
   public static final SpringSpec defaultSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
   public static final float defaultElevation = 2;
}
