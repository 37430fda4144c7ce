package unnamed;

/**
 * The companion object of LicenseState (LicenseState.Companion).
 */
public final class LicenseStateCompanion {
}
