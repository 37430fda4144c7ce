/*
 * Wraps a SuspendMapper and forwards runSuspend to it unchanged. Serves as its own factory by
 * handing itself, with the buffer settings, to CoroutineUtils.wrap.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingCollector implements SuspendMapper, SuspendAction2, SuspendFactory {
    public final SuspendMapper delegate;

    public DelegatingCollector(SuspendMapper suspendMapper) {
        this.delegate = suspendMapper;
    }

    @Override
    public final SuspendAction2 create(Continuation continuation, int bufferSize, BufferOverflow onBufferOverflow) {
        return CoroutineUtils.wrap(this, continuation, bufferSize, onBufferOverflow);
    }

    @Override
    public final Object runSuspend(SuspendAction suspendAction, Continuation2 continuation2) {
        return this.delegate.runSuspend(suspendAction, continuation2);
    }
}
