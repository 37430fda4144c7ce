/*
 * A RecyclerView scroll listener whose kind picks its job: kind 1 saves the preferences screen's
 * scroll position and offset when scrolling stops, and kind 0 updates a scrollbar tracker's need
 * flags and thumb geometry on every scroll. Other kinds do nothing in either callback.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.Maxr1998.modernpreferences.PreferencesAdapter

class PreferencesScrollListener(
    val target: Any?,
    // Selects which listener behaviour applies to the target.
    val kind: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        view: RecyclerView,
        newState: Int
    ) {
        when (kind) {
            1 -> {
                if (newState == 0) { // SCROLL_STATE_IDLE
                    val scrollState = (target as PreferencesAdapter).currentScreen
                    val manager = view.layoutManager as LinearLayoutManager
                    val childCount = manager.childCount
                    // Uses the first fully visible item; if none is found, the saved position
                    // becomes -1.
                    val child = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition())
                    val position = if (child == null) -1 else manager.getPosition(child!!)
                    scrollState.scrollPosition = position
                    val holder = view.findViewHolderForAdapterPosition(position)
                    // The saved offset is the item view's top edge, or 0 when no view holder
                    // exists for the position.
                    scrollState.scrollOffset = holder?.itemView?.top ?: 0
                }
            }
        }
    }


    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (kind) {
            0 -> {
                val scroller = target as ScrollbarTracker

                val horizontalOffset = view.computeHorizontalScrollOffset()
                val verticalOffset = view.computeVerticalScrollOffset()
                val verticalRange = scroller.recyclerView.computeVerticalScrollRange()
                val height = scroller.viewHeight
                // A bar is needed only when the content is longer than the view and the view is at
                // least minimumRange tall; the horizontal test is the same but uses width.
                scroller.needVertical = if (verticalRange - height > 0 && height >= scroller.minimumRange) {
                    true
                } else {
                    false
                }
                val horizontalRange = scroller.recyclerView.computeHorizontalScrollRange()
                val width = scroller.viewWidth
                scroller.needHorizontal = if (horizontalRange - width > 0 && width >= scroller.minimumRange) {
                    true
                } else {
                    false
                }
                val verticalVisible = scroller.needVertical
                // With neither bar needed the tracker goes to state 0; otherwise states 0 and 1
                // become 1, and any other state is left as it is.
                if (!verticalVisible && !scroller.needHorizontal) {
                    if (scroller.state != 0) {
                        scroller.setState(0)
                    }
                } else {
                    if (verticalVisible) {
                        // The center maps the middle of the visible window onto the track: height
                        // 1000, range 4000 and offset 1000 give 1000 × 1500 / 4000 = 375, and the
                        // thumb height is min(1000, 1000 × 1000 / 4000) = 250.
                        scroller.verticalThumbCenter = (height * (verticalOffset + height / 2.0f) / verticalRange).toInt()
                        scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.needHorizontal) {
                        scroller.horizontalThumbCenter = (width * (horizontalOffset + width / 2.0f) / horizontalRange).toInt()
                        scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    val currentState = scroller.state
                    if (currentState == 0 || currentState == 1) {
                        scroller.setState(1)
                        return
                    }
                }
            }
        }
    }
}
