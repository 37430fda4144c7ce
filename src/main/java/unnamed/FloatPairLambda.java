/*
 * Compose function object that calls WidthRangeLayouts.constrained again with the captured min,
 * max, content and change flags. invoke takes the Composer and an int it ignores, ORs 1 into the
 * captured flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class FloatPairLambda extends TaggedValue implements ComposeContent {
    public final ComposeContent $content;
    public final float $max;
    public final float $min;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WidthRangeLayouts.constrained(this.$min, this.$max, this.$content, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }

    public FloatPairLambda(float f, float f2, ComposeContent content, int i) {
        super(2);
        this.$min = f;
        this.$max = f2;
        this.$content = content;
        this.$$changed = i;
    }
}
