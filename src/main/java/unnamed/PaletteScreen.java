/*
 * Composes the palette screen from a ThemeOptions: a padded column holding one row per palette
 * map, and one weighted box per colour inside each row. Each box converts its stored colour to
 * ARGB and paints it. On a tap, the box hands that ARGB value to a CopyColorClickListener built
 * for that box.
 */
package unnamed;

import android.content.ClipboardManager;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of the palette screen (PaletteFragment): the theme's tonal palettes (accent 1 to 3,
 * neutral 1 and 2), one row each with a swatch per shade in shade order (0 to 1000). Tapping a swatch
 * copies its colour to the clipboard as "#RRGGBB" through the quantizer's swatch click (CopyColorClickListener).
 */
public abstract class PaletteScreen {

    public static final void paletteScreen(ThemeOptions palette, ClipboardManager clipboard, Composer composer) {
        // The row order is fixed: accent 1, 2 and 3, then neutral 1 and 2.
        Map[] rows = {palette.accent1, palette.accent2, palette.accent3, palette.neutral1, palette.neutral2};
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            for (Map shades : rows) {
                RowKt.Row(Modifier.Companion, ComposeBridge.spacedBy(2.0f), Alignment.Companion.getCenterVertically(), (Function3) (rowScope, rc, rf) -> {
                    // Copying into a TreeMap sorts by shade key in ascending order, whatever order
                    // the source map uses, such as 0, 10, 50, 100 and up to 1000; the keys must
                    // therefore be mutually comparable.
                    for (Object color : new TreeMap(shades).values()) {
                        swatch((RowScope) rowScope, LaunchHelper.toArgb((Convertible) color), clipboard, (Composer) rc);
                    }
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** One shade: an equal share of the row's width, 40 dp high; a tap copies it. */
    private static void swatch(RowScope row, int argb, ClipboardManager clipboard, Composer composer) {
        CopyColorClickListener copy = new CopyColorClickListener(argb, clipboard, null);
        // Weight 1 with fill gives every swatch in a row the same width, so a row of n shades
        // splits the width n ways.
        Modifier modifier = ComposeInline.clickable(row.weight(ComposeInline.height(Modifier.Companion, 40.0f), 1.0f, true), (Function0) () -> {
            // The listener is invoked with a null view.
            copy.onClick(null);
            return Unit.INSTANCE;
        });
        BoxKt.Box(ComposeInline.background(modifier, ColorMathKt.colorFromArgb(argb), RectangleShapeKt.getRectangleShape()), composer, 0);
    }
}
