/*
 * Suspend lambda, run with a Theme, that records how that theme should be refreshed for one
 * package. create binds the Theme as request on a fresh copy, and invoke creates and runs that
 * copy in one step. invokeSuspend finishes without suspending. In privileged mode it asks the
 * theme to reapply and clears its overlay config; otherwise it stores an OverlayTransactionParcel
 * holding a revert transaction for the package.
 */
package unnamed;

import android.content.om.OverlayManagerTransaction;

import java.util.Collections;
import kotlin.jvm.functions.Function2;

public final class QueryThemeAction extends SuspendLambdaBase implements Function2 {
    public final String packageName;
    public Object request;
    public final ThemeServiceBase owner;

    public QueryThemeAction(ThemeServiceBase themeServiceBase, String packageName, Continuation2 completion) {
        super(2, completion);
        this.owner = themeServiceBase;
        this.packageName = packageName;
    }

    @Override
    public final Continuation2 create(Object request, Continuation2 completion) {
        QueryThemeAction action = new QueryThemeAction(this.owner, this.packageName, completion);
        action.request = request;
        return action;
    }

    @Override
    public final Object invoke(Object theme, Object continuation) {
        return ((QueryThemeAction) this.create(((Theme) theme), (Continuation2.of(continuation)))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is thrown before the theme is touched.
        CoroutineUtils.throwOnFailure(result);
        Theme theme = (Theme) this.request;
        if (this.owner.getDynamicThemeSettings().isPrivilegedModeAvailable()) {
            this.owner.getWallpaperThemeManager();
            theme.requestReapply(true);
            theme.setOverlayConfig(null);
            return Unit.INSTANCE;
        }
        OverlayManagerTransaction revert = ThemeRefreshFunctionsKt.revertOverlays(this.owner, this.packageName);
        OverlayTransactionParcel transaction = new OverlayTransactionParcel();
        transaction.transaction = revert;
        // The overlays map, keyed "theme_customization_overlay_packages" with a null value, is
        // attached only when the dynamic settings report the theme unavailable; otherwise it stays
        // null.
        transaction.overlays = !this.owner.getDynamicThemeSettings().isThemeAvailable() ? Collections.singletonMap("theme_customization_overlay_packages", null) : null;
        theme.setOverlayConfig(transaction);
        return Unit.INSTANCE;
    }
}
