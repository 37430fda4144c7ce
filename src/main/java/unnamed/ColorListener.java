/*
 * Two getters an owner implements: the UserHandle the overlays target, and the device's
 * DynThemeSupport.
 */
package unnamed;

import android.os.UserHandle;

/**
 * What the overlay builders (OverlayUtils, OverlayToggles) read from their owner, the theme service
 * or WallpaperThemeManager: the user the overlays are for and the device's support.
 */
public interface ColorListener {
    UserHandle getUserHandle();

    DynThemeSupport getDeviceInfo();
}
