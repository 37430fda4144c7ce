/*
 * Compose calls dispose once the effect leaves the composition, and the tag decides how target is
 * cast and undone.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect undoes when it leaves: tag 0 releases a FocusOwnerState, tag 2 a
 * FocusGroup, tag 4 disposes a composition.
 */
public final class FocusResultNode implements DisposableEffectResult {
    /**
     * Typed as Object so that one class serves all three kinds; the tag must match the target's
     * real type.
     */
    public final Object target;
    public final int tag;

    public FocusResultNode(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void dispose() {
        switch (this.tag) {
            case 0:
                ((FocusOwnerState) this.target).release();
                return;
            case 2:
                ((FocusGroup) this.target).release();
                return;
            // Every tag other than 0 and 2 lands here, so target must then be a Composition or the
            // cast throws.
            default:
                ((Composition) this.target).dispose();
                return;
        }
    }
}
