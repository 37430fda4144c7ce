/*
 * Zero-argument task that tells a request session's dispatcher to cancel one request id. It then
 * removes that id from the session's pending collection while holding the session's lock, and
 * returns Unit.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class CancelRequestTask extends TaggedValue implements Function0 {
    public final RequestSession owner;
    public final int requestId;

    public CancelRequestTask(RequestSession owner, int requestId, List data, boolean z) {
        super(0);
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException before anything is sent when the session's state is null.
        Objects.requireNonNull(this.owner.state);
        RequestSession session = this.owner;
        int channelId = this.requestId;
        try {
            // the dispatcher call may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // If sending throws IOException, the removal below is skipped and the exception is
            // swallowed, so the id stays pending.
            session.dispatcher.sendCode(channelId, RequestType.CANCEL);
            synchronized (session) {
                session.pending.remove(channelId);
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
