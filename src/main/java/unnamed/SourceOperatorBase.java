package unnamed;

/**
 * Base element where the size queries simply forward to the given Indexer.
 */
public abstract class SourceOperatorBase implements LayoutElement {

    @Override
    public final boolean isActive() {
        return LayoutElement.super.isActive();
    }

    @Override
    public final Object foldIn(Object start, TwoArgFunction operation) {
        return operation.invoke(start, this);
    }

    @Override
    public final Object foldOut(Object start, TwoArgFunction operation) {
        return operation.invoke(this, start);
    }

    @Override
    public final ComposeStateB then(ComposeStateB combiner) {
        return LayoutElement.chain(this, combiner);
    }

    @Override
    public final int mappedSize(MeasureContext scope, Indexer map, int bounds) {
        return map.map(bounds);
    }

    @Override
    public final int inverseSize(MeasureContext scope, Indexer map, int size) {
        return map.inverse(size);
    }

    @Override
    public final int orderedSize(MeasureContext scope, Indexer map, int value) {
        return map.order(value);
    }

    @Override
    public final int encodedSize(MeasureContext scope, Indexer map, int bounds) {
        return map.encode(bounds);
    }
}
