/*
 * Suspend lambda that takes a Theme and yields true only when the wallpapertheme_state system
 * setting is 1 and the host reports both named overlays enabled. invoke and create each build a
 * fresh instance holding the argument in wallpaperColors; invoke then runs invokeSuspend at once.
 */
package unnamed;

import android.provider.Settings;
import kotlin.jvm.functions.Function2;

public final class ThemeCheckContinuation extends SuspendLambdaBase implements Function2 {
    public final WallpaperThemeManager host;
    public Object wallpaperColors;

    public ThemeCheckContinuation(WallpaperThemeManager wallpaperThemeManager, Continuation2 continuation) {
        super(2, continuation);
        this.host = wallpaperThemeManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Theme theme = (Theme) obj;
        Continuation2 continuation = Continuation2.of(obj2);
        ThemeCheckContinuation themeCheckContinuation = new ThemeCheckContinuation(this.host, continuation);
        themeCheckContinuation.wallpaperColors = theme;
        return themeCheckContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any check runs.
        CoroutineUtils.throwOnFailure(obj);
        Theme theme = (Theme) this.wallpaperColors;
        // A missing setting reads as 0, so the answer is false, and short-circuiting then skips
        // the overlay checks.
        return Settings.System.getInt(this.host.service.getContentResolver(), "wallpapertheme_state", 0) == 1 && this.host.isOverlayEnabled(theme, "SemWT_android") && this.host.isOverlayEnabled(theme, "SemWT_MonetPalette");
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ThemeCheckContinuation themeCheckContinuation = new ThemeCheckContinuation(this.host, continuation);
        themeCheckContinuation.wallpaperColors = obj;
        return themeCheckContinuation;
    }
}
