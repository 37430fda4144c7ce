/*
 * Collects readers to run again and drops duplicates, so each runs once per pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Readers waiting to be run again, in the order they were enqueued (each once). */
public final class ReaderQueue {
    public final List pending = new ArrayList();

    public final void enqueue(Reader reader) {
        // contains uses equals, which Reader does not override, so duplicates are judged by
        // identity; the check scans the whole list.
        if (!this.pending.contains(reader)) {
            this.pending.add(reader);
        }
    }
}
