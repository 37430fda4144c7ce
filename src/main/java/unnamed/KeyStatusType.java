/*
 * Lists the four key states with their wire numbers; forNumber maps a stored number back to its
 * constant.
 */
package unnamed;

/**
 * Status of a key in a keyset (Tink's KeyStatusType); a message stores the number.
 */
public enum KeyStatusType {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3);

    private final int number;

    KeyStatusType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    // A number no constant carries reads as null.
    public static KeyStatusType forNumber(int number) {
        // A linear scan over the constants; for example, 2 finds DISABLED on the third step.
        for (KeyStatusType status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
