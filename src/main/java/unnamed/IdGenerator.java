/*
 * Holds one process-wide AtomicInteger, starting at 0, that callers can advance atomically from
 * any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter of generated ids (DisplayHelper.nextId): the first id is 1. */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger(0);

    private IdGenerator() {
    }
}
