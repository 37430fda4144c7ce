/*
 * Decides whether dynamic theming can run on this device by probing installed packages, a
 * system-only helper package's metadata and the security patch string. Each detection result is
 * computed by a VendorDetector initializer, chosen by a numeric mode, and held in its own Lazy
 * delegate that the getters read. The constructor reads the privileged, isOneUi and vendor results
 * at once to fill ready.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.List;
import kotlin.Lazy;

public final class DynThemeSupport {
    public final SharedPrefsFactory config;
    public final Context context;
    public final boolean ready;

    public final Lazy vendor$delegate;
    public final Lazy helper$delegate;
    public final Lazy privileged$delegate;
    public final Lazy launcherPackage;
    public final Lazy enabled$delegate;
    public final Lazy oneUi$delegate;
    public final Lazy compatible$delegate;

    public DynThemeSupport(Context context, SharedPrefsFactory config) {
        this.context = context;
        this.config = config;

        // The second argument selects which value the initializer computes
        VendorDetector vendorInit = new VendorDetector(this, 5);
        this.vendor$delegate = ComposeRuntimeKt.lazy(vendorInit);

        VendorDetector helperInit = new VendorDetector(this, 6);
        this.helper$delegate = ComposeRuntimeKt.lazy(helperInit);

        VendorDetector privInit = new VendorDetector(this, 0);
        this.privileged$delegate = ComposeRuntimeKt.lazy(privInit);

        VendorDetector sdkInit = new VendorDetector(this, 3);
        this.launcherPackage = ComposeRuntimeKt.lazy(sdkInit);

        VendorDetector enInit = new VendorDetector(this, 4);
        this.enabled$delegate = ComposeRuntimeKt.lazy(enInit);

        VendorDetector oneUiInit = new VendorDetector(this, 1);
        this.oneUi$delegate = ComposeRuntimeKt.lazy(oneUiInit);

        VendorDetector compatInit = new VendorDetector(this, 2);
        this.compatible$delegate = ComposeRuntimeKt.lazy(compatInit);

        // ready is true only when isPrivileged and isOneUi both hold and the vendor is not
        // OsType.Samsung. This follows because supportsThemeOverlay rejects the privileged
        // OsType.Samsung case, and ready already requires isPrivileged.
        this.ready = this.isPrivileged() && this.supportsThemeOverlay();
    }

    /**
     * Any package the package manager can resolve counts as installed; a NameNotFoundException
     * means it is absent.
     */
    public final boolean isPackageInstalled(String pkg) {
        try {
            this.context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final Bundle getPrivilegedMetadata() {
        try {
            // 1048704 = GET_META_DATA | MATCH_SYSTEM_ONLY
            ApplicationInfo info = this.context.getPackageManager()
                .getPackageInfo("dev.meldabex.dyntheme.privileged.sys", 1048704).applicationInfo;
            Bundle meta = info.metaData;
            // A missing version key makes getInt return 0, so metadata without a version of at
            // least 1 yields null, the same as an absent package.
            if (meta != null && meta.getInt("dev.meldabex.dyntheme.privileged.sys.metadata_version") >= 1) {
                return info.metaData;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final boolean isSecurityPatchRecent() {
        String patch = Build.VERSION.SECURITY_PATCH;
        boolean result = false;

        if (patch == null || patch.length() == 0) {
            return false;
        }

        List parts = StringSplitter.split(patch, new char[]{'-'}, 0, 6);
        // Three parts are required. For example, parts 2023, 05 and 05 give year 2023 and month 5
        // and so true, while a first part of 2021 gives false whatever the month.
        if (parts.size() != 3) {
            return false;
        }

        try {
            int year = Integer.parseInt((String) parts.get(0));
            int month = Integer.parseInt((String) parts.get(1));
            // The month test only rejects values below 1, so any year from 2022 on with a positive
            // month passes.
            result = year >= 2022 && month >= 1;
            return result;
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            return result;
        }
    }

    public final boolean isConfigured() {
        return this.config.isConfigured();
    }

    public final boolean getEnabled() {
        return ((Boolean) this.enabled$delegate.getValue()).booleanValue();
    }

    public final boolean isSamsungPrivileged() {
        return this.getVendor() == OsType.Samsung && this.isPrivileged();
    }

    public final boolean isOneUi() {
        return ((Boolean) this.oneUi$delegate.getValue()).booleanValue();
    }

    public final OverlayLookup getHelper() {
        return (OverlayLookup) this.helper$delegate.getValue();
    }

    public final boolean isPrivileged() {
        return ((Boolean) this.privileged$delegate.getValue()).booleanValue();
    }

    public final boolean isCompatible() {
        return ((Boolean) this.compatible$delegate.getValue()).booleanValue();
    }

    public final OsType getVendor() {
        return (OsType) this.vendor$delegate.getValue();
    }

    public final boolean supportsThemeOverlay() {
        return this.isOneUi() && !this.isSamsungPrivileged();
    }

    /**
     * Unlike getPrivilegedMetadata, this checks only that the package is present among system
     * packages, with no metadata version test.
     */
    public final boolean isPrivilegedAppInstalled() {
        try {
            // 1048576 = MATCH_SYSTEM_ONLY
            this.context.getPackageManager()
                .getPackageInfo("dev.meldabex.dyntheme.privileged.sys", 1048576);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
