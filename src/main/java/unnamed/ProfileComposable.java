/*
 * Composes one entry in a list of theme profiles. It is a full-width box that reacts to taps and
 * drags, and it shows an animated highlight, the profile's text and colour preview, and a dropdown
 * menu whose visibility lives in visibleState. invoke takes the composer and change flags,
 * remembers a click action keyed on the view model and profile, creates or reuses the box node by
 * hand, and then fills it. ProfileContent draws one menu entry, profileItem draws the row body,
 * and stateDialog shows an alert with a remembered dismiss action.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileComposable extends TaggedValue implements Function2 {

    public final ProfilesViewModel viewModel;

    public final ThemeProfile profile;

    /**
     * Change bits from the enclosing call. invoke shifts them right by 12 and by 6 to pass parts
     * on to the highlight animation and to profileItem.
     */
    public final int flags;

    public final Function0 onSelect;

    public final ThemeOptions colorScheme;

    public final View anchorView;

    /**
     * Its value is read as a Number and passed to the dropdown menu as a long; the drag handler
     * also receives the state itself.
     */
    public final MutableStateValue selectedState;

    public final boolean enabled;

    /**
     * Boolean state for whether the dropdown menu is open; the drag handler and the menu's close
     * action both receive it.
     */
    public final MutableStateValue visibleState;

    public final UnitConverter colors;

    public final boolean highlighted;

    public final androidx.navigation.NavController navController;

    /**
     * Shows an alert dialog whose title and text come from string ids. The dismiss action wraps
     * onDismiss and state and is recreated only when either of them changes; otherwise the same
     * object is reused across recompositions.
     */
    public static final void stateDialog(MutableStateValue state, int textId, int titleId, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1982534928);
        ComposableLambda title = ColorMathKt.composableLambda(composerImpl, -1732401888, new TextLambda(titleId, changed, 4));
        composerImpl.startReplaceableGroup(511388516);
        // Bitwise or rather than logical or, so changed runs for both values and each keeps its
        // own slot in the composer's change tracking.
        boolean invalid = composerImpl.changed(onDismiss) | composerImpl.changed(state);
        Object dismissAction = composerImpl.rememberedValue();
        if (invalid || dismissAction == Composer.Companion.getEmpty()) {
            dismissAction = new StateToggleAction(onDismiss, state);
            composerImpl.updateRememberedValue(dismissAction);
        }
        composerImpl.endReplaceableGroup();
        ComposableFunctions.alertDialog(title, (Function0) dismissAction, null,
                ColorMathKt.composableLambda(composerImpl, -1137471619, new TextLambda(textId, changed, 5)), null, false,
                null, null, null, composerImpl, 3078, 500);
        composerImpl.endReplaceableGroup();
    }

    /**
     * When the masked flags equal 2 and the composer is skipping, nothing relevant changed, so
     * composition jumps to the group end instead of rebuilding the entry.
     */
    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ComposerImpl skipping;
        if ((((Number) object2).intValue() & 11) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            final Modifier base = Modifier.Companion;
            final ComposerImpl y1 = (ComposerImpl) composer;
            y1.startReplaceableGroup(511388516);
            // The click action is rebuilt only when the view model or the profile changes; the
            // bitwise or makes both changed calls run.
            final boolean b = y1.changed(this.viewModel) | y1.changed(this.profile);
            Object m = y1.rememberedValue();
            if (b || m == Composer.Companion.getEmpty()) {
                m = new ProfileAction(this.viewModel, this.profile, 7);
                y1.updateRememberedValue(m);
            }
            y1.endReplaceableGroup();
            final Function0 onClick = (Function0) m;
            // Unlike the click action, the drag handler is created anew on every composition. The
            // pointer input is keyed only on Unit, so its block does not restart when these values
            // change.
            final SelectionDragHandler dragHandler = new SelectionDragHandler(this.enabled, this.anchorView, this.colors, this.visibleState, this.selectedState);
            final Modifier s1 = SizeKt.fillMaxWidth(SuspendingPointerInputFilterKt.pointerInput(base, Unit.INSTANCE, new PointerInputElement(onClick, dragHandler, 9)), 1.0F);
            final boolean highlighted = this.highlighted;
            final int n2 = this.flags;
            final ThemeProfile profile = this.profile;
            final ThemeOptions colorScheme = this.colorScheme;
            final MutableStateValue visibleState = this.visibleState;
            final State selectedState = this.selectedState;
            final Function0 onSelect = this.onSelect;
            final ProfilesViewModel viewModel2 = this.viewModel;
            final androidx.navigation.NavController navController = this.navController;
            y1.startReplaceableGroup(733328855);
            // Measure policy for the box, built for top-start alignment.
            final MeasurePolicy d = ComposeUtils2.rememberCachedPolicy(Alignment.Companion.getTopStart(), false, y1);
            y1.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below.
            final Density unitConverter = (Density) y1.consume(CompositionLocals.LocalDensity);
            final LayoutDirection textDirection = (LayoutDirection) y1.consume(CompositionLocals.LocalLayoutDirection);
            final ViewConfiguration viewConfiguration = (ViewConfiguration) y1.consume(CompositionLocals.LocalViewConfiguration);
            final Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            final Function3 content = ColorComposerKt.materializerOf(s1);
            // Node creation needs an Applier; otherwise it fails.
            if (!(y1.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            // A new layout node is created while inserting; otherwise the node already in the slot
            // is reused.
            y1.startReusableNode();
            if (y1.getInserting()) {
                y1.createNode(nodeFactory);
            } else {
                y1.useNode();
            }
            y1.disableReusing();
            // The setters update the node's measure policy, density and layout direction. The view
            // configuration setter returns the updater that the materialized modifier is applied
            // with.
            ComposableFunctions.applySetter(y1, d, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.applySetter(y1, unitConverter, NodeSetters.SET_DENSITY);
            ComposableFunctions.applySetter(y1, textDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            final SkippableUpdater updater = StringBuilders.updateAndWrap(y1, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, y1);
            final Integer zero = 0;
            // The materializer applies modifier s1 to the node before the box content is composed.
            content.invoke(updater, y1, zero);
            y1.startReplaceableGroup(2058660585);
            y1.startReplaceableGroup(-2137368960);
            final Alignment center = Alignment.Companion.getCenter();
            final Modifier hh = BoxScopeInstance.INSTANCE.align(Modifier.Companion, center);
            final EnterTransition r = Transitions.fadeIn(null, 3);
            final ExitTransition b2 = Transitions.fadeOut(null, 3);
            // The highlight overlay fades in and out, centred in the box, while highlighted is
            // true. Bits of flags shifted right by 12 are merged into its change flags.
            AnimationUtils.animatedVisibility(highlighted, hh, r, b2, null, ComposeTransitions.exitTransition, y1, 0x30d80 | n2 >> 12 & 0xe, 16);
            final boolean darkTheme = CornerSizes2.isDarkTheme(y1);
            // The three masks together keep bits 1 to 9 of the shifted value; for example, flags
            // 0x1C0 shifts to 7, and the masks turn that into 6.
            final int shifted = n2 >> 6;
            profileItem(profile, colorScheme, highlighted, darkTheme, y1, shifted & 0xe | shifted & 0x70 | shifted & 0x380);
            // Menu visibility is read once here. The remembered close action is rebuilt only when
            // visibleState is a different object.
            final boolean booleanValue = (Boolean) visibleState.getValue();
            y1.startReplaceableGroup(1157296644);
            final boolean b3 = y1.changed(visibleState);
            Object m2 = y1.rememberedValue();
            if (b3 || m2 == Composer.Companion.getEmpty()) {
                m2 = new ThemeTask(visibleState, 10);
                y1.updateRememberedValue(m2);
            }
            y1.endReplaceableGroup();
            // The select callback, flags, view model, profile, navigation controller and menu
            // state are captured for the menu's content lambda.
            ComposableFunctions.dropdownMenu(booleanValue, (Function0) m2, null, ((Number) selectedState.getValue()).longValue(), null,
                    ColorMathKt.composableLambda(y1, 2075795151, new ProfileItemContent(onSelect, n2, viewModel2, profile, navController, visibleState)),
                    y1, 196608, 20);
            // Closes the groups and node opened for the box before the outermost replaceable group
            // ends; changing the order of these end calls would leave the composer's groups
            // unbalanced.
            StringBuilders.endGroups(y1, false, false, true, false);
            y1.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * One item of a profile's menu: its icon and label in a row 48 dp high; a click closes the
     * menu (menuState false) and runs onClick.
     */
    public static final void ProfileContent(MutableStateValue menuState, int iconId, int textId, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(-1846296713);
        // The menu state is set to false before onClick runs, so the action already sees the menu
        // closed.
        Function0 action = () -> {
            menuState.setValue(Boolean.FALSE);
            onClick.invoke();
            return Unit.INSTANCE;
        };
        // Modifiers apply from the outside in: the click target comes first, so taps on the 12
        // horizontal padding still count, and the row is at least 112 by 48.
        Modifier item = ComposeBridge.paddingSymmetric(ComposeInline.defaultMinSize(SizeKt.fillMaxWidth(ComposeInline.clickable(Modifier.Companion, action), 1.0F),
                112.0F, 48.0F), 12.0F, 0.0F);
        // The label is resolved outside the row lambda and captured by it; the 24 dp icon and the
        // text are spaced 12 apart.
        String text = AnimationUtils.stringResource(textId, composer);
        RowKt.Row(item, ComposeBridge.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            ColorComposerKt.image(ColorComposerKt.painterResource(iconId, inner), null, ComposeBridge.size(Modifier.Companion, 24.0F), null, null, 0.0F, null, inner, 48, 120);
            ColorMathKt.Text(text, Modifier.Companion, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceableGroup();
    }

    /**
     * A profile row's content: the profile's name and description beside a preview of its theme.
     * The highlight and dark flags only pick the row's colours elsewhere (its highlight box).
     */
    public static final void profileItem(ThemeProfile profile, ThemeOptions colorScheme, boolean highlighted, boolean darkTheme, Composer composer, int changed) {
        composer.startReplaceableGroup(-1112870514);
        // The row fills the width with 16 padding and 16 spacing. The weighted text column takes
        // the remaining space, so the preview keeps its own width.
        Modifier row = ComposeBridge.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
        RowKt.Row(row, ComposeBridge.spacedBy(16.0F), Alignment.Companion.getCenterVertically(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            Modifier text = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            ColumnKt.Column(text, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (column, c2, f2) -> {
                Composer lines = (Composer) c2;
                ColorMathKt.heading(profile.name, Modifier.Companion, lines, 0, 0);
                // The optional description sits in its own replaceable group, so the composer
                // keeps the slots in line when it appears or disappears between compositions.
                lines.startReplaceableGroup(-1112870515);
                if (profile.description != null) {
                    ColorMathKt.Text(profile.description, Modifier.Companion, lines, 0, 0);
                }
                lines.endReplaceableGroup();
                return Unit.INSTANCE;
            }, inner, 0, 0);
            // The preview is drawn after the text column, at the row's end.
            LaunchHelper.showPreview(colorScheme, null, null, 0.0F, false, true, false, inner, 0, 2);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceableGroup();
    }

    public ProfileComposable(ProfilesViewModel viewModel, ThemeProfile profile, int n, boolean enabled, View anchorView, UnitConverter colors, MutableStateValue visibleState, MutableStateValue selectedState, boolean highlighted, ThemeOptions colorScheme, Function0 onSelect, androidx.navigation.NavController navController) {
        super(2);
        this.viewModel = viewModel;
        this.profile = profile;
        this.flags = n;
        this.enabled = enabled;
        this.anchorView = anchorView;
        this.colors = colors;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.highlighted = highlighted;
        this.colorScheme = colorScheme;
        this.onSelect = onSelect;
        this.navController = navController;
    }
}
