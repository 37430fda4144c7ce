/*
 * An IllegalStateException that always carries the fixed message "Channel was closed".
 */
package unnamed;

public final class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
