/*
 * Composable lambda that draws a heart icon, filled or outlined according to the filled flag, with
 * the like string as its content description.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LikeIconComposable extends TaggedValue implements Function2 {
    public final boolean filled;

    public LikeIconComposable(boolean z) {
        super(2);
        this.filled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask masked with 11 equals 2 only when no relevant input changed. If the
        // composer is also skipping, the body is skipped and the previous output kept.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposableUtils.Icon(ColorComposerKt.vectorPainter(this.filled ? R.drawable.ic_fluent_heart_24_filled : R.drawable.ic_fluent_heart_24_regular, composer), AnimationUtils.stringResource(R.string.profiles_details_like, composer), null, 0L, composer, 8, 12);
        return Unit.INSTANCE;
    }
}
