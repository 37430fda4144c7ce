/*
 * A stateless singleton, created once in the static initializer, that turns off force-dark for a
 * given view by calling setForceDarkAllowed(false).
 */
package unnamed;

import android.view.View;

public final class ForceDarkDisabler {
    public static final ForceDarkDisabler INSTANCE;

    public final void disableForceDark(View $this$disableForceDark) {
        $this$disableForceDark.setForceDarkAllowed(false);
    }

    static {
        final ForceDarkDisabler $this$apply = new ForceDarkDisabler();
        INSTANCE = $this$apply;
    }
}
