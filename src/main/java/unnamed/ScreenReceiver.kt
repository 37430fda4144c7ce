/*
 * Passes every received intent to a coroutine launched in the service's lifecycle scope, so the
 * handling may suspend and is cancelled with that scope. onReceive returns before the handling
 * runs.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The theme service's receiver of wallpaper change, screen off, configuration change and shutdown
 * broadcasts: each one is handled by ThemeServiceBase.onBroadcastReceived in the service's
 * lifecycle scope.
 */
class ScreenReceiver(
    private val service: ThemeServiceBase,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        service.lifecycleScope.launch { service.onBroadcastReceived(intent) }
    }
}
