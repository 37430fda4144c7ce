/*
 * Implements StateSource. The constructor looks up the platform accessibility service from the
 * given Context.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateChecker implements StateSource {
    public AccessibilityStateChecker(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }
}
