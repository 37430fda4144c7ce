/*
 * Holds every argument of one LoadingIndicator call so that Compose can rerun it on recomposition;
 * invoke replays them with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicator with the same arguments (its recompose scope's block). */
public final class LoadingIndicatorBlock extends TaggedValue implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LoadingIndicatorBlock(Modifier modifier, long color, float strokeWidth, int changed, int defaults, int kind) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed forces the restarted call to recompose instead of skipping;
        // defaults is passed as stored, so the same parameters fall back to their defaults again.
        LoadingIndicatorKt.LoadingIndicator(this.modifier, this.color, this.strokeWidth, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
