/*
 * Holds two shared Compose spring specs, created once during class initialisation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.unit.IntOffset;

public abstract class SpringDefaults {
    public static final SpringSpec DEFAULT_SPRING;
    /** spring() with its defaults: the spec animateFloatAsState animates with. */
    public static final SpringSpec SPEC = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);

    static {
        IntOffset.Companion rangeCompanion = IntOffset.Companion;
        Spring constantsCompanion = Spring.INSTANCE;
        long threshold = DbUtil.pack(1, 1);
        // No-bounce damping, stiffness 400, and a visibility threshold built from (1, 1) and boxed
        // as an IntOffset.
        DEFAULT_SPRING = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 400.0F, ComposeBridge.boxIntOffset(threshold));
    }
}
