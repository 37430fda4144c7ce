/*
 * Preference-backed entries that are read and written through the settings' SharedPreferences,
 * because getPrefs returns settings.getPrefs() rather than a file of its own. Each entry is a
 * PrefCodec with a key name. Where a property is exposed, the codec is wrapped in a PrefDelegate,
 * and the matching FieldKey from keys is passed to the delegate's getValue and setValue.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The entries ThemeRepository2 keeps the licence state in (its state): the licence server's token
 * (valueStore, keys[4]) and the premium entitlement tier (store, keys[5]), both as strings in their
 * ThemeRepository2.encode form, in the preferences of the settings (DynamicThemeSettings). LicenseChecker reads them at
 * start (loadCachedLicense) and SettingsSyncer writes them when they change. keys are the
 * properties of those entries as the preference codecs take them. PortManager keeps the last ADB
 * port it found in entry 1 (portCodec); the ADB backend's daemon keeps its port in entry 2
 * (portDelegate, DaemonCacheTask) and its auth key in entry 3 (AuthKeyCoroutine); entry 0 is read
 * nowhere in this tree.
 */
public final class StateTable extends PrefsHost {
    /**
     * Slot 0 is null, so no delegate can be given keys[0]. Slots 4 and 5 refer to properties
     * declared on ThemeRepository2, not on this class.
     */
    public static final FieldKey[] keys = new FieldKey[]{
            null,
            new PropertyRef(StateTable.class, "adbPort", "getAdbPort()Ljava/lang/Integer;", 0),
            new PropertyRef(StateTable.class, "daemonPort", "getDaemonPort()Ljava/lang/Integer;", 0),
            new PropertyRef(StateTable.class, "authKey", "getAuthKey()Ljava/lang/String;", 0),
            new PropertyRef(ThemeRepository2.class, "licenseToken", "getLicenseToken()Ljava/lang/String;", 0),
            new PropertyRef(ThemeRepository2.class, "entitlementTier", "getEntitlementTier()Ljava/lang/String;", 0),
    };

    public final PrefsHost settings;
    public final PrefCodec valueStore = new PrefCodec("licenseToken", 11);
    public final PrefCodec store = new PrefCodec("entitlementTier", 11);
    /** The last ADB port PortManager found (keys[1]); unset until one is found. */
    public final PrefCodec portCodec = new PrefCodec("adbPort", 9);
    /**
     * rawPortProperty wraps portCodec itself rather than a new codec, so the delegate and the
     * codec reach the same adbPort entry.
     */
    public final PrefDelegate rawPortProperty = new PrefDelegate(this.portCodec, null);
    /** The ADB backend's daemon: its port (keys[2]) and auth key (keys[3]); unset until started. */
    public final PrefDelegate portDelegate = new PrefDelegate(new PrefCodec("daemonPort", 9), null);
    public final PrefDelegate authKeyDelegate = new PrefDelegate(new PrefCodec("daemonAuthKey", 11), null);

    public StateTable(PrefsHost settings) {
        // The superclass gets the settings' context, while storage goes to the preferences that
        // getPrefs returns.
        super(settings.context);
        this.settings = settings;
    }

    public final String getAuthKey() {
        // Passes this table and keys[3], the same pair that setAuthKey passes, so the getter and
        // the setter reach one entry. The result is cast to String.
        return (String) this.authKeyDelegate.getValue(this, keys[3]);
    }

    public final void setAuthKey(String authKey) {
        this.authKeyDelegate.setValue(this, keys[3], authKey);
    }

    @Override
    public final SharedPreferences getPrefs() {
        // Returns the settings' preferences instead of its own, so this table and the settings
        // share one SharedPreferences object.
        return this.settings.getPrefs();
    }
}
