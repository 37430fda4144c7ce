/*
 * An enum whose stored number, not its ordinal, is the value a message carries; getNumber and
 * forNumber convert in each direction.
 */
package unnamed;

/**
 * How a key's id prefixes its output (Tink's OutputPrefixType); a message stores the number.
 */
public enum OutputPrefixType {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    // A number no constant carries reads as null.
    public static OutputPrefixType forNumber(int number) {
        // This is a linear scan over a fresh values() copy, so forNumber(3) is RAW and
        // forNumber(7) is null.
        for (OutputPrefixType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
