/*
 * A two-argument composable lambda for the color onboarding screen, whose kind field picks one of
 * two behaviours. With kind 0, from the first constructor, it emits a column layout node holding
 * one or two color rows and, when the view model asks for it, a dynamic color warning. With kind
 * 1, from the second constructor, it calls ColorOnboarding again with the stored arguments. The
 * two constructors differ only in the order of flags and onClose, and that order decides the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColorOnboardingContent extends TaggedValue implements Function2 {
    /**
     * Is 0 for the content branch (first constructor) or 1 for the branch that calls the screen
     * again (second constructor).
     */
    public final int kind;
    public final ColorViewModel colorViewModel;
    public final OnboardingSharedViewModel sharedViewModel;
    public final EventChannel onContinue;
    public final int flags;

    /**
     * The arity of 2 given to super matches invoke(Composer, int).
     */
    public ColorOnboardingContent(ColorViewModel colorViewModel, OnboardingSharedViewModel sharedViewModel, EventChannel onContinue, int flags, State onClose) {
        super(2);
        this.kind = 0;
        this.colorViewModel = colorViewModel;
        this.sharedViewModel = sharedViewModel;
        this.onContinue = onContinue;
        this.flags = flags;
        this.onClose = onClose;
    }

    /**
     * Passed to DynamicWarning in the content branch and to ColorOnboarding in the other branch.
     */
    public final State onClose;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and returns Unit, as the Kotlin function interface requires.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer s, int flags) {
        switch (kind) {
            case 0:
                // The body runs unless the change bits masked by 11 equal 2 while the composer is
                // skipping. In that case the whole group is skipped to its end.
                if ((flags & 11) != 2 || !((ComposerImpl) s).getSkipping()) {
                    Modifier column = ClampUtils.offset(Modifier.Companion, 0.0f, 16, 1);
                    ColorViewModel colorViewModel = this.colorViewModel;
                    OnboardingSharedViewModel onboardingSharedViewModel = this.sharedViewModel;
                    EventChannel eventChannel = this.onContinue;
                    int i = this.flags;
                    State dSLUnlockState = this.onClose;

                    ComposerImpl composer = (ComposerImpl) s;
                    // Each group started here must be closed in reverse order. An unbalanced start
                    // or end corrupts the composer's group structure.
                    composer.startReplaceableGroup(-483455358);

                    Arrangement arrangement = Arrangement.INSTANCE;

                    // The column measure policy stacks children from the top, aligned to the start
                    // edge.
                    MeasurePolicy measurePolicy = LayoutHost.measurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals so they can be stored on the emitted node.
                    Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
                    androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(CompositionLocals.LocalViewConfiguration);

                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0 nodeSetter = NodeSetters.CONSTRUCTOR;
                    Function3 createContent = ColorComposerKt.createContent(column);
                    // The node can only be emitted into an Applier; otherwise
                    // composition fails here.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }

                    // On first composition (inserting) a new layout node is created through the
                    // constructor setter. Later passes reuse the existing node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeSetter);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    ComposableFunctions.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composer, density, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composer, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater b = StringBuilders.provideLocals(composer, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composer);
                    createContent.invoke(b, composer, 0);
                    composer.startReplaceableGroup(2058660585);

                    composer.startReplaceableGroup(-1163856341);

                    // The mask moves bits of i into the 7168 range (bits 10 to 12) and ORs in 456.
                    // For example, i = 128 gives (1024 & 7168) | 456 = 1480, and i = 8 gives just
                    // 456.
                    CoroutineUtils.ColorRow(colorViewModel, onboardingSharedViewModel, false, eventChannel, composer, ((i << 3) & 7168) | 456);
                    boolean isPaletteShown = colorViewModel.prefs.isEnabled();
                    // Wrapping the optional second row in its own group keeps the group structure
                    // the same whether or not the row is shown.
                    composer.startReplaceableGroup(-1885205147);
                    if (isPaletteShown) {
                        CoroutineUtils.ColorRow(colorViewModel, onboardingSharedViewModel, true, eventChannel, composer, ((i << 3) & 7168) | 456);
                    }
                    composer.endReplaceableGroup();
                    boolean dynamicColorEnabled = colorViewModel.warnDynamic;
                    if (dynamicColorEnabled) {
                        // The 48 spacer separating the rows from the warning appears only when the
                        // second row is also shown.
                        composer.startReplaceableGroup(-1885204976);
                        if (isPaletteShown) {
                            ClampUtils.spacer(ComposeInline.height(Modifier.Companion, 48), composer, 6);
                        }
                        composer.endReplaceableGroup();
                        // (i >> 6) & 112 moves bits 10 to 12 of i down to bits 4 to 6. For
                        // example, i = 1024 gives 16, then 16 | 8 = 24.
                        ColorComposerKt.DynamicWarning(colorViewModel, dSLUnlockState, composer, ((i >> 6) & 112) | 8);
                    }
                    StringBuilders.endCompositionBlock(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                } else {
                    ((ComposerImpl) s).skipToGroupEnd();
                }
                return;
            default:
                // Runs the whole screen again with the stored arguments
                ColorComposerKt.ColorOnboarding(this.colorViewModel, this.sharedViewModel, this.onContinue, this.onClose, s, this.flags | 1);
                return;
        }
    }

    /**
     * Takes onClose before flags, the reverse of the first constructor, and sets kind to 1.
     */
    public ColorOnboardingContent(ColorViewModel colorViewModel, OnboardingSharedViewModel sharedViewModel, EventChannel onContinue, State onClose, int flags) {
        super(2);
        this.kind = 1;
        this.colorViewModel = colorViewModel;
        this.sharedViewModel = sharedViewModel;
        this.onContinue = onContinue;
        this.onClose = onClose;
        this.flags = flags;
    }
}
