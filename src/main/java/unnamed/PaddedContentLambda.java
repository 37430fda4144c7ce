/*
 * Composable lambda that emits one box-shaped layout node, shaped by a padded modifier, containing
 * a LoadingIndicator. It follows the expanded form of an inline layout call. It opens groups and
 * reads density, layout direction and Sized from composition locals. It then creates or reuses the
 * node, sets its properties, runs the materialized modifier content, emits the child and closes
 * the groups.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

public final class PaddedContentLambda extends TaggedValue implements Function3 {
    public final float $padding;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        // The third argument holds change flags; it is read and thrown away, and nothing here
        // depends on it.
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // $padding is the second of the four offsets passed; the other three are zero.
        Config modifier2 = ModifierHelper.build(ClampUtils.paddingOf(Modifier.Companion, 0.0f, this.$padding, 0.0f, 0.0f, 13));
        BiasAlignment zeroZero = DisplayHelper.ZERO_ZERO;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = ComposeUtils2.boxMeasurePolicy(zeroZero, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
        Sized sized = (Sized) composerImpl.consume(LocalKeys.SIZED);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 factory = NodeSetters.CONSTRUCTOR;
        Function3 materializeKt = ColorComposerKt.createContent(modifier2);
        // throw null ends this branch even if unreachable returns, because it raises
        // NullPointerException.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.unreachable();
            throw null;
        }
        composerImpl.startNode();
        // While inserting, the factory makes a new node; on recomposition the node already at this
        // position is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        // These calls write properties onto the current node, so they must stay between startNode
        // and the content call.
        ComposableFunctions.set(composerImpl, rememberBoxMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
        ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
        ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
        // The content call is given 0 as its change flags.
        Integer num = 0;
        ((ContentInvoker) materializeKt).invoke(StringBuilderUtil.update(composerImpl, sized, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl), composerImpl, num);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-2137368960);
        LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0f, composerImpl, 0, 7);
        // These calls close what was opened above. Adding or removing any start call needs a
        // matching end call, because the composer requires balanced groups.
        StringBuilderUtil.endGroup(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    public PaddedContentLambda(float $padding2) {
        super(3);
        this.$padding = $padding2;
    }
}
