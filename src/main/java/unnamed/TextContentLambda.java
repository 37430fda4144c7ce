/*
 * Draws an AnnotatedString as composable content. invoke unpacks the Composer and the changed
 * flags and passes them to render. render either skips or calls LayoutHost.emit with the text,
 * nulls and zeros for the other arguments, and flags derived from changedFlags. All fields are
 * fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda extends TaggedValue
 implements Function2 {

    /**
     * Both variants behave identically. The 0xb mask keeps bits 0, 1 and 3 of changed, and a
     * result of 2 means only bit 1 is set among them.
     */
    public final void render(Composer composer, int changed) {
        switch (variant) {
            case 0:
                // Skips when the changed bits allow it and the composer reports it can skip
                if ((changed & 0xb) == 2) {
                    // The composer must be a ComposerImpl here, or the cast throws
                    // ClassCastException; it is only reached when the mask test passes.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Shifts changedFlags right by 9 and keeps bits 1 to 3. For example, 0x600 becomes
                // 3, which masks down to 2.
                LayoutHost.emit(this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        null, composer, this.changedFlags >> 9 & 0xe, 0, 131070);
                return;
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Precedence makes the flags argument (changedFlags >> 9) & 0xe, since the shift
                // binds tighter than the mask.
                LayoutHost.emit(this.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        null, composer, this.changedFlags >> 9 & 0xe, 0, 131070);
                return;
        }
    }


    /**
     * p1 must be a Composer and p2 a Number. Anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The 2 matches the two arguments invoke takes.
     */
    public TextContentLambda(AnnotatedString content, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Only 0 selects the first branch; any other value takes the default branch, which does the
     * same.
     */
    public final int variant;
    public final AnnotatedString content;
    public final int changedFlags;
}
