/*
 * Shared two-argument function that stores a Brush into a BrushHolder and then calls apply,
 * returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function2;

public final class ValueSetter extends TaggedValue implements Function2 {

    public static final ValueSetter INSTANCE = new ValueSetter();

    @Override
    public final Object invoke(Object p1, Object p2) {
        BrushHolder m = (BrushHolder) p1;
        // The brush is assigned before apply so that apply sees the new value.
        m.brush = (Brush) p2;
        m.apply();
        return Unit.INSTANCE;
    }

    public ValueSetter() {
        super(2);
    }
}
