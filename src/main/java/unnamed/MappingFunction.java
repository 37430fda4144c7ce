/*
 * A one-argument function whose behaviour depends on kind: kind 0 takes an offset and returns
 * Unit, while every other kind ignores the passed Element and returns the state's current offset,
 * boxed.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class MappingFunction extends TaggedValue implements EventChannel {
    public final int kind;
    public final ValueSupplier state;

    public MappingFunction(ValueSupplier state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both switch arms read the same state, so the result is the same for every kind and element.
     */
    public final long currentValue(Element element) {
        switch (this.kind) {
            case 1:
                return ValueOffset.unbox(this.state.get());
            default:
                return ValueOffset.unbox(this.state.get());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long offset = ValueOffset.unbox(obj);
                this.state.get();
                return Unit.INSTANCE;
            }
            case 1: {
                long offset = currentValue((Element) obj);
                return ValueOffset.box(offset);
            }
            default: {
                long offset = currentValue((Element) obj);
                return ValueOffset.box(offset);
            }
        }
    }
}
