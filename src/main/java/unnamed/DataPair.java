/*
 * Immutable pair of a primary and a secondary value, plus a shared EMPTY constant; the static
 * block reads two Insert constants into locals, so Insert is initialized along with this class.
 */
package unnamed;

import androidx.room.Insert;

public final class DataPair {
    public static final TextFieldValueType EMPTY = new TextFieldValueType();
    public final SuspendAction2 primary;
    public final SecondaryDelegate secondary;

    static {
        CompanionHolder companion = Insert.COMPANION;
        Insert defaultValue = Insert.DEFAULT;
    }

    public DataPair(SuspendAction2 primary, SecondaryDelegate secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }
}
