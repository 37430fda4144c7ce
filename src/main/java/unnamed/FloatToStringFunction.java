/*
 * Singleton one-argument function reference to float's toString: invoke unboxes any Number to
 * float and returns its decimal string, so an Integer 3 gives "3.0".
 */
package unnamed;

public final class FloatToStringFunction extends FunctionRef implements EventChannel {
    public static final FloatToStringFunction INSTANCE = new FloatToStringFunction();

    public FloatToStringFunction() {
        super(1, float.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((Number) obj).floatValue());
    }
}
