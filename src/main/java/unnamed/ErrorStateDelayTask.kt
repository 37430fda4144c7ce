/*
 * After a 15-second delay, takes the main view model out of dark mode and sets its load status to
 * Error.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainActivity
import dev.meldabex.dyntheme.ui.main.MainViewModel

import java.util.Objects

class ErrorStateDelayTask(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        // Throws NullPointerException before any waiting if the activity has no service helper.
        Objects.requireNonNull(activity.serviceHelper)
        CoroutineUtils.delay(15000L)
        val stateCode = MainActivity.stateCode
        val model: MainViewModel = activity.mainViewModel
        model.setDarkMode(false)
        model.selectOption(LoadStatus.Error)
    }
}
