/*
 * Holds a key's type URL and serialized key bytes with protobuf-lite style fields. The static
 * setters reject null and write straight into an instance under construction, and the getters
 * return the stored values as they are. dynamicMethod answers the base class's operations: a fresh
 * instance, a DefaultState builder, or the shared default.
 */
package unnamed;

import java.util.Objects;

/**
 * Key material of one key (Tink's KeyData message): the key type's URL and the serialized key.
 * Built with DefaultState.
 */
public final class KeyParams extends GeneratedMessageBase {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    /**
     * Both fields start with an empty value rather than null, and the setters refuse null, so the
     * getters never return null.
     */
    private String typeUrl_ = "";
    private KeyRequest value_ = KeyRequest.EMPTY;

    public static KeyParams defaultKey() {
        // The same shared instance is returned on every call, so it must not be passed to the
        // setters.
        return DEFAULT_INSTANCE;
    }

    public static void setTypeUrl(KeyParams keyParams, String typeUrl) {
        // A null URL throws NullPointerException and leaves the old URL in place.
        Objects.requireNonNull(typeUrl);
        keyParams.typeUrl_ = typeUrl;
    }

    public static void setValue(KeyParams keyParams, KeyRequest value) {
        Objects.requireNonNull(value);
        keyParams.value_ = value;
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }

    public final KeyRequest getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message always reports itself as initialized.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new KeyParams();
            case NEW_BUILDER:
                return new DefaultState();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
