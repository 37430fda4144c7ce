package unnamed;

/**
 * The device-capability checker as the ADB pairing screen and the port manager take it
 * (PermissionCheckerImpl, which they cast to before asking isAvailable).
 */
public interface PermissionChecker {
}
