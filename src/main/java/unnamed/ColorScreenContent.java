/*
 * Draws the colour screen as Compose columns of clickable rows. The source rows take their chosen
 * state from the navigator's spring position, and a tap writes the page back to the spring and the
 * source to prefs, so the highlight follows the navigator. One or two swatches report a light or
 * dark pick through onPickColor. In the tab, palette rows and the Style row follow. The swatches
 * and the chosen palette recompose from states collected off the shared and colour view models.
 * choice and slot are the row builders that both entry points share.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentManager;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The body of the colour screen (ColorComposerKt.ColorScreen), shown by the onboarding colour step
 * (ColorFragment) and the colours tab (ColorsFragment): where the colours come from (one choice per
 * ColorSource2; the navigator's page is the chosen one, and the choice is saved to the settings;
 * the tab then shows its colour), the colour chosen for the light theme and, where the dark one is
 * asked for too, for the dark theme (a tap hands the slot to onPickColor: false for light, true for
 * dark, and the fragment opens its colour picker), and in the colours tab the tonal palette the
 * colours are given to (ColorViewModel.colorScheme; the tab checks the premium Neutral choice),
 * then the Style row. The tab, which has no toolbar of its own, is headed by its title.
 */
public abstract class ColorScreenContent {
    /** The colour the picker starts on while a slot holds none (as ColorFragment.showColorPicker). */
    private static final int DEFAULT_COLOR = -14979341;

    /** The names of the sources (ColorSource2) and the roles (ColorSchemeKind), by ordinal. */
    private static final int[] SOURCE_LABELS = {R.string.colors_source_wallpaper, R.string.colors_source_lock_wallpaper, R.string.colors_source_custom};
    /**
     * Both label arrays are indexed by ordinal, so they must keep the order and count of
     * ColorSource2 and ColorSchemeKind; an enum constant without a label would throw
     * ArrayIndexOutOfBoundsException while composing.
     */
    private static final int[] ROLE_LABELS = {R.string.colors_role_primary, R.string.colors_role_secondary, R.string.colors_role_tertiary,
            R.string.colors_role_neutral, R.string.colors_role_neutral_variant};

