/*
 * Holds one shared Holder2, built from ValueFactory.INSTANCE when the class loads.
 */
package unnamed;

public abstract class DefaultHolder3 {
    public static final Holder2 INSTANCE;

    static {
        ValueFactory inst = ValueFactory.INSTANCE;
        INSTANCE = new Holder2(inst);
    }
}
