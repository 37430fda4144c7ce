/*
 * Seven statuses in a fixed order, each with an active flag set by its constructor argument. Only
 * Loading and Disabled are inactive. Because the overview reads these by ordinal, reordering them
 * or inserting a constant changes which status each ordinal means.
 */
package unnamed;

/**
 * The main screen's status (MainSharedViewModel.status), by ordinal as the overview shows it:
 * still checking, theming turned off, the service not running, running without its privileged
 * backend, the ADB backend needing pairing again, a Samsung theme applied but waiting for a
 * reboot, and working. active: theming is on and the check has finished.
 */
public enum StatusKind {
    Loading(false),
    Disabled(false),
    NotRunning(true),
    PrivNotBound(true),
    PrivAdbUnpaired(true),
    PendingReboot(true),
    Okay(true);

    public final boolean active;

    StatusKind(boolean active) {
        this.active = active;
    }
}
