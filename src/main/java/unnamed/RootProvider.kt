/*
 * Starts the privileged service through root. resolve checks for root access on the IO dispatcher;
 * if root is missing it logs a warning and stops. Otherwise it binds the service and hands the
 * returned intent to the service holder. onExport undoes this by stopping and unbinding, but only
 * after an earlier resolve found root. The update, edit and delete callbacks do nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RootProvider(
    context: Context,
    private val connection: ServiceConnection,
    private val serviceHolder: AuthTokenProvider,
    settings: DynamicThemeSettings,
) : ProfileActions {
    /**
     * Built once at construction, so the isSamsung extra reflects the settings at that moment.
     */
    private val serviceIntent = Intent(context, PrivilegedService::class.java).apply {
        putExtra("isSamsung", settings.isSamsungPrivilegedAvailable())
    }
    private var rootGranted = false

    override suspend fun resolve() {
        if (!withContext(Dispatchers.IO) { ShellCheckCoroutine(serviceHolder, null).invoke(this, null) as Boolean }) {
            DbUtil.log(TAG, Log.WARN, "No root access", null)
            return
        }

        rootGranted = true
        // A null result from bindTask ends resolve without reaching the service holder.
        val intent = RootServiceManager.bindTask(
            serviceIntent,
            ContextBase.executor,
            connection,
        ) ?: return

        try {
            ((serviceHolder as LazyProvider).get() as ContextBase).copyTo(intent)
        } catch (e: Exception) {
            DbUtil.log(TAG, Log.ERROR, "Failed to start service", e)
        }
    }

    override fun onExport() {
        if (!rootGranted) return

        RootServiceManager.stopTask(serviceIntent)?.let { intent ->
            ((serviceHolder as LazyProvider).get() as ContextBase).copyTo(intent)
        }
        RootServiceManager.unbind(connection)
    }

    override fun onUpdate() {}

    override fun onEdit() {}

    override fun onDelete() {}

    override fun toString(): String = "Root@${Integer.toHexString(hashCode())}"

    companion object {
        private const val TAG = "PS/RootProvider"
    }
}
