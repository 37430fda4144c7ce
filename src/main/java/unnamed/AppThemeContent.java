/*
 * A two-argument composable lambda whose behaviour the variant field selects, with the content and
 * the caller's change flags captured. Variant 6 runs the content unless the composer may skip it;
 * every other variant re-enters AppTypography.applyTheme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

/**
 * The lambdas of AppTypography.applyTheme, chosen by variant: 6 is the Material theme's content
 * (the themed content itself, with the caller's change bits); 7 restarts applyTheme with the same
 * content when its scope is invalidated.
 */
public final class AppThemeContent extends TaggedValue implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int variant;

    public AppThemeContent(Function2 content, int changed, int variant) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        switch (this.variant) {
            case 6:
                // When the flag bits under mask 11 equal 2 and the composer is skipping, the
                // group's earlier result is kept and content is not invoked.
                if ((flags & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Only the captured flags' bits under mask 14 are passed to content; the flags
                    // the composer gave this lambda are not.
                    this.content.invoke(composer, this.changed & 14);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
            default:
                // Bit 0 is set on the captured flags before re-entry, with the same content
                // lambda.
                AppTypography.applyTheme(this.content, composer, this.changed | 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
