/*
 * Ties a reader to the queue it is put back on; the queue reference never changes after
 * construction.
 */
package unnamed;

/** A reader of state that puts itself back on its queue when what it read changes. */
public final class Reader {
    public final ReaderQueue queue;

    public Reader(ReaderQueue queue) {
        this.queue = queue;
    }
}
