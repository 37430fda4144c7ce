/*
 * Draws one crossfade state of the vote area. invoke works out whether target changed, skips if
 * nothing did, and otherwise shows either the like button or the count as text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The crossfaded parts of ProfileDetailsComposables.ProfileInfo: kind 2 is the like button for the voted flag
 * (filled heart when voted; onVote runs on click), kind 1 the vote count.
 */
public final class ProfileInfoContent extends TaggedValue implements Function3 {
    public final Function0 onVote;
    public final int changed;
    public final int kind;

    public ProfileInfoContent(Function0 onVote, int changed, int kind) {
        super(3);
        this.onVote = onVote;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = ((Number) flags).intValue();
        if ((dirty & 14) == 0) {
            // When the caller gives no change information, the composer compares target itself and
            // sets 4 if it changed or 2 if it is the same.
            dirty |= c.changed(target) ? 4 : 2;
        }
        // Example: flags 16 with an unchanged target gives dirty 18, which may skip; a changed
        // target gives 20, which masks to 16 and redraws.
        if ((dirty & 91) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            ComposableFunctions.iconButton(onVote, null, false, null, null,
                    ColorMathKt.composableLambda(c, -1373180346, new LikeIconComposable((Boolean) target)), c, 0, 30);
        } else {
            // Every kind other than 2 lands here, and a null target shows as the text null.
            ColorMathKt.Text(String.valueOf(target), null, c, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
