/*
 * Wraps a composable block as a two-argument function that takes a Composer and a changed-flags
 * int. The block runs through AppTypography.applyTheme unless Compose may skip it. Both variant
 * values take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper extends TaggedValue implements Function2 {

    public final Function2 block;

    public final int variant;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                invokeComposable((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;

            case 1:
            default:
                invokeComposable((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Skips only when the masked flags equal 0b0010 and the composer reports skipping. Example: i
     * = 2 gives 2 & 0b1011 = 2, so a skipping composer jumps to the group end. i = 3 gives 3, so
     * the block runs.
     */
    public final void invokeComposable(Composer m, int i) {
        if ((i & 0b1011) != 0b0010 || !((ComposerImpl) m).getSkipping()) {
            AppTypography.applyTheme(block, m, 0b0);
            return;
        }
        ((ComposerImpl) m).skipToGroupEnd();
    }

    public ComposeLambdaWrapper(Function2 block, int variant) {
        super(2);
        this.variant = variant;
        this.block = block;
    }
}
