package unnamed;

public final class MappingFunction extends FunctionBase implements EventChannel {
    public final int kind;
    public final ValueSupplier state;

    public MappingFunction(ValueSupplier state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both kinds read the same offset; the element argument is ignored.
     */
    public final long currentValue(Element element) {
        switch (this.kind) {
            case 1:
                return ((ValueOffset) this.state.get()).value;
            default:
                return ((ValueOffset) this.state.get()).value;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 reads the state for its side effect and returns the unit value; the offset it
            // receives is discarded.
            case 0: {
                long offset = ((ValueOffset) obj).value;
                this.state.get();
                return UnitValue.INSTANCE;
            }
            case 1: {
                long offset = currentValue((Element) obj);
                return new ValueOffset(offset);
            }
            default: {
                long offset = currentValue((Element) obj);
                return new ValueOffset(offset);
            }
        }
    }
}
