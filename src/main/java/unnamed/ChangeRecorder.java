/*
 * Only public fields: any locking on lock around pending and disposed is left to the code that
 * uses them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records values under a lock until it is disposed. */
public final class ChangeRecorder {
    public boolean disposed;
    public final Object lock = new Object();
    public final List pending = new ArrayList();
}
