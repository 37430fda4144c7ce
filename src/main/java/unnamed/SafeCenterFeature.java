package unnamed;

/**
 * Two features, each paired with the string key of its setting.
 */
public enum SafeCenterFeature {
    MiuiAdbInput("adb_input"),
    OpPermissionMonitor("safecenter_prohibit_monitor");
    
    public final String settingKey;

    SafeCenterFeature(String key) {
        this.settingKey = key;
    }
}
