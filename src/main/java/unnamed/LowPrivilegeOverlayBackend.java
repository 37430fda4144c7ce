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
import kotlin.collections.EmptyList;

/**
 * Writes only to Settings.System and Settings.Secure. Most overlay operations do nothing, and
 * overlay lists and maps are always empty.
 */
public final class LowPrivilegeOverlayBackend extends PrivilegedServiceStub {

    public final Context context;

    public LowPrivilegeOverlayBackend(Context appCtx) {
        this.context = appCtx;
    }

    @Override
    public final void onUserChanged(String packageName, UserHandle user) {}

    @Override
    public final boolean putSystemString(String name, String value) {
        return Settings.System.putString(context.getContentResolver(), name, value);
    }

    @Override
    public final OverlayInfo getOverlayInfo(OverlayIdentifier id, UserHandle user) {
        // The first resource dir named "/data/resource-cache/<package>-<overlay>-" that ends in
        // ".frro" counts as an applied overlay.
        String best = null;
        for (String dir : AndroidUtils.getResourceDirs(context.getApplicationInfo())) {
            if (dir.startsWith("/data/resource-cache/" + id.getPackageName()
                    + "-" + id.getOverlayName() + "-") && dir.endsWith(".frro")) {
                best = dir;
                break;
            }
        }
        // A match is reported as enabled, targeting "android", with priority Integer.MAX_VALUE. No
        // match returns null.
        if (best != null) {
            return new OverlayInfo(id.getPackageName(), id.getOverlayName(), "android", null, null,
                    best, OverlayInfo.STATE_ENABLED, AndroidUtils.getUserId(user), Integer.MAX_VALUE, false, true);
        }
        return null;
    }

    @Override
    public final void commitOverlayTransaction(OverlayManagerTransaction transaction) {
        // The transaction is not applied. The error is only logged and not thrown, so callers see
        // no failure.
        UnsupportedOperationException error = new UnsupportedOperationException("commitOverlayTransaction not supported by low-privilege backend");
        AndroidUtils.log(AndroidUtils.getLogTag(this), Log.ERROR, "", error);
    }

    @Override
    public final void commit() {}

    @Override
    public final boolean putSecureString(String name, String value) {
        return Settings.Secure.putString(context.getContentResolver(), name, value);
    }

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void restartService() {}

    @Override
    public final void onPackageChanged(String action, String packageName) {}

    @Override
    public final void onListenerChanged(OverlayTransactionParcel parcel) {}

    @Override
    public final void setWallpaperColors(int[] colors) {
        // {-16777216, 255} is stored as "[-16777216, 255]", and both color keys get the same
        // string.
        if (colors != null) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (int color : colors) {
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(color);
            }
            String joined = "[" + builder + "]";
            putSystemString("wallpapertheme_color", joined);
            putSystemString("wallpapertheme_color_for_g", joined);
            putSystemString("wallpapertheme_color_isgray", "0");
            putSystemString("wallpapertheme_state", "1");
        } else {
            putSystemString("wallpapertheme_color", "");
            putSystemString("wallpapertheme_color_for_g", "");
            putSystemString("wallpapertheme_state", "1");
        }
    }

    @Override
    public final List getOverlays() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final void refreshTheme() {}

    @Override
    public final void onFileOpened(String name, ParcelFileDescriptor descriptor) {}

    @Override
    public final Map getUserMap(int userId) {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void initialize() {}

    @Override
    public final void enableAll() {}

    @Override
    public final void registerCallback(OverlayCallback callback) {}

    @Override
    public final void reset() {}
}
