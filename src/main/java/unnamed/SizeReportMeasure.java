/*
 * Measures the single child with the constraints it receives, reports the child's size through
 * onMeasured, then lays itself out at exactly that size. The size travels as a boxed packed long
 * (width high, height low), together with onReady. Placing the child is handed to a
 * PlaceOffsetAction of kind 5.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Measure lambda of LambdaContent's kind 5 (Compose's Modifier.layout): the content is measured with
 * the incoming constraints and placed at its own size; its size goes to the ScopeAction (with the
 * ReadyAction that reports it), which keeps it and reports a change.
 */
public final class SizeReportMeasure extends TaggedValue implements Function3 {
    public final Function2 onMeasured;
    public final ReadyAction onReady;
    public final int kind;

    public SizeReportMeasure(Function2 onMeasured, ReadyAction onReady, int kind) {
        super(3);
        this.onMeasured = onMeasured;
        this.onReady = onReady;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        Placeable placeable = ComposeBridge.measure((Measurable) measurable, Constraints2.unbox(constraints));
        // This is the same packing as SizePacking.pack: a 100 by 40 child gives (100L << 32) | 40.
        long size = ((long) placeable.getWidth() << 32) | (placeable.getHeight() & 0xFFFFFFFFL);
        // The report happens during measurement, before layout is returned, so onMeasured receives
        // the size of the current pass.
        this.onMeasured.invoke(PackedSize.box(size), this.onReady);
        // No alignment lines are reported, hence the empty map.
        return ((MeasureScope) scope).layout(placeable.getWidth(), placeable.getHeight(), java.util.Collections.emptyMap(), new PlaceOffsetAction(placeable, 5));
    }
}
