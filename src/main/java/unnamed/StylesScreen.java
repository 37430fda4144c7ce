/*
 * Composes the styles list. A remembered snapshot state holds the chosen style, and each
 * StyleEntry becomes a clickable row keyed by its style. A tap writes the style to the device
 * settings and then to that state, so the rows redraw with the new highlight. styleRow builds one
 * row from four swatches and the style's name, and swatch draws one colour of a palette at shade
 * 500. The restart group lets Compose rerun stylesScreen on its own when state it read changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of the styles screen (StylesFragment): one row per palette style the device can show
 * (StylesViewModel.styleEntries), with the style's name and a preview of the theme it gives the
 * current profile (accent 1 to 3 and neutral 1 at shade 500). Tapping a row makes its style the
 * theme style of the settings; the chosen row is highlighted.
 */
public abstract class StylesScreen {
    /**
     * Key looked up in each palette map, boxed to an Integer.
     */
    private static final int PREVIEW_SHADE = 500;

    public static final void stylesScreen(StylesViewModel viewModel, MainViewModel mainViewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1322615716);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The settings are no snapshot state: the choice is mirrored here so that a tap redraws.
        if (remembered == Composer.Companion.getEmpty()) {
            // Read from the settings only when first remembered; later recompositions keep the
            // state's own value.
            remembered = SnapshotStateKt.mutableStateOf(viewModel.deviceInfo.getThemeStyle(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // The row closures below read and write this same state object.
        MutableState selected = (MutableState) remembered;
        List entries = viewModel.styleEntries;
        // 16 dp padding, rows 8 dp apart, aligned at the start.
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            for (Object item : entries) {
                StyleEntry entry = (StyleEntry) item;
                // A movable group keyed by the style keeps each row's composition tied to its
                // style if the entries change order.
                inner.startMovableGroup(-1108946217, entry.style);
                // Styles are compared by reference, so only the row whose style is the remembered
                // one is chosen.
                styleRow(entry, entry.style == selected.getValue(), (Function0) () -> {
                    // The setting is written first, then the mirror state, whose change schedules
                    // the recomposition that moves the highlight.
                    viewModel.deviceInfo.setThemeStyle(entry.style);
                    selected.setValue(entry.style);
                    return Unit.INSTANCE;
                }, inner);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means Compose needs no way to restart this call, so nothing is registered.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // On restart the same arguments are passed again, with the lowest bit of changed
                // set.
                stylesScreen(viewModel, mainViewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** One style: its preview swatches and name, on the content colour's tint when chosen. */
    private static void styleRow(StyleEntry entry, boolean chosen, Function0 onClick, Composer composer) {
        // clickable comes before background and padding in the chain, so the whole highlighted
        // area, padding included, takes the tap.
        Modifier row = ComposeInline.clickable(Modifier.Companion, onClick);
        if (chosen) {
            long tint = ((Longs) composer.consume(CompositionLocals.LocalContentColor)).value;
            // 31 of 255: the content colour at about 12 % opacity.
            long highlight = ColorMathKt.colorFromArgb(ColorMathKt.applyAlpha(ColorMathKt.toArgbInt(tint), 31));
            // Only the chosen row gets a background; the other rows keep a plain clickable
            // modifier.
            row = ComposeInline.background(row, highlight, RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(12.0f)));
        }
        // The label comes from the style's string resource, so it follows the device language.
        String name = StringResources_androidKt.stringResource(entry.style.labelRes, composer, 0);
        ThemeOptions options = entry.options;
        RowKt.Row(ComposeInline.padding(row, 12.0f, 12.0f), ComposeBridge.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            // Order on screen: accent 1, 2 and 3, then neutral 1, then the name.
            swatch(options.accent1, inner);
            swatch(options.accent2, inner);
            swatch(options.accent3, inner);
            swatch(options.neutral1, inner);
            ColorMathKt.Text(name, Modifier.Companion, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A round 24 dp swatch of the palette's preview shade. */
    private static void swatch(Map palette, Composer composer) {
        // The ARGB value of the palette's shade 500, turned into a Compose colour.
        long color = ColorMathKt.colorFromArgb(LaunchHelper.toArgb((Convertible) palette.get(PREVIEW_SHADE)));
        BoxKt.Box(ComposeInline.background(ComposeInline.size(Modifier.Companion, 24.0f, 24.0f), color, RoundedCornerShapeKt.getCircleShape()), composer, 0);
    }
}
