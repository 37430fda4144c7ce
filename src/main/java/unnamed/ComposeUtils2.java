/*
 * Box-style layout helpers for Jetpack Compose. They provide a composable that emits one layout
 * node with an empty-box measure policy and the given modifier, a remembered measure policy built
 * from an alignment and a propagate flag, and placement of a child by alignment. The non-empty
 * policies come from foundation's Box measure policy, which boxPolicy reaches by reflection. The
 * static initializer builds the shared top-start, non-propagating policy once.
 * rememberCachedPolicy hands that instance back for those arguments instead of remembering a new
 * one.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;

public abstract class ComposeUtils2 {
    /**
     * Empty-box policy from foundation; Content installs it on a node that has no children of its
     * own.
     */
    public static final MeasurePolicy defaultStyle;
    /**
     * Built once at class load for top-start alignment without propagated min constraints, and
     * returned by every rememberCachedPolicy call with those arguments.
     */
    public static final MeasurePolicy defaultPolicy;

    static {
        Alignment topStart = Alignment.Companion.getTopStart();
        // boxPolicy throws on a failed lookup, so a failure here makes initialization of this
        // whole class fail.
        defaultPolicy = boxPolicy(false, topStart);
        defaultStyle = BoxKt.getEmptyBoxMeasurePolicy();
    }

    /**
     * foundation's Box measure policy (its class is not public): children placed by alignment,
     * the min constraints passed on to them when propagate is set.
     */
    private static MeasurePolicy boxPolicy(boolean propagate, Alignment alignment) {
        try {
            // Looks up the non-public constructor declared as (Alignment, boolean); newInstance
            // below must pass its arguments in that same order.
            java.lang.reflect.Constructor constructor = Class.forName("androidx.compose.foundation.layout.BoxMeasurePolicy")
                    .getDeclaredConstructor(Alignment.class, boolean.class);
            constructor.setAccessible(true);
            return (MeasurePolicy) constructor.newInstance(alignment, propagate);
        } catch (ReflectiveOperationException e) {
            // A missing class, a changed constructor signature or an exception from the
            // constructor is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Emits one layout node carrying modifier. Bit 0 of i is a force flag and bits 1–3 hold
     * modifier's changed state.
     */
    public static final void Content(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-211209833);
        int i2;
        // When the caller left modifier's bits unset, the composer is asked: 4 marks it changed, 2
        // unchanged.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 keeps the force bit and the modifier bits; exactly 2 means unchanged and not
        // forced, so the body is skipped while the composer is skipping. For example, i2 = 2
        // skips, while i2 = 3 or 4 recomposes.
        if ((i2 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MeasurePolicy style = defaultStyle;
            composerImpl.startReplaceableGroup(-1323940314);
            Density dp = (Density) composerImpl.consume(CompositionLocals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
            androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(CompositionLocals.VIEW_CONFIGURATION);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            Function3 content = ColorComposerKt.materializerOf(modifier);
            // The shifted bits land at positions 13–17, outside mask 7168 (bits 10–12), so i3
            // works out to 6 for any i2, and changedFlags below to 0.
            int i3 = (i2 << 3 & 112 | 384) << 9 & 7168 | 6;
            // The node can only be emitted through an applier; otherwise invalidApplier reports
            // the error.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The factory creates a node only on first insertion; on recomposition the node
            // already in the slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            // Pushes the measure policy and the composition-local values read above into the node,
            // each through its paired setter.
            ComposableFunctions.updateNode(composerImpl, style, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.updateNode(composerImpl, dp, NodeSetters.SET_DENSITY);
            ComposableFunctions.updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater updateScope = StringBuilders.setAndWrap(composerImpl, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
            Integer changedFlags = i3 >> 3 & 112;
            // Materializes the modifier onto the node inside the update scope returned above.
            content.invoke(updateScope, composerImpl, changedFlags);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(1021196736);
            if ((i3 >> 9 & 14 & 11) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
            StringBuilders.endGroups(composerImpl, false, false, true, false);
        }
        // A non-null scope means this group can restart; it gets a lambda that reruns Content with
        // the same modifier and the original flags i.
        ScopeUpdateScope P = composerImpl.endRestartGroup();
        if (P != null) {
            P.updateScope(new ComposeLambda3(modifier, i, 0));
        }
    }

    /**
     * Returns a measure policy for alignment and propagate flag z, kept across recompositions in a
     * remembered slot.
     */
    public static final MeasurePolicy rememberCachedPolicy(Alignment alignment, boolean z, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(56522820);
        MeasurePolicy measurePolicy = defaultPolicy;
        // Fast path: no remembered slot is touched, but the outer group is still ended so group
        // starts and ends stay balanced on both paths.
        if (CoroutineUtils.areEqual(alignment, Alignment.Companion.getTopStart()) && !z) {
            composerImpl.endReplaceableGroup();
            return measurePolicy;
        }
        Boolean valueOf = z;
        composerImpl.startReplaceableGroup(511388516);
        boolean b = composerImpl.changed(alignment);
        // The | operator, not ||, makes changed() run for both keys; each call reads its own slot,
        // so skipping one would shift later slot reads.
        boolean changed = composerImpl.changed(valueOf) | b;
        Object m = composerImpl.rememberedValue();
        Object obj = Composer.Companion.getEmpty();
        // Rebuilds when either key changed, or on first composition, when the slot still holds the
        // Empty sentinel.
        if (changed || m == obj) {
            m = boxPolicy(z, alignment);
            composerImpl.updateRememberedValue(m);
        }
        composerImpl.endReplaceableGroup();
        MeasurePolicy measurePolicy2 = (MeasurePolicy) m;
        composerImpl.endReplaceableGroup();
        return measurePolicy2;
    }

    /**
     * Places placeable inside an i × i2 area by alignment. A child whose parent data is a
     * ParentDataModifierNode is centered, whatever alignment was passed.
     */
    public static final void drawPlaceable(Placeable.PlacementScope draw, Placeable placeable, Measurable mapper, LayoutDirection textDirection, int i, int i2, Alignment alignment) {
        if (isMarked(mapper)) {
            alignment = Alignment.Companion.getCenter();
        }
        long position = ComposeBridge.align(alignment, ComposableFunctions.packInts(placeable.getWidth(), placeable.getHeight()), ComposableFunctions.packInts(i, i2), textDirection);
        // x comes from the high 32 bits and y from the low 32; for example, 0x0000000A_00000014
        // gives x = 10, y = 20, placed at z-index 0.
        draw.place(placeable, (int) (position >> 32), (int) position, 0.0f);
    }

    /**
     * drawPlaceable relies on this check to decide when to override the alignment with center.
     */
    public static final boolean isMarked(Measurable mapper) {
        return mapper.getParentData() instanceof ParentDataModifierNode;
    }
}
