/*
 * Builds the backend chooser as Compose content. backendScreen reads the selected backend as state
 * and reads the current fallback. It then builds the list of offered modes in a fixed order and
 * lays them out in a padded column, with the fallback prompt on top. Each mode goes through
 * backendOption, which draws its title and its option row and gives both the same request
 * callback. describe picks the text under each title, and option highlights the row whose mode
 * equals the selected one. Each restartable function registers how to rerun itself, so Compose can
 * redraw it alone when state it read changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of the backend screen (onboarding and settings): the backends the device offers
 * (PrivBackendViewModel's flags), each with what it is (ModeEnum.getDescriptionRes); for ADB the
 * view model's description for this device, which Shizuku (started over ADB) wraps in its own. The chosen one is highlighted. Tapping one requests it (request
 * state 1: the view model checks the access and takes it when granted). When access was refused,
 * the fallback prompt of root or Shizuku is shown with its cancel button (ScreenContentLambda 19).
 */
public abstract class BackendScreen {

    public static final void backendScreen(PrivBackendViewModel viewModel, Composer composer, int changed) {
        // startRestartGroup and endRestartGroup must pair up; the fixed key identifies this call
        // site's group across recompositions.
        composer = composer.startRestartGroup(-1735812367);
        // collectAsState turns the flow into Compose state, so a new selected backend recomposes
        // this scope.
        State selectedState = SnapshotStateKt.collectAsState(viewModel.selectedBackend, null, composer, 8, 1);
        ModeEnum selected = (ModeEnum) selectedState.getValue();
        FallbackMode fallback = (FallbackMode) viewModel.selectedFallback.getValue();
        // The order of the checks fixes the display order: system, root, SHIZUKU, unprivileged,
        // ADB. A mode is listed only when its flag is set; with no flag set, the column holds only
        // the prompt, if there is one.
        List modes = new ArrayList();
        if (viewModel.hasSystemPermission) {
            modes.add(ModeEnum.SYSTEM);
        }
        if (viewModel.hasSuBinary) {
            modes.add(ModeEnum.ROOT);
        }
        if (viewModel.shizukuSupported) {
            modes.add(ModeEnum.SHIZUKU);
        }
        if (viewModel.isUnprivEnabled) {
            modes.add(ModeEnum.UNPRIV);
        }
        if (viewModel.adbAvailable) {
            modes.add(ModeEnum.ADB);
        }
        // The column has 16 dp padding and 8 dp between children. The content lambda receives the
        // scope, composer and changed flags as untyped arguments and casts the composer.
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            // The prompt always comes first, above every option, and appears only while a refused
            // request has left a fallback set.
            if (fallback != null) {
                fallbackPrompt(viewModel, fallback, inner);
            }
            for (Object item : modes) {
                ModeEnum mode = (ModeEnum) item;
                // A movable group keyed by the mode keeps each option's composition state tied to
                // its mode when the list changes shape, for example when another flag turns on and
                // a mode is inserted before it.
                inner.startMovableGroup(-1735812368, mode);
                backendOption(viewModel, mode, mode.nameRes(), describe(viewModel, mode, inner), selected, inner, 0);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the scope gets a lambda that reruns backendScreen with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // changed | 1 sets the lowest flag bit, which tells the rerun to recompose instead
                // of skipping.
                backendScreen(viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One backend (restarted through ComposeLambda kind 5): its name (titleRes) over its
     * description, highlighted when it is the selected one; tapping either requests it.
     */
    public static final void backendOption(PrivBackendViewModel viewModel, ModeEnum mode, int titleRes, String description, ModeEnum selected, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1735812369);
        // Sets request state 1 before storing the mode. applyPendingRequest then reads
        // requestCases[0] = 1, the case that applies the pending backend.
        Function0 request = () -> {
            viewModel.requestState = 1;
            viewModel.pendingBackend.setValue(mode);
            viewModel.applyPendingRequest();
            return Unit.INSTANCE;
        };
        // clickable comes before padding in the modifier chain, so the 12 by 4 dp padding around
        // the title also takes the tap.
        ColorMathKt.heading(StringResources_androidKt.stringResource(titleRes, composer, 0), ComposeInline.padding(ComposeInline.clickable(Modifier.Companion, request), 12.0f, 4.0f), composer, 0, 0);
        // Selection compares enum constants by identity; a null selected backend highlights no
        // row.
        option(mode, description, mode == selected, request, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeLambda carries every argument, so a restart reruns this one option and not
            // the whole list.
            scope.updateScope(new ComposeLambda(viewModel, mode, titleRes, description, selected, changed));
        }
    }

    /** What the backend is; for ADB and Shizuku, the view model's description for this device. */
    private static String describe(PrivBackendViewModel viewModel, ModeEnum mode, Composer composer) {
        // For SHIZUKU, the device-specific text is formatted into a wrapper string as its single
        // argument.
        if (mode == ModeEnum.SHIZUKU) {
            String inner = StringResources_androidKt.stringResource(viewModel.descriptionRes, composer, 0);
            return StringResources_androidKt.stringResource(R.string.settings_backend_shizuku_desc_wrapper, new Object[]{inner}, composer, 64);
        }
        // ADB shows the view model's device text unwrapped; every other mode uses its own fixed
        // description resource.
        if (mode == ModeEnum.ADB) {
            return StringResources_androidKt.stringResource(viewModel.descriptionRes, composer, 0);
        }
        return StringResources_androidKt.stringResource(mode.getDescriptionRes(), composer, 0);
    }

    /** One backend: its description, tappable, on the content colour's tint when chosen. */
    private static void option(ModeEnum mode, String description, boolean chosen, Function0 onClick, Composer composer) {
        Modifier row = ComposeInline.clickable(Modifier.Companion, onClick);
        // Only the chosen row gets a background; the others are plain clickable text.
        if (chosen) {
            // The tint comes from whatever content colour the enclosing composition provides, so
            // the highlight follows the surrounding text colour.
            long tint = ((Longs) composer.consume(CompositionLocals.LocalContentColor)).value;
            // 31 of 255: the content colour at about 12 % opacity.
            long highlight = ColorMathKt.colorFromArgb(ColorMathKt.applyAlpha(ColorMathKt.toArgbInt(tint), 31));
            // The background comes after clickable and before padding, so the rounded 12 dp shape
            // fills the whole tappable area, including the 12 dp text padding.
            row = ComposeInline.background(row, highlight, RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(12.0f)));
        }
        ColorMathKt.Text(description, ComposeInline.padding(row, 12.0f, 12.0f), composer, 0, 0);
    }

    /** The prompt after a refused request: the card title and text of root or Shizuku, and cancel. */
    private static void fallbackPrompt(PrivBackendViewModel viewModel, FallbackMode fallback, Composer composer) {
        // Any fallback other than Root gets the SHIZUKU card texts.
        boolean root = fallback == FallbackMode.Root;
        String title = StringResources_androidKt.stringResource(root ? R.string.settings_backend_root_card_title : R.string.settings_backend_shizuku_card_title, composer, 0);
        String text = StringResources_androidKt.stringResource(root ? R.string.settings_backend_root_card_desc : R.string.settings_backend_shizuku_card_desc, composer, 0);
        ColorMathKt.heading(title, ComposeInline.padding(Modifier.Companion, 0.0f, 8.0f), composer, 0, 0);
        ColorMathKt.Text(text, ComposeInline.padding(Modifier.Companion, 0.0f, 8.0f), composer, 0, 0);
        // The cancel button is invoked inline with changed 0, inside this function's group, not as
        // a separate composable call.
        new ScreenContentLambda(viewModel, 19).invoke(composer, 0);
    }
}
