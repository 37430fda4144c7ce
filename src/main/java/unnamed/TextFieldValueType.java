/*
 * Holds process-wide constants. INSTANCE and DEFAULT name the same object, and defaultValue is the
 * eager SharingStarted, so a flow shared with it starts collecting at once and never stops.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Shared singleton values: the companions several classes keep (instances of this class), and the
 * sharing policy of the tile's settings flow.
 */
public final class TextFieldValueType {
    public static final TextFieldValueType INSTANCE = new TextFieldValueType();
    public static final TextFieldValueType DEFAULT = INSTANCE;

    /** The tile listens from the start: the flow is shared eagerly. */
    public static final SharingStarted defaultValue = SharingStarted.Companion.getEagerly();

    public TextFieldValueType() {
    }
}
