/*
 * Mirrors navigation into the activity title, firing on each destination change.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Gives the activity the label of each destination it navigates to as its title. */
class MainDestinationListener(private val activity: Activity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A destination with no label leaves the previous title in place.
        destination.label?.let { activity.title = it }
    }
}
