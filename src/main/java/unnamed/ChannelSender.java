/*
 * Sending side of a channel: close it, offer a value without suspending, or run a suspending send
 * through a continuation.
 */
package unnamed;

public interface ChannelSender extends SuspendMapper, SuspendAction {
    void close();

    boolean offer(Object value);

    @Override
    Object run(Object arg, Continuation2 cont);
}
