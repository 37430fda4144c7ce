/*
 * Two shared instances told apart by kind. invoke returns a Boolean for kind 0 and null for any
 * other kind.
 */
package unnamed;

/**
 * Small functions of the privileged backend (merged): kind 0 lineFilter keeps a logcat line unless
 * it is one of logcat's own "--------- beginning of ..." headers; kind 1 failureFallback is the
 * value of a failed lookup: null.
 */
public final class SharedFunctions implements EventChannel {
    public static final SharedFunctions lineFilter = new SharedFunctions(0);
    public static final SharedFunctions failureFallback = new SharedFunctions(1);

    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            // "--------- beginning of main" gives false and is dropped; any other line gives true.
            // A value that is not a String throws ClassCastException.
            return !((String) value).startsWith("--------- beginning of ");
        }
        return null;
    }
}
