/*
 * Lets callers obtain the tracker through one function instead of calling androidx.window
 * directly.
 */
package unnamed

import android.app.Activity
import androidx.window.layout.WindowInfoTracker

/** The window-layout tracker of an activity (androidx.window's WindowInfoTracker). */
object WindowTrackerFactory {
    fun create(activity: Activity): WindowInfoTracker = WindowInfoTracker.getOrCreate(activity)
}
