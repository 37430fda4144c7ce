/*
 * Composable functions written in the calling shape Compose expects. Each takes a Composer and
 * changed flags, opens a restart group under its own key and emits its content. On closing the
 * group, it registers a lambda that calls the same function again with the same arguments. Two
 * private helpers build the dialogs: button turns a string resource into a dialog button, and
 * dialog lays out the icon, the text and the buttons.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Screens whose Compose content is not in the tree, written plainly from what their callers hand
 * them and the strings in res/values: the main screen's beta notice, the dynamic colour warning of
 * onboarding, ADB pairing and the licences list. Compose is called as compiled code calls it
 * (Composer, restart groups, changed flags).
 */
public final class PlainScreens {
    private PlainScreens() {
    }

    /**
     * The main activity's Compose content: the beta notice while the view model shows its dialog,
     * dismissed by MainViewModel action 1 (ScreenContentLambda 16). The view model also drives the
     * activity's views; reload and the other action are the activity's callbacks.
     */
    public static final void mainScreen(MainViewModel viewModel, MainSharedViewModel sharedViewModel, Function0 reload, Function0 action,
            Composer composer, int changed) {
        // startRestartGroup and endRestartGroup must pair on every path, so there is no early
        // return between them.
        composer = composer.startRestartGroup(-1306548229);
        // Boolean.TRUE.equals treats a null value like false, so no dialog shows until the view
        // model holds true.
        if (Boolean.TRUE.equals(viewModel.dialogVisible.getValue())) {
            // Here the dialog's dismiss request runs MainViewModelAction 1, and the confirm slot
            // holds ScreenContentLambda 16; the null dismiss slot leaves a single button.
            dialog(R.drawable.ic_fluent_arrow_download_24_regular, AnimationUtils.getString(R.string.main_dialog_beta_optout, composer),
                    new MainViewModelAction(viewModel, 1), new ScreenContentLambda(viewModel, 16), null, composer);
        }
        // A null scope means nothing read here can invalidate the group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Recomposition re-enters with the captured arguments and with the changed flags
                // ORed with 1.
                mainScreen(viewModel, sharedViewModel, reload, action, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Onboarding's warning that the device shows no native support for dynamic colours (the welcome
     * step's check, SuspendDispatch kind 18). The activity's Next button moves on.
     */
    public static final void dynamicColorWarningScreen(DynThemeSupport support, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1540231746);
        // Both strings are looked up before the column, so its content lambda captures only plain
        // strings.
        String title = AnimationUtils.getString(R.string.onboarding_warning_dynamic_color_title, composer);
        String text = AnimationUtils.getString(R.string.onboarding_warning_dynamic_color_desc, composer);
        // A column spaced 16 that shows the title as a heading above the description.
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 24.0f, 24.0f), ComposeBridge.spacedBy(16.0f), Alignment.Companion.getStart(), (Function3) (s, c, f) -> {
            ColorMathKt.heading(title, Modifier.Companion, (Composer) c, 0, 0);
            ColorMathKt.Text(text, Modifier.Companion, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each function keeps its own fixed group key, so the composer can tell the groups
            // apart.
            scope.updateScope((c, f) -> {
                dynamicColorWarningScreen(support, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * ADB pairing: how to pair (the pairing-code steps while pairing runs) and the Pair button
     * (startPairing). When the notification permission could not be granted over ADB, the prompt
     * asks for it (requestPermission) or is dismissed (dismissPrompt).
     */
    public static final void adbPairScreen(AdbPairViewModel viewModel, Function0 requestPermission, Function0 dismissPrompt, Function0 startPairing,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-875183934);
        // A null pairing value counts as not pairing.
        boolean pairing = Boolean.TRUE.equals(viewModel.pairing.getValue());
        // The title follows pairing: true shows the pairing-code title and false the
        // pairing-channel title, while the description and the button label stay the same.
        String title = AnimationUtils.getString(pairing ? R.string.adb_setup_notification_pairing_code : R.string.adb_setup_pairing_channel, composer);
        String text = AnimationUtils.getString(R.string.adb_setup_notification_pairing_code_desc, composer);
        String pair = AnimationUtils.getString(R.string.onboarding_adb_pair_next_button, composer);
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 24.0f, 24.0f), ComposeBridge.spacedBy(16.0f), Alignment.Companion.getStart(), (Function3) (s, c, f) -> {
            ColorMathKt.heading(title, Modifier.Companion, (Composer) c, 0, 0);
            ColorMathKt.Text(text, Modifier.Companion, (Composer) c, 0, 0);
            // The Pair button is left out while pairing runs, so startPairing cannot be tapped
            // again until pairing ends.
            if (!pairing) {
                ColorMathKt.textButton(null, pair, null, null, startPairing, (Composer) c, 0, 13);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // Both the dialog's dismiss request and Cancel run dismissPrompt; only Allow runs
        // requestPermission.
        if (Boolean.TRUE.equals(viewModel.promptShown.getValue())) {
            dialog(R.drawable.ic_fluent_shield_24_regular, AnimationUtils.getString(R.string.onboarding_adb_pair_dialog_permission_failed, composer),
                    dismissPrompt, button(R.string.allow, requestPermission), button(R.string.cancel, dismissPrompt), composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                adbPairScreen(viewModel, requestPermission, dismissPrompt, startPairing, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The licences (Weighted: name, licence address): each library's name; tapping one opens its licence (DispatchingTask 17). */
    public static final void licensesList(List licenses, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1128457391);
        // The context is read once from LocalContext and captured by every entry's click task.
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 16.0f, 8.0f), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (s, c, f) -> {
            Composer inner = (Composer) c;
            for (Object entry : licenses) {
                // Each entry gets a movable group keyed by the entry object, so when the list
                // reorders, the composer moves the entry's group with it instead of matching by
                // position.
                inner.startMovableGroup(-1128457392, entry);
                // The button's label is the entry's weight field, and a click runs DispatchingTask
                // 17 with the context and that entry.
                ColorMathKt.textButton(null, ((Weighted) entry).weight, null, null, new DispatchingTask(context, entry, 17), inner, 0, 13);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                licensesList(licenses, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A text button of a string resource, as a composable to place in a dialog. */
    private static Function2 button(int label, Function0 onClick) {
        return (c, f) -> {
            // The label is looked up when the button composes, not when button is called.
            ColorMathKt.dialogButton(null, AnimationUtils.getString(label, (Composer) c), onClick, (Composer) c, 0, 1);
            return Unit.INSTANCE;
        };
    }

    /** A dialog: its icon, the text, and the buttons (confirm, then dismiss when given) at the end. */
    private static void dialog(int icon, String text, Function0 onDismiss, Function2 confirm, Function2 dismiss, Composer composer) {
        // onDismiss is the dialog's own dismiss request, separate from the buttons, which carry
        // their own click actions.
        AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            // The surface takes the current colour scheme's surface colour and has corners rounded
            // by 28.
            long surface = ((ColorScheme) inner.consume(ColorSchemes.LocalColorScheme)).getSurface();
            ComposableFunctions.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(28.0f)), null, null, surface, (Function2) (c2, f2) -> {
                ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 24.0f, 24.0f), ComposeBridge.spacedBy(16.0f), Alignment.Companion.getCenterHorizontally(), (Function3) (s, c3, f3) -> {
                    Composer column = (Composer) c3;
                    ComposableUtils.Icon(PainterResources_androidKt.painterResource(icon, column, 0), null, null, 0L, column, 8, 12);
                    ColorMathKt.Text(text, Modifier.Companion, column, 0, 0);
                    // The row is end-aligned and emits dismiss before confirm, so confirm sits at
                    // the far end; a null dismiss leaves confirm on its own.
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), (Function3) (r, c4, f4) -> {
                        if (dismiss != null) {
                            dismiss.invoke(c4, 0);
                        }
                        confirm.invoke(c4, 0);
                        return Unit.INSTANCE;
                    }, column, 0, 0);
                    return Unit.INSTANCE;
                }, (Composer) c2, 0, 0);
                return Unit.INSTANCE;
            }, inner, 0, 12);
            return Unit.INSTANCE;
        }, composer, 0, 2);
    }

    /**
     * The main screen's content in the app's theme (AppTypography.applyTheme). The shared view
     * model is not read here.
     */
    public static final void bindScreen(MainSharedViewModel sharedViewModel, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1471403582);
        // Only content is themed; sharedViewModel is passed again only to the restart call.
        AppTypography.applyTheme(content, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                bindScreen(sharedViewModel, content, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * While in composition, runs onReset for each reset the view model signals (resetEvents, sent
     * after a reload that needs the screen rebuilt).
     */
    public static final void collectState(MainViewModel viewModel, Function0 onReset, Composer composer, int changed) {
        composer = composer.startRestartGroup(1203745190);
        // LaunchedEffect keyed on viewModel starts collecting when this call enters composition,
        // cancels when it leaves, and restarts if a different view model is passed. Each signal
        // runs onReset, and the signal's value is never read.
        EffectsKt.LaunchedEffect(viewModel, (Function2) (scope, continuation) -> viewModel.resetEvents.collect((FlowCollector) (signal, c) -> {
            onReset.invoke();
            return Unit.INSTANCE;
        }, (Continuation) continuation), composer, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                collectState(viewModel, onReset, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
