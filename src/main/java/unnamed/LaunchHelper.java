/*
 * Static helpers that adapt library calls to the shapes their callers use. toArgb brings a colour
 * of any known class to sRGB and packs it as an opaque int. showPreview draws five round swatches
 * in a row, one per theme palette, each coloured by toArgb of that palette's shade 500.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Grab-bag of library helpers under the names the callers use: the view model's coroutine scope
 * (androidx.lifecycle's viewModelScope).
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** {@code viewModel.viewModelScope}. */
    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The opaque ARGB int of a colour of any class the conversion graph knows (colorkt's
     * {@code Color.toArgb()}): converted to sRGB (ColorValue), packed, alpha 0xFF.
     */
    public static final int toArgb(Convertible color) {
        // A ColorValue is used as it is; any other class goes through the registry's conversion to
        // ColorValue.
        ColorValue srgb = color instanceof ColorValue ? (ColorValue) color
                : (ColorValue) ConverterRegistry.convert(color, ClassReferences.of(ColorValue.class));
        // A null result means the registry found no path, which is reported with the source class
        // in the message.
        if (srgb == null) {
            throw new IllegalArgumentException("No conversion path from " + color.getClass() + " to sRGB");
        }
        // OR-ing in 0xFF000000 forces full opacity; for example, a packed 0x3366CC becomes
        // 0xFF3366CC.
        return srgb.toRgb8() | 0xFF000000;
    }

    /**
     * A theme's preview (the overview's AppPreviewHost; ThemePreview.Preview where the profiles show
     * one): round swatches of its accent and neutral palettes at shade 500, as the styles screen
     * previews a style. Only the theme and the modifier (mask bit 1: the default) shape it; the
     * other arguments of the preview's signature are taken as given and not used.
     */
    public static final void showPreview(ThemeOptions theme, Modifier modifier, Object arg2, float arg3, boolean arg4, boolean arg5, boolean arg6,
            Composer composer, int changed, int defaults) {
        // A null modifier is treated like the default, so the row always gets a modifier.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        // The swatches sit 8 dp apart and are centred vertically in the row.
        RowKt.Row(base, ComposeBridge.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            // Palettes are drawn in a fixed order: the three accents, then the two neutrals.
            for (Map palette : new Map[]{theme.accent1, theme.accent2, theme.accent3, theme.neutral1, theme.neutral2}) {
                long color = ColorMathKt.colorFromArgb(toArgb((Convertible) palette.get(500)));
                // Each swatch is a 24 by 24 circle filled with its shade-500 colour.
                BoxKt.Box(ComposeInline.background(ComposeInline.size(Modifier.Companion, 24.0f, 24.0f), color, RoundedCornerShapeKt.getCircleShape()), (Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
