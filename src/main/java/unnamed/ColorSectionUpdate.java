/*
 * Stores the arguments of one showColorSection call so the recompose scope can run it again with
 * them; invoke ignores the flags it is handed and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Recomposes ProfilesSearchComposablesKt.showColorSection with its arguments. */
public final class ColorSectionUpdate implements Function2 {
    public final int color;
    public final EventChannel onColorChanged;
    public final int changed;
    public final int tag;

    public ColorSectionUpdate(int color, EventChannel onColorChanged, int changed, int tag) {
        this.color = color;
        this.onColorChanged = onColorChanged;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest changed bit, as Compose restart lambdas do, before the
        // stored colour and callback are passed back in.
        ProfilesSearchComposablesKt.showColorSection(this.color, this.onColorChanged, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
