/*
 * A Function0 that captures owner, index and position so the write can run later. An IOException
 * is handed to StreamWriter.onIoError and not rethrown, so invoke returns Unit either way; other
 * exceptions still propagate.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Writes the position at the given index, reporting I/O failures to the owner.
public final class StreamWriteAction extends TaggedValue implements Function0 {
    public final StreamWriter owner;
    public final int index;
    public final long position;

    public StreamWriteAction(StreamWriter owner, int index, long position) {
        super(0);
        this.owner = owner;
        this.index = index;
        this.position = position;
    }

    @Override
    public Object invoke() {
        try {
            owner.writer.writeAt(index, position);
        } catch (IOException e) {
            StreamWriter.onIoError(owner, e);
        }
        return Unit.INSTANCE;
    }
}
