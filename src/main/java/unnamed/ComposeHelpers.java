/*
 * Builds resource fonts and applies the app's Material theme through composition locals. Unset
 * arguments are flagged in Compose-style default masks and filled from the current composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

/** Compose helpers: resource fonts and the app's Material theme. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Font(resId, weight); bit 1 of the default mask means the weight was not given (FontWeight.Normal). */
    public static Font createFont(int resId, FontWeight weight, int defaults) {
        // Bit 1 (value 2) set means the caller left weight out, so whatever was passed in that
        // slot is replaced.
        if ((defaults & 2) != 0) {
            weight = FontWeight.Companion.getNormal();
        }
        return TypographyKeys.font(resId, weight);
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme, typography and the
     * scheme's onSurface as content colour to the content. A scheme or typography not given (default mask
     * bits 0 and 2) keeps the current one.
     */
    public static void applyMaterialTheme(ColorScheme colors, Object shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        // Bit 0 (value 1): the colour scheme already provided higher up in the tree is reused.
        if ((defaults & 1) != 0) {
            colors = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
        }
        // Bit 2 (value 4): the current typography is reused in the same way.
        if ((defaults & 4) != 0) {
            typography = (Typography) composer.consume(TypographyKeys.LocalTypography);
        }
        // Text and icons take the surface's content colour, as on the Surface under Material screens.
        ProvidedValue[] values = {
                ColorSchemes.LocalColorScheme.provides(colors),
                TypographyKeys.LocalTypography.provides(typography),
                CompositionLocals.LocalContentColor.provides(new Longs(colors.getOnSurface()))
        };
        // Content is parameter 3, whose changed bits are 10 to 12; shifting right by 6 moves them
        // to bits 4 to 6, and 112 keeps just those, which is the slot of
        // CompositionLocalProvider's content parameter.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, (changed >> 6) & 112);
    }
}
