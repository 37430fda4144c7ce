package unnamed;

public interface StateHandler {
    /**
     * Delegate for a property: reads and writes its value by owner and descriptor.
     */
    Object getValue(Object thisRef, PropertyDescriptor property);

    void setValue(Object thisRef, PropertyDescriptor property, Object value);
}
