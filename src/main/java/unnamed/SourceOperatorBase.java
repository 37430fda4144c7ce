/*
 * Base for layout modifier elements. foldIn and foldOut apply the operation to this single
 * element, then chains through LayoutElement's helper, and each of the four intrinsic-size hooks
 * passes its int to the matching Indexer method. The measure scope is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.jvm.functions.Function2;

public abstract class SourceOperatorBase implements LayoutElement {

    @Override
    public final boolean isActive() {
        // Uses the interface's default isActive and is final, so subclasses cannot change it.
        return LayoutElement.super.isActive();
    }

    @Override
    public final Object foldIn(Object start, Function2 operation) {
        // foldIn passes the accumulator first and this second, the reverse of foldOut, matching
        // Modifier's two fold orders.
        return operation.invoke(start, this);
    }

    @Override
    public final Object foldOut(Object start, Function2 operation) {
        return operation.invoke(this, start);
    }

    @Override
    public final Modifier then(Modifier combiner) {
        return LayoutElement.chain(this, combiner);
    }

    @Override
    public final int mappedSize(IntrinsicMeasureScope scope, Indexer map, int bounds) {
        // Each size hook returns the Indexer's answer for the given int unchanged.
        return map.map(bounds);
    }

    @Override
    public final int inverseSize(IntrinsicMeasureScope scope, Indexer map, int size) {
        return map.inverse(size);
    }

    @Override
    public final int orderedSize(IntrinsicMeasureScope scope, Indexer map, int value) {
        return map.order(value);
    }

    @Override
    public final int encodedSize(IntrinsicMeasureScope scope, Indexer map, int bounds) {
        return map.encode(bounds);
    }
}
