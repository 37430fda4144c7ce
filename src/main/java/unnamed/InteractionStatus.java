/*
 * Pairs two coroutine Jobs in final fields. They are stored as given and are not started, joined
 * or cancelled here.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * The jobs of a running interaction: the primary one and an optional secondary one. The
 * interaction counts as active while either job is active (see DerivedValueState).
 */
public final class InteractionStatus {
    public final Job primary;
    public final Job secondary;

    public InteractionStatus(Job primary, Job secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
