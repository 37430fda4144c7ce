/*
 * Adapts a composable call to a two-argument callback. It captures a Modifier, a ColorPoint, an
 * event callback and two flag ints, and each invoke with a Composer renders through
 * ClampUtils.renderContent when kind is 0, or through CollectionArrays.renderView for any other
 * kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeRenderLambda extends LambdaBase implements BiCallback {
    public final int kind;
    public final Modifier owner;
    public final ColorPoint params;
    public final EventChannel callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeRenderLambda(Modifier owner, ColorPoint params, EventChannel callback, int changedFlags, int defaultFlags, int kind) {
        // Arity 2 matches the composer and flags arguments that invoke receives.
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.params = params;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                this.render((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            default:
                this.render((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                // Forwards the captured changedFlags with bit 0 set, together with the unchanged
                // defaultFlags, rather than the flags argument given to render.
                ClampUtils.renderContent(this.owner, this.params, this.callback, composer, this.changedFlags | 1, this.defaultFlags);
                return;
            default:
                CollectionArrays.renderView(this.owner, this.params, this.callback, composer, this.changedFlags | 1, this.defaultFlags);
                return;
        }
    }
}
