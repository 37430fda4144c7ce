/*
 * Composable function object with two behaviours, chosen by kind. Kind 0 emits one layout node: a
 * box container aligned in the enclosing BoxScope, whose body runs the stored state lambda. Any
 * other kind reads the current Typography and provides a text style derived from it. Under that
 * style it provides a new kind-0 instance built from the same four fields, so the non-zero path
 * wraps the layout path. Both paths skip their work when the changed bits report no change and the
 * composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda extends TaggedValue implements Function2 {
    /**
     * Selects the branch in render: 0 emits the layout node, and every other value emits the
     * typography wrapper around it.
     */
    public final int kind;

    public final BoxScope content;
    public final Function2 wrapper;
    public final Function2 state;
    /**
     * Changed bits from the caller; only the part that (flags >> 9) & 0xE keeps reaches the state
     * lambda, which is the original bits 10 to 12 moved down to bits 1 to 3.
     */
    public final int flags;

    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // Masking with 0xB keeps bits 0, 1 and 3, and the result equals 2 only when bit 1
                // is set and bits 0 and 3 are clear; only then, and only while the composer is
                // skipping, is the whole group skipped.
                if ((changed & 0xB) == 0x2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Prepare content modifier and alignment based on wrapper presence
                BoxScope boxScope = this.content;
                Modifier modifierStateB = ClampUtils.combine(Modifier.Companion, ModifierDefaults.sizeElement);
                // The wrapper lambda is only tested for null here, to pick one of two alignments;
                // it is never invoked on this path.
                HorizontalBias alignment = (this.wrapper == null) ? DisplayHelper.alignmentWithoutWrapper : DisplayHelper.alignmentWithWrapper;
                Modifier layoutStateB = ((BoxScopeImpl) boxScope).align(modifierStateB, alignment);
                Function2 stateLambda = this.state;
                int flags = this.flags;
                ComposerImpl composerRestart = (ComposerImpl) composer;
                // Each group opened from here on must be closed in reverse order by the two
                // endReplaceableGroup calls and endGroups below; dropping any end call would leave
                // the composer's group stack unbalanced.
                composerRestart.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = ComposeUtils2.createMeasurePolicy(DisplayHelper.contentAlignment, false, composer);
                composerRestart.startReplaceableGroup(-1323940314);
                // Read the composition locals needed by the layout node
                UnitConverter density = (UnitConverter) composerRestart.consume(CompositionLocals.localUnitConverter);
                TextDirection layoutDirection = (TextDirection) composerRestart.consume(CompositionLocals.localTextDirection);
                androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerRestart.consume(CompositionLocals.localViewSettings);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                ChildApplier applierLayout = ComposeColorKt.materializerOf(layoutStateB);
                // Layout body composition
                if (!(composerRestart.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerRestart.startNode();
                // On first insertion a fresh node is created from the factory; on recomposition
                // the node already at this position is reused.
                if (composerRestart.getInserting()) {
                    composerRestart.createNode(nodeFactory);
                } else {
                    composerRestart.useNode();
                }
                composerRestart.disableReusing();
                // set measurePolicy, density, layoutDirection within composition
                ComposableFunctions.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.set(composer, density, NodeSetters.SET_DENSITY);
                ComposableFunctions.set(composer, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                // set viewConfiguration
                UpdateScope viewConfigProvider = StringBuilders.updateLocal(composer, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerRestart, composer);
                ((androidx.compose.runtime.internal.ComposableLambda) applierLayout).invoke(viewConfigProvider, composer, (Integer) 0);

                StringBuilders.startGroups(composerRestart, 2058660585, -2137368960, 1708709843);
                // Apply state function
                stateLambda.invoke(composer, (flags >> 9) & 0xE);

                composerRestart.endReplaceableGroup();
                composerRestart.endReplaceableGroup();
                StringBuilders.endGroups(composerRestart, false, true, false, false);
                return;
            }
            default: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Obtain Typography
                CompositionLocal typographyLocal = TypographyKeys.LocalTypography;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Typography typography = (Typography) composerImpl.consume(typographyLocal);
                TextStyles scheme = TextStyles.INSTANCE;
                // The inner instance is built with kind 0, so the content provided under the text
                // style is the layout path above; 48 is passed to provide as its changed flags.
                ProvideHelper.provide(TypographyLocals.styleFor(typography, TextStyles.defaultStyle), ColorMathKt.composableLambda(composer, 483464909, new ComposableLambda(this.content, this.wrapper, this.state, this.flags, 0)), composer, 48);
                return;
            }
        }
    }

    /**
     * Both branches do the same work: cast the two arguments, render, and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The value 2 passed up matches the two arguments that invoke accepts.
     */
    public ComposableLambda(BoxScope boxScope, Function2 wrapper, Function2 contentBody, int flags, int kind) {
        super(2);
        this.kind = kind;

        this.content = boxScope;
        this.wrapper = wrapper;
        this.state = contentBody;
        this.flags = flags;
    }
}
