/*
 * Suspending iterator over an InputChannel that keeps one received value in buffered between
 * hasNextSuspend and next. hasNextSuspend first tries a receive that does not suspend; if nothing
 * is ready it registers a ReceiveRequest and suspends until a value or a ClosedToken arrives. next
 * hands back and clears the buffered value, so every next needs a hasNextSuspend before it. A
 * ClosedToken without a cause ends iteration, and one with a cause is thrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelIterator {
    public final InputChannel channel;
    /**
     * UNSET means nothing is pending; otherwise it holds an element or a ClosedToken.
     */
    public Object buffered = CollectionArrays.UNSET;

    public ChannelIterator(InputChannel conn) {
        this.channel = conn;
    }

    // Check if more elements
    public Object hasNextSuspend(Continuation si) {
        // A value kept from an earlier call is checked again instead of receiving a new one.
        if (!(buffered == CollectionArrays.UNSET)) return Boolean.valueOf(checkHasNext(buffered));
        Object next = channel.receiveNow();
        buffered = next;
        if (!(next == CollectionArrays.UNSET)) return Boolean.valueOf(checkHasNext(next));
        // The caller's continuation is made cancellable so the channel can resume it later.
        CancellableContinuation cont = CoroutineUtils.cancellable(CoroutineUtils.intercepted(si));
        ReceiveRequest req = new ReceiveRequest(this, cont);
        while (true) {
            boolean added = channel.addReceiver(req);
            if (added) {
                InputChannel conn = channel;
                cont.invokeOnCancellation(new ChannelCancelHandler(conn, req));
                break;
            }
            // Registration was refused, so retry an immediate receive; the loop repeats while it
            // still yields UNSET.
            Object next2 = channel.receiveNow();
            buffered = next2;
            if (next2 instanceof ClosedToken) {
                ClosedToken closed = (ClosedToken) next2;
                if (closed.cause == null) {
                    cont.resumeWith(Boolean.FALSE);
                } else {
                    Throwable rt = closed.toThrowable();
                    cont.resumeWith(new FailureBox(rt));
                }
                break;
            } else if (next2 == CollectionArrays.UNSET) {
                // loop again
            } else {
                Boolean flag = Boolean.TRUE;
                ExpressionCopier copier = channel.copier;
                Object payload;
                // With a copier, the element is passed through it with the continuation's context
                // and the result goes to resume; otherwise null is passed.
                if (copier != null) {
                    payload = CoroutineUtils.applyCopier(copier, next2, cont.context);
                } else {
                    payload = null;
                }
                cont.resume(flag, payload);
                break;
            }
        }
        return cont.getResult();
    }

    // Get next element
    public Object next() {
        Object current = buffered;
        if (current instanceof ClosedToken) {
            ClosedToken closed = (ClosedToken) current;
            Throwable rt = closed.toThrowable();
            throw sneakyThrow(rt);
        }
        if (current == CollectionArrays.UNSET) {
            throw new IllegalStateException("'hasNext' should be called prior to 'next' invocation");
        }
        buffered = CollectionArrays.UNSET;
        return current;
    }

    public boolean checkHasNext(Object src) {
        if (src instanceof ClosedToken) {
            ClosedToken closed = (ClosedToken) src;
            if (closed.cause == null) return false;
            Throwable rt = closed.toThrowable();
            throw sneakyThrow(rt);
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
