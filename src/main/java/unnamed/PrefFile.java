/*
 * Names one preferences file and its storage area. PreferenceProvider.onCreate opens it from the
 * device-protected context when deviceProtected is true and from the normal context otherwise.
 */
package unnamed;

/**
 * One preferences file served by a PreferenceProvider: its name, and whether it lives in
 * device-protected storage (readable before the first unlock) instead of the credential-protected
 * one.
 */
public final class PrefFile {
    public final String fileName;
    public final boolean deviceProtected;

    public PrefFile(String fileName, boolean deviceProtected) {
        this.fileName = fileName;
        this.deviceProtected = deviceProtected;
    }
}
