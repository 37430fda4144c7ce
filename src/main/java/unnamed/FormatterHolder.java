/*
 * Holds one shared ConfiguredFormatter, built once at class load from ValueFactory.INSTANCE.
 */
package unnamed;

public abstract class FormatterHolder {
    public static final ConfiguredFormatter formatter;
    static {
        ValueFactory value = ValueFactory.INSTANCE;
        formatter = new ConfiguredFormatter(value);
    }
}
