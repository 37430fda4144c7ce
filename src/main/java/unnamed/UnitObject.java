/*
 * Holds a shared Unit constant and forwards permission and colour-list look-ups to androidx
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * The Unit value, and the platform look-ups called beside it: a permission check
 * (ContextCompat) and a colour state list from a resource (AppCompatResources).
 */
public final class UnitObject {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitObject() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // AppCompatResources also resolves theme attributes inside colour resources on older
        // platform versions.
        return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
    }
}
