/*
 * A composable lambda that renders one string resource. invoke looks the text up through the
 * composer and draws it with heading for kind 4, or with Text for any other kind, after Compose's
 * usual skip check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's title (kind 4) or text (kind 5): the string resource textId as a Text; the caller's
 * flags ride along in changed.
 */
public final class TextLambda extends TaggedValue implements Function2 {
    public final int kind;
    public final int textId;
    public final int changed;

    public TextLambda(int textId, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.textId = textId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        // The flags are masked with 11. Flags 2 give 2, so a skipping composer skips the whole
        // group, while flags 3 give 3 and the text is drawn.
        if ((((Number) flags).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = AnimationUtils.stringResource(this.textId, composer);
        if (this.kind == 4) {
            ColorMathKt.heading(text, Modifier.Companion, composer, 0, 0);
        } else {
            ColorMathKt.Text(text, Modifier.Companion, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
