/*
 * Holds static text-selection defaults: Compose's text-selection-colors composition local and a
 * default TextSelectionColors. That default is built from one ARGB color, with the same color at
 * 40% alpha as its second color. The constructor is reached by reflection, passing two longs and a
 * null DefaultConstructorMarker.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorConstants {

    public static final ProvidableCompositionLocal defaultTheme;
    public static final TextSelectionColors defaultColor;
    public static final long UNSPECIFIED = Longs.Unspecified;

    static {
        defaultTheme = TextSelectionColorsKt.getLocalTextSelectionColors();
        long color = ColorMathKt.colorFromArgb(4282550004L);
        try {
            defaultColor = TextSelectionColors.class.getConstructor(long.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(color, Longs.withAlpha(color, 0.4F), null);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call ends class initialization with an error, so every later use
            // of this class fails too.
            throw new IllegalStateException(e);
        }
    }
}
