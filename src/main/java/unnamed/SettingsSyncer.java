/*
 * Runs as a suspend action over a LicenseChecker's settings and chooses its work by mode. Mode 0
 * encodes and stores a string. Mode 1 syncs an integer from a BaseSpec into the store. Other modes
 * reload the cached license when the value equals a decoded constant. No branch suspends; each
 * returns Unit directly.
 */
package unnamed;

public final class SettingsSyncer implements SuspendAction {
    public final int mode;
    public final LicenseChecker host;

    public SettingsSyncer(LicenseChecker licenseChecker, int view_mode) {
        this.mode = view_mode;
        this.host = licenseChecker;
    }

    @Override
    public final Object run(Object $value, Continuation2 $completion) {
        switch (this.mode) {
            case 0:
                return storeValue((String) $value, $completion);
            case 1: {
                BaseSpec baseSpec = (BaseSpec) $value;
                ThemeRepository2 themeRepository2 = this.host.settings;
                // Worked example: stored 3 and spec 3 gives no write; spec 0 with stored 5 writes
                // null.
                int i = baseSpec.mode;
                // A missing entry, or a string that decodes to null, counts as 0.
                Integer intOrNull = 0;
                String str = (String) ((PrefCodec) themeRepository2.state.store).read(themeRepository2.state, StateTable.keys[5]);
                if (str != null) {
                    String strDecode = themeRepository2.decode(str);
                    Integer num = strDecode != null ? Integer.parseInt(strDecode) : null;
                    if (num != null) {
                        intOrNull = num;
                    }
                }
                // only write when the stored value differs; 0 clears the entry
                if (intOrNull != i) {
                    ((PrefCodec) themeRepository2.state.store).write(themeRepository2.state, StateTable.keys[5], i != 0 ? themeRepository2.encode(String.valueOf(i)) : null);
                }
                return Unit.INSTANCE;
            }
            default:
                return storeValue((String) $value, $completion);
        }
    }

    /**
     * Reached from run for mode 0 and for modes 2 and up; mode 1 never calls it.
     */
    public final Object storeValue(String value, Continuation2 $completion) {
        switch (this.mode) {
            case 0: {
                ThemeRepository2 themeRepository2 = this.host.settings;
                String encoded = themeRepository2.encode(value);
                ((PrefCodec) themeRepository2.state.valueStore).write(themeRepository2.state, StateTable.keys[4], encoded);
                return Unit.INSTANCE;
            }
            default:
                // Only an exact match with the decoded constant makes the host reload its cached
                // license; any other value is ignored.
                if (CoroutineUtils.equal(value, StringDecoder.decode(-66978749242545L))) {
                    this.host.loadCachedLicense();
                }
                return Unit.INSTANCE;
        }
    }
}
