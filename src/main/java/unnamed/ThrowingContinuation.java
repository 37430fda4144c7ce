/*
 * Provides a SuspendAction whose run ignores both arguments and rethrows the stored throwable,
 * checked or not, through an unchecked generic cast.
 */
package unnamed;

public final class ThrowingContinuation implements SuspendAction {
    public final Throwable throwable;

    public ThrowingContinuation(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object run(Object obj, Continuation2 listener) {
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
