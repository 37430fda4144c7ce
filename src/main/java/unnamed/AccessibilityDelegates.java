/*
 * Static forwarders that hand a view and its arguments straight to a View.AccessibilityDelegate
 * and return whatever that delegate returns. No state is kept between calls.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegates {

	public static AccessibilityNodeProvider getNodeProvider(View.AccessibilityDelegate accessibilityDelegate, View view) {
		return accessibilityDelegate.getAccessibilityNodeProvider(view);
	}

	public static boolean performAction(View.AccessibilityDelegate accessibilityDelegate, View view, int action, Bundle arguments) {
		return accessibilityDelegate.performAccessibilityAction(view, action, arguments);
	}
}
