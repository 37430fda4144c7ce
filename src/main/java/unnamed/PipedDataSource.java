/*
 * Abstract source that sets up credentials and a store from a coroutine scope and serves handlers
 * through a Java pipe. The constructor takes the credentials key from the scope's context and
 * wraps it in a CredentialsProvider. It then derives the store from that context combined with the
 * provider and StoreKeys.STORE. logEvent connects a PipedOutputStream to a PipedInputStream and
 * gives the handler a StreamPump over the writing end together with the reading end.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public abstract class PipedDataSource extends ContextBase {

    public final Context appContext;
    public final CredentialsProvider credentials;
    public final SecureStore store;
    public final ByteArrayInputStream emptyStream;
    public final Context deviceContext;


    public PipedDataSource(final Context context, final CoroutineScope scope) {
        this.appContext = context;
        final DataKey credentialsKey = (DataKey) scope.getContext().get(ContextKeys.CREDENTIALS);
        this.credentials = new CredentialsProvider(credentialsKey);
        this.store = (SecureStore) CoroutineUtils.requireNonNull(scope.getContext().plus(this.credentials).plus(StoreKeys.STORE));
        this.emptyStream = new ByteArrayInputStream(new byte[0]);
        // Android keeps device-protected storage readable before the user unlocks the device,
        // unlike the storage of a regular context.
        this.deviceContext = context.createDeviceProtectedStorageContext();
    }

    public abstract byte[] loadBytes(String name) throws Exception;

    @Override
    public final void logEvent(final PipeHandler handler) {
        try {
            final PipedOutputStream outputStream = new PipedOutputStream();
            // Java pipes expect the writer and reader on different threads; a single thread that
            // writes past the pipe buffer before reading will block.
            final PipedInputStream pipeInput = new PipedInputStream(outputStream);
            final ByteArrayOutputStream memoryOutput = new ByteArrayOutputStream();
            final StreamPump worker = new StreamPump(memoryOutput, this, outputStream);

            handler.handle(worker, pipeInput);
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
