/*
 * The ordinals cross the binder, so the order 0 NotRunning through 3 Okay must not change.
 */
package unnamed;

/**
 * The theme service's state as IThemeService.getStatus gives it (by ordinal): not running (only
 * the client concludes this, when the service can't be reached), running without a bound
 * privileged backend, running with the ADB backend needing pairing again, running and bound.
 */
public enum ServiceStatus {
    NotRunning,
    PrivNotBound,
    PrivAdbUnpaired,
    Okay;
}
