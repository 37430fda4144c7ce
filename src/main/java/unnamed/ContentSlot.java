/*
 * Stores the arguments of a composable content block. Each invoke with a Composer and a change
 * mask either skips the group, or builds a TextLayoutNode from the stored values, wraps it with
 * ColorMathKt.composableLambda under a fixed key, and hands it to the scope function. All fields
 * are final, so every invoke replays the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;

public final class ContentSlot extends TaggedValue implements Function2 {
    public final Function3 scope;
    public final ContentAlignment alignment;
    public final Paint2 pagerState;
    public final int flags;
    public final int changed;
    public final TextFieldValue transitionSpec;
    public final DecaySpec decay;
    public final Modifier enterAnim;
    public final Modifier exitAnim;
    public final Modifier scaleAnim;
    public final Modifier fadeAnim;
    public final ShapeSpec shapeSpec;
    public final StateHolder colorSpec;
    public final TextFieldController sizeSpec;
    public final boolean clipEnabled;
    public final boolean visible;
    public final EventChannel onAction;

    public ContentSlot(final Function3 scope, final int changed, final int flags, final Paint2 pagerState, final DecaySpec decay, final TextFieldValue transitionSpec, final ContentAlignment alignment, final Modifier enterAnim, final Modifier exitAnim, final Modifier scaleAnim, final Modifier fadeAnim, final ShapeSpec shapeSpec, final StateHolder colorSpec, final TextFieldController sizeSpec, final boolean clipEnabled, final boolean visible, final EventChannel onAction) {
        super(2);
        this.scope = scope;
        this.changed = changed;
        this.flags = flags;
        this.pagerState = pagerState;
        this.decay = decay;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.scaleAnim = scaleAnim;
        this.fadeAnim = fadeAnim;
        this.shapeSpec = shapeSpec;
        this.colorSpec = colorSpec;
        this.sizeSpec = sizeSpec;
        this.clipEnabled = clipEnabled;
        this.visible = visible;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // Skipping needs both of these: the mask masked by 0xb equals exactly 2, and the composer
        // reports that it is skipping. A mask of 2 or 6 qualifies, while 3 or 10 does not.
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            final TextLayoutNode content = new TextLayoutNode(this.flags, this.pagerState, this.decay, this.transitionSpec, this.alignment, this.enterAnim, this.exitAnim, this.scaleAnim, this.fadeAnim, this.shapeSpec, this.colorSpec, this.sizeSpec, this.clipEnabled, this.visible, this.onAction);
            // The third argument keeps bits 13 to 15 of changed, shifted down to bits 4 to 6, and
            // always sets bits 1 and 2. For example, changed 0x2000 gives 0x10 | 6 = 0x16.
            this.scope.invoke(ColorMathKt.composableLambda(composer, 207445534, content), composer, this.changed >> 9 & 0x70 | 6);
        }
        return Unit.INSTANCE;
    }
}
