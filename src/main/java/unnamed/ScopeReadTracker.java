/*
 * Pairs an onChanged channel with an untyped HashSet that starts empty; a duplicate entry is kept
 * only once.
 */
package unnamed;

import java.util.HashSet;

/**
 * The scopes whose reads changed for one onChanged callback, waiting to be sent to it.
 */
public final class ScopeReadTracker {
    public final EventChannel onChanged;
    public final HashSet pending = new HashSet();

    public ScopeReadTracker(EventChannel onChanged) {
        this.onChanged = onChanged;
    }
}
