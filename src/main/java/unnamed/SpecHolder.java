/*
 * Keeps one AnimationSpec in a final field that is set once and never changed.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** An animation spec held for one direction of a transition. */
public final class SpecHolder {
    public final AnimationSpec spec;

    public SpecHolder(AnimationSpec spec) {
        this.spec = spec;
    }
}
