/*
 * Maps input linearly onto 0.4 to 1.0 for inputs 0 to 1. For example, 0.5 gives 0.7.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public final class ShrinkInterpolator extends dnO {
    @Override
    public final float D(float f) {
        LinearInterpolator linearInterpolator = Ls.C;
        return (f * 0.6f) + 0.4f;
    }
}
