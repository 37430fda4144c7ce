/*
 * Exposes the same object as SuspendState.COROUTINE_SUSPENDED under a second name, so identity
 * checks against either agree.
 */
package unnamed;

/**
 * kotlin's COROUTINE_SUSPENDED marker, as the Kotlin suspend lambdas of this package compare
 * their results with it.
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
