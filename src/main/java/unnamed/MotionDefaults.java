package unnamed;

import androidx.compose.animation.core.SpringSpec;

public abstract class MotionDefaults {
   /**
    * Shared spring spec reused for default motion.
    */
   public static final SpringSpec defaultSpec = AnimationUtils.toSpec(AnimationUtils.defaultSpring(), 0, 6);
   public static final float defaultElevation = 2;
}
