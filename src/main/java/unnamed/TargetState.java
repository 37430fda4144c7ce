/*
 * Keeps only the latest payload per key. It is a HashMap, so a repeated key overwrites the old
 * payload, and null keys and payloads are accepted.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A state that takes keyed updates (DispatchingTask kind 6 applies a PendingUpdate to it).
 */
public final class TargetState {
    public final Map<Object, Object> values = new HashMap<>();

    /** Sets the value under key to payload. */
    public static void apply(TargetState target, Object key, Object payload) {
        target.values.put(key, payload);
    }
}
