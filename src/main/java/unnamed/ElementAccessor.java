package unnamed;

import java.util.function.IntFunction;

/** Reads an element of an IndexedSource by index (kind 1). */
public final class ElementAccessor implements IntFunction {
    public final IndexedSource source;
    public final int kind;

    public ElementAccessor(IndexedSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object apply(int index) {
        return this.source.get(index);
    }
}
