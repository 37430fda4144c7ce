/*
 * Holds one static local built around ValueFactory.DEFAULT.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final StaticLocal DEFAULT_CONFIG = new StaticLocal(ValueFactory.DEFAULT);
}
