package unnamed;

/**
 * Twilight times for the night mode (appcompat's TwilightManager.TwilightState), kept by the
 * holder of type 1; nothing reads them yet.
 */
public final class SunState {
}
