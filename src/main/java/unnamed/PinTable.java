/*
 * Maps each handle to the id it pins. Handles come from a counter, so one id may be pinned many
 * times and stays pinned until every one of its handles is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The snapshot ids pinned by open snapshots: add pins an id and gives a handle to release it with;
 * the lowest pinned id bounds which old state records are still needed.
 */
public final class PinTable {
    private final Map pins = new HashMap();
    private int nextHandle;

    public final int add(int id) {
        int handle = this.nextHandle++;
        this.pins.put(handle, id);
        return handle;
    }

    public final void remove(int handle) {
        // Removing a handle that is not present does nothing.
        this.pins.remove(handle);
    }

    /** The lowest pinned id, or defaultId when nothing is pinned. */
    public final int lowestOrDefault(int defaultId) {
        int lowest = defaultId;
        boolean any = false;
        for (Iterator it = this.pins.values().iterator(); it.hasNext(); ) {
            int id = (Integer) it.next();
            // defaultId is only the result when nothing is pinned: pins 7 and 3 give 3 even with a
            // default of 1, and no pins give 1.
            if (!any || id < lowest) {
                lowest = id;
                any = true;
            }
        }
        return lowest;
    }
}
