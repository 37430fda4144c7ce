/*
 * Keeps one fixed composable lambda for the limited-support warning's icon; it reads the current
 * colour scheme each time it runs, so the tint follows whichever scheme is provided above it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed contents handed to containers (composer, changed). */
public final class ComposableContents {
    /**
     * The limited-support warning's icon (ScreenContentLambda 24): the info icon, padded, in the
     * surface colour over the circle of the content colour it sits in.
     */
    public static final Function2 content = (Function2) (c, changed) -> {
        Composer composer = (Composer) c;
        long tint = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getSurface();
        // A null content description leaves the icon without a spoken label, and the 12 dp padding
        // sets its distance from the circle behind it.
        ComposableUtils.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_fluent_info_24_regular, composer, 0), null,
                ComposeInline.padding(Modifier.Companion, 12.0f, 12.0f), tint, composer, 8, 0);
        return Unit.INSTANCE;
    };

    private ComposableContents() {
    }
}
