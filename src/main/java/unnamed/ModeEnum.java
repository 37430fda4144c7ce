/*
 * Lists the backends in a fixed order and answers, per backend, which kind of host it needs, which
 * package owns its overlays and which string resources describe, label, name and report errors for
 * it. Several backends share resources, and the default branch of each switch covers every
 * constant it doesn't name.
 */
package unnamed;

import dev.meldabex.dyntheme.R;

/**
 * The privileged backend the theme service applies colours through (the setting
 * "servicePrivilegedMode", stored by name). ProviderManager builds the provider for each:
 * ROOT RootProvider, SHIZUKU ShizukuBinder, ADB the wireless-ADB provider, SYSTEM
 * SystemServiceProvider (the privileged system app), UNPRIV WirelessProvider (no privilege:
 * LowPrivilegeOverlayBackend).
 */
public enum ModeEnum {
    /**
     * Stored by name, so renaming a constant changes what is written to and read back from the
     * setting.
     */
    ROOT,
    SHIZUKU,
    ADB,
    SYSTEM,
    UNPRIV;

    /** Root, Shizuku and ADB run the privileged service from a shell (uid 0 or 2000). */
    public final boolean isShellBased() {
        // SYSTEM is privileged but not shell based, so it is true for isEnabled and isSystemBased
        // only.
        return this == ROOT || this == SHIZUKU || this == ADB;
    }

    /** A backend with privilege: every mode but UNPRIV. */
    public final boolean isEnabled() {
        return this != UNPRIV;
    }

    /** The privileged system app hosts the service. */
    public final boolean isSystemBased() {
        return this == SYSTEM;
    }

    /**
     * The package that owns the app's fabricated overlays: the package of the uid the privileged
     * service runs as (root: android, shell: com.android.shell, the system app, or the app itself
     * without privilege).
     */
    public final String overlayTarget() {
        // SHIZUKU and ADB share the shell package; UNPRIV takes the default, the app's own
        // package.
        switch (this) {
            case ROOT:
                return "android";
            case SHIZUKU:
            case ADB:
                return "com.android.shell";
            case SYSTEM:
                return "dev.meldabex.dyntheme.privileged.sys";
            default:
                return "dev.meldabex.dyntheme";
        }
    }

    /** What the backend is, as the root settings' backend entry says it. */
    public final int getDescriptionRes() {
        // ROOT, SHIZUKU and ADB return the same resources as errorDescriptionRes; only SYSTEM and
        // UNPRIV differ between the two.
        switch (this) {
            case ROOT:
                return R.string.settings_backend_root_card_desc;
            case SHIZUKU:
                return R.string.settings_backend_shizuku_card_desc;
            case ADB:
                return R.string.settings_backend_adb_desc_reboot;
            case SYSTEM:
                return R.string.settings_backend_system_desc;
            default:
                return R.string.service_unpriv_upgrade_notification_desc;
        }
    }

    /**
     * Label of the overview status card's backend button (AdbStatusContent), which opens where the
     * backend is started (BackendActions.open).
     */
    public final int labelRes() {
        // ADB's label is the developer-options button text; SYSTEM and UNPRIV both get the generic
        // backend label.
        switch (this) {
            case ROOT:
                return R.string.settings_backend_root_card_title;
            case SHIZUKU:
                return R.string.settings_backend_shizuku;
            case ADB:
                return R.string.onboarding_adb_dev_options_next_button;
            default:
                return R.string.settings_backend;
        }
    }

    /** The backend's name, which heads its option on the backend screen (BackendScreen). */
    public final int nameRes() {
        // Unlike labelRes, every constant has its own resource; ROOT and SHIZUKU reuse the same
        // resources as their labels.
        switch (this) {
            case ROOT:
                return R.string.settings_backend_root_card_title;
            case SHIZUKU:
                return R.string.settings_backend_shizuku;
            case ADB:
                return R.string.settings_backend_adb;
            case SYSTEM:
                return R.string.settings_backend_system;
            default:
                return R.string.settings_backend_unpriv;
        }
    }

    /** Text of the "could not apply colours" notification for this backend. */
    public final int errorDescriptionRes() {
        // SYSTEM and UNPRIV fall back to the generic privilege-failure text.
        switch (this) {
            case ROOT:
                return R.string.settings_backend_root_card_desc;
            case SHIZUKU:
                return R.string.settings_backend_shizuku_card_desc;
            case ADB:
                return R.string.settings_backend_adb_desc_reboot;
            default:
                return R.string.service_error_priv_fail;
        }
    }
}
