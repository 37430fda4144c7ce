/*
 * Looks up three private fields once, in the static initializer, and makes them accessible so
 * insets code can read them by reflection. available reports whether all three lookups succeeded.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

/**
 * The fields through which a view's root insets are read before View.getRootWindowInsets existed
 * (androidx.core's WindowInsetsCompat.Api21ReflectionHolder): View.mAttachInfo and its
 * mStableInsets and mVisibleInsets. available is false when any of them cannot be found.
 */
public final class AttachInfoFields {
    public static Field attachInfo;
    public static Field stableInsets;
    public static Field visibleInsets;
    public static boolean available;

    static {
        // available becomes true only after all three lookups succeed, so a failure at any step
        // leaves it false even if fields found earlier are already non-null.
        try {
            attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Class<?> attachInfoClass = Class.forName("android.view.View$AttachInfo");
            stableInsets = attachInfoClass.getDeclaredField("mStableInsets");
            stableInsets.setAccessible(true);
            visibleInsets = attachInfoClass.getDeclaredField("mVisibleInsets");
            visibleInsets.setAccessible(true);
            available = true;
        } catch (ReflectiveOperationException e) {
            Log.w("WindowInsetsCompat", "Failed to get visible insets from AttachInfo " + e.getMessage(), e);
        }
    }

    private AttachInfoFields() {
    }
}
