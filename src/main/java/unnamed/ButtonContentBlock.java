package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda that draws a button body through ButtonRenderer, using the enabled flag,
 * selected flag, colours and text style captured at construction. When Compose reports no changed
 * inputs and the composer is skipping, it does nothing and jumps to the end of the group.
 */
public final class ButtonContentBlock extends TaggedValue implements Function2 {
    public final boolean $enabled;
    public final boolean $selected;
    public final Source $colors;
    public final LongPack $textStyle;
    public final int $$changed;
    public final int $$default;

    public ButtonContentBlock(boolean z, boolean z2, Source colors, LongPack longPack, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$selected = z2;
        this.$colors = colors;
        this.$textStyle = longPack;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags are masked with 11. A result of 2 together with a skipping composer is
        // the only case that skips rendering.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ButtonRenderer renderer = ButtonRenderer.INSTANCE;
        boolean z = this.$enabled;
        boolean z2 = this.$selected;
        Source colors = this.$colors;
        LongPack style = this.$textStyle;
        int changed = this.$$changed;
        // The captured $$changed and $$default bits are packed into the renderer's own flag
        // layout. For example, (changed >> 6) & 14 moves bits 7–9 of changed into bits 1–3. The
        // last argument, 112, sets bits 4–6, marking the null and the two 0.0f placeholder
        // arguments (positions 4, 5 and 6) as defaulted.
        renderer.render(z, z2, colors, style, null, 0.0f, 0.0f, composer, 0xc00000 | ((changed >> 6) & 14) | ((changed >> 15) & 112) | ((changed >> 9) & 896) | ((this.$$default << 6) & 7168), 112);
        return Unit.INSTANCE;
    }
}
