/*
 * A mutable holder of one value; the public field can also be written directly.
 */
package unnamed;

/** One entry of a ValueRegistry: its current value. */
public final class ValueEntry {
    public Object value;

    public ValueEntry(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
