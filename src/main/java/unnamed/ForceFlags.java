/*
 * A static mutable flag with no synchronisation; VendorDetector reads it, and INSTANCE holds no
 * state of its own.
 */
package unnamed;

/**
 * Overrides of device checks: forceEnabled makes VendorDetector report the ColorOS SystemUI check
 * as passed on any device. Off unless set.
 */
public final class ForceFlags {
    public static final ForceFlags INSTANCE = new ForceFlags();
    public static boolean forceEnabled;

    private ForceFlags() {
    }
}
