package unnamed;

import android.content.SharedPreferences;

/**
 * The entries ThemeRepository2 keeps the licence state in (its state): the licence server's token
 * (valueStore, keys[4]) and the premium entitlement tier (store, keys[5]), both as strings in their
 * ThemeRepository2.encode form, in the preferences of the settings (DynamicThemeSettings). LicenseChecker reads them at
 * start (loadCachedLicense) and SettingsSyncer writes them when they change. keys are the
 * properties of those entries as the preference codecs take them. PortManager keeps the last ADB
 * port it found in entry 1 (portCodec); entries 0, 2 and 3 are read nowhere in this tree.
 */
public final class StateTable extends PrefsHost {
    public static final FieldKey[] keys = new FieldKey[]{
            null,
            new PropertyRef(StateTable.class, "adbPort", "getAdbPort()Ljava/lang/Integer;", 0),
            null,
            null,
            new PropertyRef(ThemeRepository2.class, "licenseToken", "getLicenseToken()Ljava/lang/String;", 0),
            new PropertyRef(ThemeRepository2.class, "entitlementTier", "getEntitlementTier()Ljava/lang/String;", 0),
    };

    public final PrefsHost settings;
    public final PrefCodec valueStore = new PrefCodec("licenseToken", 11);
    public final PrefCodec store = new PrefCodec("entitlementTier", 11);
    /** The last ADB port PortManager found (keys[1]); unset until one is found. */
    public final PrefCodec portCodec = new PrefCodec("adbPort", 9);
    public final PrefDelegate rawPortProperty = new PrefDelegate(this.portCodec, null);

    public StateTable(PrefsHost settings) {
        super(settings.context);
        this.settings = settings;
    }

    @Override
    public final SharedPreferences getPrefs() {
        return this.settings.getPrefs();
    }
}
