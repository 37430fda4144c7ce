/*
 * Declares no calls, only the binder interface token, so an implementation needs nothing beyond
 * asBinder.
 */
package unnamed;

import android.os.IInterface;

/**
 * A client's callback given to the theme service (dev.meldabex.dyntheme.service.IThemeClientCallback);
 * the service keeps it (ThemeServiceBase.callback) and calls nothing on it.
 */
public interface ThemeClientCallback extends IInterface {
    /**
     * The token that a binder transaction for this interface carries.
     */
    String DESCRIPTOR = "dev.meldabex.dyntheme.service.IThemeClientCallback";
}
