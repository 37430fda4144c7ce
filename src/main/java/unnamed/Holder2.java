/*
 * Stores one value. The SaverScope constructor puts the scope in both fields, so delegate is null
 * only after the Object constructor or a null scope.
 */
package unnamed;

/**
 * Holds one value for the code around it: a local key with its default factory, or a saver scope
 * (delegate) that tells which values can be saved.
 */
public final class Holder2 {
    public final Object value;
    public final androidx.compose.runtime.saveable.SaverScope delegate;

    public Holder2(Object value) {
        this.value = value;
        this.delegate = null;
    }

    /**
     * A bare null argument selects this constructor, because it is the more specific overload, and
     * leaves both fields null.
     */
    public Holder2(androidx.compose.runtime.saveable.SaverScope delegate) {
        this.value = delegate;
        this.delegate = delegate;
    }
}
