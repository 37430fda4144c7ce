/*
 * Static pass-throughs that read and write an AccessibilityEvent's content-change-type bit mask by
 * calling the event's own accessors.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEventHelper {

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }

    public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
        event.setContentChangeTypes(changeTypes);
    }
}
