/*
 * Overlay and settings backend that works through the app's own Context, not a privileged service.
 * Setting writes go straight to the System and Secure settings providers. Overlay lookup scans the
 * app's own resource directories for matching .frro paths, and the color commit is built on
 * setSystemSetting. Most other operations are empty, transactions are logged as unsupported, and
 * the listing calls return empty collections.
 */
package unnamed;

import android.content.Context;
import android.content.om.OverlayIdentifier;
import android.content.om.OverlayInfo;
import android.content.om.OverlayManagerTransaction;
import android.os.ParcelFileDescriptor;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class LowPrivilegeOverlayBackend extends PrivilegedServiceStub {

    public final Context context;

    public LowPrivilegeOverlayBackend(Context appCtx) {
        this.context = appCtx;
    }

    @Override
    public final void setOverlayEnabledExclusiveInCategory(String packageName, UserHandle user) {}

    @Override
    public final boolean setSystemSetting(String name, String value) {
        // Returns the provider's own success flag; commitSamsungColors below ignores it.
        return Settings.System.putString(context.getContentResolver(), name, value);
    }

    @Override
    public final OverlayInfo getOverlayInfo(OverlayIdentifier id, UserHandle user) {
        String best = null;
        // A null resourceDirs array is treated as empty, and the lookup then returns null.
        for (String dir : Objects.requireNonNullElse(context.getApplicationInfo().resourceDirs, new String[0])) {
            // The first path matching both prefix and suffix wins. For example, package p and
            // overlay o match /data/resource-cache/p-o-1.frro but not
            // /data/resource-cache/p-o.frro, which lacks the trailing dash.
            if (dir.startsWith("/data/resource-cache/" + id.getPackageName()
                    + "-" + id.getOverlayName() + "-") && dir.endsWith(".frro")) {
                best = dir;
                break;
            }
        }
        if (best != null) {
            // A found path is reported as an enabled overlay for the user id derived from the
            // handle.
            return new OverlayInfo(id.getPackageName(), id.getOverlayName(), "android", null, null,
                    best, OverlayInfo.STATE_ENABLED, DbUtil.userIdOf(user), Integer.MAX_VALUE, false, true);
        }
        return null;
    }

    @Override
    public final void commitOverlayTransaction(OverlayManagerTransaction transaction) {
        // The error is logged, not thrown, so callers carry on as if the commit returned normally.
        UnsupportedOperationException error = new UnsupportedOperationException("commitOverlayTransaction not supported by low-privilege backend");
        DbUtil.log(DbUtil.tagOf(this), Log.ERROR, "", error);
    }

    @Override
    public final void setupUnpriv() {}

    @Override
    public final boolean setSecureSetting(String name, String value) {
        return Settings.Secure.putString(context.getContentResolver(), name, value);
    }

    @Override
    public final void requestReapply(boolean enabled) {}

    @Override
    public final void commit() {}

    @Override
    public final void setBootanimProp(String action, String packageName) {}

    @Override
    public final void setOverlayConfig(OverlayTransactionParcel parcel) {}

    @Override
    public final void commitSamsungColors(int[] colors) {
        if (colors != null) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (int color : colors) {
                // The separator goes before every element except the first, so {1, 2, 3} becomes
                // "[1, 2, 3]" and an empty array becomes "[]".
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(color);
            }
            String joined = "[" + builder + "]";
            setSystemSetting("wallpapertheme_color", joined);
            setSystemSetting("wallpapertheme_color_for_g", joined);
            setSystemSetting("wallpapertheme_color_isgray", "0");
            setSystemSetting("wallpapertheme_state", "1");
        } else {
            // A null array blanks both color keys and leaves the gray flag as it was; the state
            // key is set to "1" on both paths.
            setSystemSetting("wallpapertheme_color", "");
            setSystemSetting("wallpapertheme_color_for_g", "");
            setSystemSetting("wallpapertheme_state", "1");
        }
    }

    @Override
    public final List getOverlayTransactions() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void rebootDevice() {}

    @Override
    public final void writeReportFile(String name, ParcelFileDescriptor descriptor) {}

    @Override
    public final Map getAllOverlays(int userId) {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void initialize() {}

    @Override
    public final void enableAll() {}

    @Override
    public final void registerCallback(ServiceCallback callback) {}

    @Override
    public final void reset() {}
}
