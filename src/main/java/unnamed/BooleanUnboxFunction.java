/*
 * A one-argument function that casts its input to Boolean and returns the canonical Boolean; null
 * or non-Boolean input throws.
 */
package unnamed;

public final class BooleanUnboxFunction extends ArityLambda implements SingleArgFunction {
    public static final BooleanUnboxFunction INSTANCE = new BooleanUnboxFunction();

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((Boolean) obj).booleanValue());
    }

    public BooleanUnboxFunction() {
        super(1);
    }
}
