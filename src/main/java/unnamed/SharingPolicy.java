/*
 * Holds one shared SharingStarted value, so every stateIn call site uses the same start policy.
 * The private constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * When a flow shared with stateIn starts (kotlinx.coroutines.flow.SharingStarted).
 */
public final class SharingPolicy {
    /** Started at once and never stopped (SharingStarted.Eagerly). */
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }
}
