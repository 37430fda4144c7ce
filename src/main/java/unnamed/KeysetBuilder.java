/*
 * A two-field wrapper whose kind number tells readers how to treat the delegate.
 */
package unnamed;

/**
 * One class wrapping a single delegate object; kind selects which role it plays. Kind 1 is a
 * keyset handle (Tink's KeysetHandle): delegate is the built KeysetProto.
 */
public final class KeysetBuilder {
    public final int kind;
    public final Object delegate;

    /**
     * Neither value is checked, so any kind and any delegate, null included, are accepted.
     */
    public KeysetBuilder(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    public static KeysetBuilder fromKeyset(KeysetProto keyset) {
        // Always uses kind 1, the keyset handle role.
        return new KeysetBuilder(keyset, 1);
    }
}
