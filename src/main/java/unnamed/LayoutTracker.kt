/*
 * The first update always triggers a layout because layoutInfo starts null. After that, only info
 * that is not equal() to the stored value does, and the private setter leaves update as the only
 * writer.
 */
package unnamed

import android.view.View
import androidx.window.layout.WindowLayoutInfo

/**
 * The window layout last seen by the main screen (trackNavigationLayout): when it changes, the
 * navigation bar is laid out again for it.
 */
class LayoutTracker {
    var layoutInfo: WindowLayoutInfo? = null
        private set

    fun update(info: WindowLayoutInfo, navBar: View) {
        if (info != layoutInfo) {
            layoutInfo = info
            navBar.requestLayout()
        }
    }
}
