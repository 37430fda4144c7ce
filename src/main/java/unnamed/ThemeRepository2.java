/*
 * Bundles the settings and the colour store for injection and keeps a licence state table over the
 * same settings. encode and decode are an inverse pair for the string form in which a state entry
 * is stored.
 */
package unnamed;

/**
 * App-wide singleton over the settings and the colour store (ComponentProvider, id 2), handed to
 * the licence checker.
 */
public final class ThemeRepository2 {
    public final PrefsHost settings;
    public final ColorStore repository;

    /** The licence state's entries (LicenseChecker, SettingsSyncer). */
    public final StateTable state;

    public ThemeRepository2(PrefsHost settings, ColorStore repository) {
        this.settings = settings;
        this.repository = repository;
        // The table is built over the same PrefsHost instance that this object exposes as
        // settings, so both read and write the one host.
        this.state = new StateTable(settings);
    }

    /** The stored form of a licence state entry: Base64 of its UTF-8 bytes. */
    public final String encode(String value) {
        // NO_WRAP keeps the output on one line with no trailing newline; for example "ok" becomes
        // "b2s=".
        return android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** The value of a stored licence state entry, or null when it is not in encode's form. */
    public final String decode(String stored) {
        try {
            return new String(android.util.Base64.decode(stored, android.util.Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Malformed Base64 gives null instead of throwing, so a corrupted entry reads as
            // absent; bytes that are not valid UTF-8 do not throw but become replacement
            // characters.
            return null;
        }
    }
}
