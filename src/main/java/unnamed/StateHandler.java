package unnamed;

public interface StateHandler {
    /**
     * Delegate for a property: reads and writes its value by owner and descriptor.
     */
    Object getValue(Object thisRef, FieldKey property);

    void setValue(Object thisRef, FieldKey property, Object value);
}
