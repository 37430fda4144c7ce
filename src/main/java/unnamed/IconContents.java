/*
 * Holds two shared composable lambdas. Each draws one drawable resource as an icon and returns
 * Unit. Both pass a null content description, so the icon itself gives accessibility services no
 * label. Both ignore the changed flags they receive.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dev.meldabex.dyntheme.R;

import kotlin.jvm.functions.Function2;

/** Icon contents of the search bar's buttons (composable lambdas: composer, changed). */
public final class IconContents {
    public static final IconContents INSTANCE = new IconContents();

    /** The back arrow. */
    public static final Function2 BACK_ICON = (composer, changed) -> {
        ComposableUtils.Icon(ColorComposerKt.painterResource(R.drawable.ic_fluent_arrow_left_24_regular, (Composer) composer), null, null, 0L,
                (Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    };

    /** The cross that clears the query. */
    public static final Function2 CLEAR_ICON = (composer, changed) -> {
        ComposableUtils.Icon(ColorComposerKt.painterResource(R.drawable.ic_fluent_dismiss_24_regular, (Composer) composer), null, null, 0L,
                (Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    };

    private IconContents() {
    }
}
