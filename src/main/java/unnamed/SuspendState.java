/*
 * Holds two sentinels that are compared by identity; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * Markers of the coroutine machinery. COROUTINE_SUSPENDED is kotlin's own marker
 * (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED): a suspend function returns it when it has
 * suspended, so it must be the same object kotlinx-coroutines returns. UNSET marks a slot that
 * holds no value yet.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * A fresh anonymous object, equal only to itself, that prints as UNSET when logged or
     * debugged.
     */
    public static final Object UNSET = new Object() {
        @Override
        public String toString() {
            return "UNSET";
        }
    };

    private SuspendState() {
    }
}
