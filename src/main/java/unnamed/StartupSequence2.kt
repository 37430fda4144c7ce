/*
 * After a 200 ms delay, launches the first-launch and request-code actions as separate, unawaited
 * coroutines in the activity's lifecycle scope, and clears the startup-pending flag between the
 * two checks.
 */
package unnamed

import kotlin.Unit
import androidx.lifecycle.lifecycleScope
import dev.meldabex.dyntheme.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun StartupSequence2(activity: MainActivity): Unit {
    delay(200L)
    if (activity.mainViewModel.isFirstLaunch.value as Boolean) {
        activity.lifecycleScope.launch {
            FirstLaunchAction(
                activity
            )
        }
    }
    activity.mainViewModel.setStartupPending(
        false
    )
    // A null intent, or a missing extra that yields the default -1, skips this branch.
    if (activity.intent?.getIntExtra(
            "requestCode", -1
        ) == 100
    ) {
        activity.lifecycleScope.launch {
            RequestCodeAction(
                activity
            )
        }
    }
}
