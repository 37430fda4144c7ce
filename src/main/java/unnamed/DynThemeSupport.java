package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

public final class DynThemeSupport {
    public final SharedPrefsFactory config;
    public final Context context;
    public final boolean ready;

    public final SyncLazy vendor$delegate;
    public final LazyHolder helper$delegate;
    public final SyncLazy privileged$delegate;
    public final SyncLazy sdkCompatible$delegate;
    public final SyncLazy enabled$delegate;
    public final LazyHolder oneUi$delegate;
    public final LazyHolder compatible$delegate;

    public DynThemeSupport(Context context, SharedPrefsFactory config) {
        this.context = context;
        this.config = config;

        // The second argument selects which value the initializer computes
        LazyInitializer vendorInit = new LazyInitializer(this, 5);
        this.vendor$delegate = new SyncLazy(vendorInit);

        LazyInitializer helperInit = new LazyInitializer(this, 6);
        this.helper$delegate = ComposeRuntimeKt.lazy(helperInit);

        LazyInitializer privInit = new LazyInitializer(this, 0);
        this.privileged$delegate = new SyncLazy(privInit);

        LazyInitializer sdkInit = new LazyInitializer(this, 3);
        this.sdkCompatible$delegate = new SyncLazy(sdkInit);

        LazyInitializer enInit = new LazyInitializer(this, 4);
        this.enabled$delegate = new SyncLazy(enInit);

        LazyInitializer oneUiInit = new LazyInitializer(this, 1);
        this.oneUi$delegate = ComposeRuntimeKt.lazy(oneUiInit);

        LazyInitializer compatInit = new LazyInitializer(this, 2);
        this.compatible$delegate = ComposeRuntimeKt.lazy(compatInit);

        this.ready = this.isPrivileged() && this.supportsThemeOverlay();
    }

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
                .getPackageInfo("dev.example.dyntheme.privileged.sys", 1048704).applicationInfo;
            Bundle meta = info.metaData;
            if (meta != null && meta.getInt("dev.example.dyntheme.privileged.sys.metadata_version") >= 1) {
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

        List parts = StringSplitter.split(patch, new char[]{}, 0, 6);
        if (parts.size() != 3) {
            return false;
        }

        try {
            int year = Integer.parseInt((String) parts.get(0));
            int month = Integer.parseInt((String) parts.get(1));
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

    public final boolean isPrivilegedAppInstalled() {
        try {
            // 1048576 = MATCH_SYSTEM_ONLY
            this.context.getPackageManager()
                .getPackageInfo("dev.example.dyntheme.privileged.sys", 1048576);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
