/*
 * Holds a raw, unsynchronised HashMap from keys to entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Entries (ValueEntry) by key; a missing key reads as a packed value of 0. */
public final class ValueRegistry {
    public final Map entries = new HashMap();
}
