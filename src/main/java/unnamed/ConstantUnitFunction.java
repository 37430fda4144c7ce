/*
 * Shared single-argument function that casts its input to Marker14 and returns Unit without using
 * it.
 */
package unnamed;

public final class ConstantUnitFunction extends TaggedValue implements EventChannel {
    public static final ConstantUnitFunction INSTANCE = new ConstantUnitFunction();

    public ConstantUnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Marker14 it = (Marker14) obj;
        return Unit.INSTANCE;
    }
}
