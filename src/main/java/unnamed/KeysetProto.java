/*
 * Holds a keyset with protobuf-lite style fields: the primary key's id and a list of entries.
 * addKey grows the list in place, copying it first when it is not yet an ArrayList. getKeyList
 * hands out the live list, and dynamicMethod answers the base class's operations with fresh
 * instances, a Builder or the shared default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A keyset (Tink's Keyset message): the id of its primary key and its keys.
 */
public final class KeysetProto extends GeneratedMessageBase {
    private static final KeysetProto DEFAULT_INSTANCE = new KeysetProto();

    private int primaryKeyId_;
    /**
     * Starts as the shared immutable empty list, which addKey replaces before the first append.
     */
    private List<KeyData> key_ = Collections.emptyList();

    // The list of a built keyset is frozen, so it is copied before the first add.
    public static void addKey(KeysetProto keyset, KeyData key) {
        Objects.requireNonNull(key);
        // Appending to Collections.emptyList would throw UnsupportedOperationException. Example:
        // the first add copies the empty list into a new ArrayList, and the second add appends to
        // that list directly.
        if (!(keyset.key_ instanceof ArrayList)) {
            keyset.key_ = new ArrayList<>(keyset.key_);
        }
        keyset.key_.add(key);
    }

    public final int getPrimaryKeyId() {
        return this.primaryKeyId_;
    }

    public final List<KeyData> getKeyList() {
        // The live list is returned, not a copy, so keys added later through addKey show up in a
        // list already handed out.
        return this.key_;
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so initialization is always reported as done.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new KeysetProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends CoroutineDispatcherBase {
        public Builder() {
            // Every builder starts from the shared default keyset.
            super(DEFAULT_INSTANCE);
        }
    }
}
