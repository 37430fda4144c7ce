/*
 * Suspendable two-argument function that writes a captured byte array to a PipedOutputStream and
 * then closes the stream. Closing ends the data seen by the connected piped reader. invoke first
 * builds a fresh instance bound to the given continuation through create, then runs that
 * instance's body at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.PipedOutputStream;
import kotlin.jvm.functions.Function2;

public final class PipeWriteLambda extends SuspendLambdaBase
        implements Function2 {
    public final PipedOutputStream pipedOutputStream;
    public final byte[] payload;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        try {
            // Checked exceptions from the body, such as an IOException from write or close, pass
            // through sneakyThrow unchanged.
            return ((PipeWriteLambda) create((CoroutineScope) p1, Continuation2.of(p2))).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(final Object p1) throws IOException {
        // A failed earlier result is rethrown here, before any byte is written.
        CoroutineUtils.throwOnFailure(p1);
        pipedOutputStream.write(payload);
        // Closing straight after the single write means the reader reaches end of stream after
        // exactly payload.length bytes.
        pipedOutputStream.close();
        return Unit.INSTANCE;
    }

    public PipeWriteLambda(PipedOutputStream stream, byte[] array, Continuation2 continuation) {
        super(2, continuation);
        this.pipedOutputStream = stream;
        this.payload = array;
    }

    @Override
    public final Continuation2 create(final Object p1, final Continuation2 p2) {
        return new PipeWriteLambda(pipedOutputStream, payload, p2);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
