/*
 * Reads an int from a preference entry; getDefault returns null unless overridden.
 */
package unnamed;

public interface ValueProvider4 {
    default Object getDefault() {
        return null;
    }

    int getValue(PreferenceEntry preference);
}
