/*
 * Two constructors fix the kind and fill the same fields with different meanings. For kind 0,
 * owner is a DimensionSource, firstArg and secondArg are positions passed to its dimensionAt, and
 * block is a Function3. For kind 1, owner is a Modifier and block a String. invoke casts its
 * arguments to a Composer and an int, sends both kinds through renderContent, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Two-argument composable lambda: kind 0 renders its content with padding built from two dimensions, kind 1 renders a text entry.
public final class ContentLambda extends TaggedValue implements Function2 {
    public final int kind;
    public final Object owner;
    public final int firstArg;
    public final int secondArg;
    public final Object block;
    public final int flags;

    public ContentLambda(DimensionSource source, int i, int i2, Function3 content, int i3) {
        super(2);
        this.kind = 0;
        this.owner = source;
        this.firstArg = i;
        this.secondArg = i2;
        this.block = content;
        this.flags = i3;
    }

    public final void renderContent(Composer selection, int changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 skips to the group end only when changed & 11 equals 2 and the composer
                // reports skipping. Otherwise it builds padding from the two dimensions and calls
                // the content with (flags >> 3) & 112; for example, flags 128 gives 16.
                if ((changed & 11) != 2 || !((ComposerImpl) selection).getSkipping()) {
                    ContentPadding padding = ClampUtils.paddingOf(((DimensionSource) this.owner).dimensionAt(this.firstArg), ((DimensionSource) this.owner).dimensionAt(this.secondArg), 5);
                    ((Function3) this.block).invoke(padding, selection, (this.flags >> 3) & 112);
                    return;
                }
                ((ComposerImpl) selection).skipToGroupEnd();
                return;
            default:
                // Kind 1 sets the lowest bit of secondArg before passing it on, so 4 becomes 5 and
                // 5 stays 5.
                CoroutineUtils.textContent((Modifier) this.owner, (String) this.block, this.firstArg, selection, this.secondArg | 1, this.flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(Modifier composeStateB, String str, int i, int i2, int i3) {
        super(2);
        this.kind = 1;
        this.owner = composeStateB;
        this.block = str;
        this.firstArg = i;
        this.secondArg = i2;
        this.flags = i3;
    }
}