    /**
     * showRoles marks the colours tab: it adds the heading, reloads defaults after a source
     * change, and appends the palette rows and the Style row. showDark alone decides whether the
     * dark swatch is drawn.
     */
    public static final void colorScreen(ColorViewModel viewModel, ColorNavigator navigator, OnboardingSharedViewModel sharedViewModel,
                                         boolean showRoles, EventChannel onPickColor, Modifier modifier, boolean showDark, Composer composer) {
        // Collecting the three flows as state makes the column recompose whenever a slot colour or
        // the chosen palette changes.
        State light = DbUtil.collectAsState(sharedViewModel.lightSlot, composer);
        State dark = DbUtil.collectAsState(sharedViewModel.darkSlot, composer);
        State role = DbUtil.collectAsState(viewModel.colorScheme, composer);
        String lightLabel = StringResources_androidKt.stringResource(R.string.colors_light, composer, 0);
        String darkLabel = StringResources_androidKt.stringResource(R.string.colors_dark, composer, 0);
        // Content sits 16 dp in from the modifier's edges, with 8 dp between rows, aligned to the
        // start edge.
        ColumnKt.Column(ComposeInline.padding(modifier, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            if (showRoles) {
                ColorMathKt.heading(StringResources_androidKt.stringResource(R.string.nav_colors, inner, 0), Modifier.Companion, inner, 0, 0);
            }
            // The spring's position is rounded to the nearest page, so during a drag the highlight
            // switches at the halfway point: 0.4 still marks page 0, and 0.6 marks page 1.
            int page = Math.round(((Number) navigator.springX.getValue()).floatValue());
            for (ColorSource2 source : ColorSource2.values()) {
                // A movable group keyed by the source ties each row's remembered state to that
                // source rather than to its position in the loop.
                inner.startMovableGroup(-1256406531, source);
                choice(StringResources_androidKt.stringResource(SOURCE_LABELS[source.ordinal()], inner, 0), source.ordinal() == page, (Function0) () -> {
                    // Setting the spring straight to the ordinal moves the navigator to that page,
                    // and the next composition moves the highlight with it.
                    navigator.springX.setValue(Float.valueOf((float) source.ordinal()));
                    viewModel.prefs.setColorSource(source);
                    if (showRoles) {
                        // Only the tab calls loadDefaults after a source change; the onboarding
                        // step and sources leave the shared slots as they are.
                        sharedViewModel.loadDefaults();
                    }
                    return Unit.INSTANCE;
                }, inner);
                inner.endMovableGroup();
            }
            // The light slot is always drawn and reports false to onPickColor; a null slot value
            // falls back to DEFAULT_COLOR inside slot.
            slot((WallpaperState) light.getValue(), lightLabel, onPickColor, false, inner);
            if (showDark) {
                slot((WallpaperState) dark.getValue(), darkLabel, onPickColor, true, inner);
            }
            if (showRoles) {
                for (ColorSchemeKind kind : ColorSchemeKind.values()) {
                    inner.startMovableGroup(-1256406532, kind);
                    // kind is compared by identity with the collected value, which is enough for
                    // enum constants. A tap writes the view model's colorScheme directly, and the
                    // collected state brings the new highlight back.
                    choice(StringResources_androidKt.stringResource(ROLE_LABELS[kind.ordinal()], inner, 0), kind == role.getValue(), (Function0) () -> {
                        viewModel.colorScheme.setValue(kind);
                        return Unit.INSTANCE;
                    }, inner);
                    inner.endMovableGroup();
                }
                // The Style row (ComposeLambda4 kind 10: the chosen palette style) opens the styles
                // screen (ThemeTask kind 4).
                View view = (View) inner.consume(AndroidCompositionLocals_androidKt.getLocalView());
                ((Function3) new ComposeLambda4(new ThemeTask(FragmentManager.findFragment(view), 4), (State) () -> viewModel.prefs.getThemeStyle(), 10)).invoke(scope, inner, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * The colour screen of the view model alone (ColorComposerKt.ColorScreen(viewModel)): where the
     * colours come from, one choice per ColorSource2, the choice saved to the settings.
     */
    public static final void sources(ColorViewModel viewModel, Modifier modifier, Composer composer) {
        // Here the navigator comes from the view model's colorStyle rather than from the caller.
        // The loop below mirrors colorScreen's source rows, without the defaults reload.
        ColorNavigator navigator = viewModel.colorStyle;
        ColumnKt.Column(ComposeInline.padding(modifier, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            int page = Math.round(((Number) navigator.springX.getValue()).floatValue());
            for (ColorSource2 source : ColorSource2.values()) {
                inner.startMovableGroup(-1256406531, source);
                choice(StringResources_androidKt.stringResource(SOURCE_LABELS[source.ordinal()], inner, 0), source.ordinal() == page, (Function0) () -> {
                    navigator.springX.setValue(Float.valueOf((float) source.ordinal()));
                    viewModel.prefs.setColorSource(source);
                    return Unit.INSTANCE;
                }, inner);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** One choice: its name, on the content colour's tint when chosen. */
    private static void choice(String label, boolean chosen, Function0 onClick, Composer composer) {
        // The row is made clickable before the background and padding are added, so the whole
        // highlighted area, padding included, takes the tap.
        Modifier row = ComposeInline.clickable(Modifier.Companion, onClick);
        if (chosen) {
            long tint = ((Longs) composer.consume(CompositionLocals.LocalContentColor)).value;
            // 31 of 255: the content colour at about 12 % opacity.
            long highlight = ColorMathKt.colorFromArgb(ColorMathKt.applyAlpha(ColorMathKt.toArgbInt(tint), 31));
            // The 12 dp padding is added after the background, so it lies inside the rounded
            // highlight and the text sits 12 dp in from its edges.
            row = ComposeInline.background(row, highlight, RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(12.0f)));
        }
        ColorMathKt.Text(label, ComposeInline.padding(row, 12.0f, 12.0f), composer, 0, 0);
    }

    /** A slot's colour as a round 40 dp swatch with the picker's title; a tap asks for the picker. */
    private static void slot(WallpaperState state, String label, EventChannel onPickColor, boolean dark, Composer composer) {
        // A null slot is drawn in DEFAULT_COLOR, so the swatch always shows a colour; the int ARGB
        // becomes a Compose colour long here.
        long color = ColorMathKt.colorFromArgb(state != null ? state.color : DEFAULT_COLOR);
        // The lambda captures dark, so each swatch always reports its own slot, whichever state it
        // was drawn from.
        Modifier row = ComposeInline.clickable(Modifier.Companion, (Function0) () -> {
            onPickColor.invoke(Boolean.valueOf(dark));
            return Unit.INSTANCE;
        });
        RowKt.Row(ComposeInline.padding(row, 12.0f, 12.0f), ComposeBridge.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            // The swatch is a 40 dp box with a circular background; the label follows 8 dp after
            // it, and both are centred vertically.
            BoxKt.Box(ComposeInline.background(ComposeInline.size(Modifier.Companion, 40.0f, 40.0f), color, RoundedCornerShapeKt.getCircleShape()), inner, 0);
            ColorMathKt.Text(label, Modifier.Companion, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
