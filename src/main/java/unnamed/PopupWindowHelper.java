/*
 * Shows a popup below an anchor view using the PopupWindow showAsDropDown overload that takes
 * offsets and a gravity.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int offsetLeft, int offsetTop, int gravity) {
        popupWindow.showAsDropDown(anchor, offsetLeft, offsetTop, gravity);
    }
}
