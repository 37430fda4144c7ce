/*
 * Holds one keyset entry with protobuf-lite style fields. Status and output prefix type are stored
 * as their enum numbers and turned back into enums by the getters. The static setters write
 * straight into a given instance, so they are meant for an instance that is still being built.
 * dynamicMethod answers the message operations that the base class asks for.
 */
package unnamed;

import java.util.Objects;

/**
 * One key of a keyset (Tink's Keyset.Key message): its key material, id, status and output
 * prefix type. Built with DefaultScope.
 */
public final class KeyData extends GeneratedMessageBase {
    /**
     * create returns this same object every time, so it must never be passed to the static
     * setters, or every later reader of the default would see the change.
     */
    private static final KeyData DEFAULT_INSTANCE = new KeyData();

    private KeyParams keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    public static KeyData create() {
        return DEFAULT_INSTANCE;
    }

    public static CoroutineDispatcherBase newBuilder() {
        // This asks for the NEW_BUILDER operation, which dynamicMethod below answers with a new
        // DefaultScope.
        return (CoroutineDispatcherBase) DEFAULT_INSTANCE.invokeMethod(MessageOperation.NEW_BUILDER);
    }

    public static void setKeyData(KeyData key, KeyParams keyData) {
        // A null key material throws NullPointerException before anything is stored, so an unset
        // field is the only way it can read as the default.
        Objects.requireNonNull(keyData);
        key.keyData_ = keyData;
    }

    public static void setKeyId(KeyData key, int keyId) {
        key.keyId_ = keyId;
    }

    public static void setStatus(KeyData key, KeyStatusType status) {
        // Only the number is kept; a null status throws NullPointerException here.
        key.status_ = status.getNumber();
    }

    public static void setOutputPrefixType(KeyData key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType_ = outputPrefixType.getNumber();
    }

    // An unset key material reads as the default one.
    public final KeyParams getKeyData() {
        KeyParams keyData = this.keyData_;
        return keyData == null ? KeyParams.defaultKey() : keyData;
    }

    public final int getKeyId() {
        return this.keyId_;
    }

    public final KeyStatusType getStatus() {
        // A stored number that no constant carries, such as 7, reads back as null, and so does an
        // unset status read as 0 mapping to UNKNOWN_STATUS.
        return KeyStatusType.forNumber(this.status_);
    }

    public final OutputPrefixType getOutputPrefixType() {
        return OutputPrefixType.forNumber(this.outputPrefixType_);
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), since it has no required fields
                // to check.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new KeyData();
            case NEW_BUILDER:
                return new DefaultScope();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any operation not listed, such as parsing, is unsupported on this message.
                throw new UnsupportedOperationException();
        }
    }
}
