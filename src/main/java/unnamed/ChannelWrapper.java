/*
 * The kind field picks the behaviour in each override. Kind 0 reports itself open for both send
 * and receive, and at close it hands the pending sends to the undelivered handler or tells them of
 * the close. When the base offer fails, kind 0 queues a BufferedSend at the queue tail. Any other
 * kind reports closed and defers to InputChannel for delivery and offers. Both the empty and the
 * full checks return true whatever the kind.
 */
package unnamed;

import java.util.ArrayList;

// Channel variant selected by kind: kind 0 queues a send that cannot be handed over right away, other kinds use the base behaviour.
public final class ChannelWrapper extends InputChannel {
    /**
     * Selects the branch in every switch below; only 0 has its own behaviour, and all other values
     * act alike.
     */
    public final int kind;

    public ChannelWrapper(EventChannel eventChannel, int i) {
        super(eventChannel);
        this.kind = i;
    }

    @Override
    public final boolean isEmptyInternal() {
        return true;
    }

    @Override
    public final boolean isFullInternal() {
        return true;
    }

    /**
     * For kind 0 the channel is never closed for sending; every other kind reports closed, and the
     * receive check below follows the same split.
     */
    @Override
    public final boolean isClosedForSend() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isClosedForReceive() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final void deliverClose(Object obj, MarkerValue closed) {
        // Holds the exception returned by the undelivered handler; it is thrown only after every
        // pending send has been handled, so one failure does not skip the rest.
        DeliveryException exception = null;
        switch (this.kind) {
            case 0:
                // obj holds the sends waiting at close: null for none, an ArrayList for several,
                // or a single PendingSend.
                if (obj != null) {
                    if (obj instanceof ArrayList) {
                        ArrayList arrayList = (ArrayList) obj;
                        DeliveryException pending = null;
                        // Walks the list from the last index down to 0, so sends are handled in
                        // reverse list order; a list of three is visited at indexes 2, 1, 0.
                        for (int size = arrayList.size() - 1; -1 < size; size--) {
                            Object element = arrayList.get(size);
                            if (element instanceof BufferedSend) {
                                EventChannel onUndelivered = this.onUndelivered;
                                if (onUndelivered != null) {
                                    // Hands the buffered element to the undelivered handler with
                                    // the exception collected so far, and keeps whatever the call
                                    // returns.
                                    exception = CoroutineUtils.callUndelivered(onUndelivered, ((BufferedSend) element).element, pending);
                                }
                            } else {
                                ((PendingSend) element).onClosed(closed);
                                // Non-buffered sends are told about the close, and the collected
                                // exception carries over unchanged.
                                exception = pending;
                            }
                            pending = exception;
                        }
                        exception = pending;
                    } else {
                        PendingSend send = (PendingSend) obj;
                        if (send instanceof BufferedSend) {
                            EventChannel onUndelivered = this.onUndelivered;
                            if (onUndelivered != null) {
                                exception = CoroutineUtils.callUndelivered(onUndelivered, ((BufferedSend) send).element, null);
                            }
                        } else {
                            send.onClosed(closed);
                        }
                    }
                }
                // Nothing is thrown when there is no handler or the handler calls returned no
                // exception.
                if (exception != null) {
                    throw exception;
                }
                return;
            default:
                super.deliverClose(obj, closed);
                return;
        }
    }

    @Override
    public final Object offer(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // Repeats until the base offer succeeds, a marker result turns up, or the send is
                // queued.
                while (true) {
                    result = super.offer(obj);
                    ResolveStatus success = CollectionArrays.OFFER_SUCCESS;
                    if (result == success) {
                        result = success;
                        return result;
                    }
                    // Any result other than success or failure leaves the loop and must be a
                    // MarkerValue; otherwise an IllegalStateException reports it.
                    if (result != CollectionArrays.OFFER_FAILED) {
                        break;
                    }
                    Holder4 queue = this.queue;
                    BufferedSend send = new BufferedSend(obj);
                    // Either a waiting receiver is found or the send is queued
                    while (true) {
                        // Reads the node at the queue's tail; a Receiver there means the send is
                        // not queued, and the outer loop tries the base offer again.
                        Holder4 previous = queue.previous();
                        if (previous instanceof Receiver) {
                            result = (Receiver) previous;
                            break;
                        }
                        // If linking after the tail fails, the tail is read again and the check
                        // repeats.
                        if (previous.tryLinkAfter(send, queue)) {
                            result = null;
                            break;
                        }
                    }
                    if (result == null) {
                        return CollectionArrays.OFFER_SUCCESS;
                    }
                    // A receiver that is also a MarkerValue goes back to the caller instead of
                    // causing a retry.
                    if (result instanceof MarkerValue) {
                        return result;
                    }
                }
                if (!(result instanceof MarkerValue)) {
                    throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
                }
                return result;
            default:
                result = super.offer(obj);
                return result;
        }
    }
}
