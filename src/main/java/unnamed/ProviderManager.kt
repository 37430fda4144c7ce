/*
 * Keeps one privileged provider bound for a service and hands its Theme to callers that wait for
 * it. bindProvider builds the provider for the configured ModeEnum and installs it, and
 * ensureBinding launches that bind at most once a minute unless forced. activeLock guards
 * privileged and privilegedService. runOnDispatcher blocks on activeCond on an IO thread until
 * privilegedService is set or the timeout ends, and returns a Result. postStatusNotification turns
 * the last bindState into an error notification.
 */
package unnamed

import kotlin.Result
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.ui.main.MainActivity
import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProviderManager(
    val service: Service,
    val dynTheme: DynamicThemeSettings,
    val notifMgr: NotificationHelper,
    val startForeground: DynThemeSupport,
    val onboardingStore: AuthTokenProvider,
    val batchQueue: PortManager,
    val prefs: WallpaperHelper,
) : ServiceHolder {
    /**
     * The service is cast on every read, so a service that is not a ServiceBase throws
     * ClassCastException here.
     */
    val lifecycleScope get() = (service as ServiceBase).lifecycleScope

    /**
     * bindProvider swaps this under activeLock, while retryBind reads it without the lock.
     */
    @Volatile
    var privileged: ProfileActions? = null

    /**
     * Guards privileged and privilegedService together; runOnDispatcher waits on activeCond while
     * holding it.
     */
    override val activeLock = ReentrantLock()
    val activeCond = activeLock.newCondition()
    @Volatile
    override var privilegedService: Theme? = null
    var connectionListener: (() -> kotlin.Unit)? = null
    var onButtonLongClick: Job? = null
    val cbHost = CallbackHost()
    var serviceDead = false

    /**
     * Waits up to 3 s (3_000_000_000 ns) after a forced ensureBinding; a missing provider or any
     * exception becomes a failure and so returns false.
     */
    suspend fun awaitPrivilegedReady(): Boolean {
        return runOnDispatcher(3_000_000_000L, true) {
            true
        }.getOrDefault(false)
    }

    /**
     * Starts at -60000 so the first unforced call passes: at uptime 5000 ms, 5000 - (-60000) =
     * 65000, which is not below 60000.
     */
    @Volatile
    var throttle = -1 * 60 * 1000L

    /** The state the ADB connector's handlers recorded last (ManagerAction); -1 before any. */
    var bindState = -1

    /**
     * Unforced calls within 60 s of the last accepted one return early. Forced calls always pass
     * and reset the timer, but a stored job still blocks a new launch.
     */
    fun ensureBinding(force: Boolean) {
        val now = SystemClock.uptimeMillis()
        if (!force && (now - throttle) < 60_000L) return

        throttle = now

        if (onButtonLongClick != null) return
        onButtonLongClick = lifecycleScope.launch {
            bindProvider(false)
        }
    }

    companion object {
        @JvmStatic
        fun postStatusNotification(manager: ProviderManager) {
            // Both cases post under id 200, so each replaces the other; other bindState values,
            // including the initial -1, post nothing.
            when (manager.bindState) {
                0 -> {
                    val notifMgr = manager.notifMgr
                    val mode = notifMgr.modeSource.getServicePrivilegedMode()
                    val builder = Notification.Builder(notifMgr.context, "theme_service__errors")
                    // In ADB mode a tap opens developer options, passing the toggle_adb_wireless
                    // key both as a plain extra and inside the show_fragment_args bundle.
                    val intent = if (mode == ModeEnum.ADB) {
                        Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS").apply {
                            putExtra(":settings:fragment_args_key", "toggle_adb_wireless")
                            val bundle = Bundle()
                            bundle.putString(":settings:fragment_args_key", "toggle_adb_wireless")
                            putExtra(":settings:show_fragment_args", bundle)
                        }
                    } else {
                        Intent(notifMgr.context, MainActivity::class.java)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val contentIntent = DbUtil.activityPendingIntent(intent, notifMgr.context, 200)
                    val retryIntent = ServiceIntents.actionIntent(notifMgr.context, 1)
                    builder.addAction(
                        Notification.Action.Builder(
                            null,
                            notifMgr.context.getString(R.string.service_error_priv_fail_action_retry),
                            retryIntent
                        ).build()
                    )
                    builder.setContentTitle(notifMgr.context.getString(R.string.service_error_priv_fail))
                    builder.setContentText(notifMgr.context.getString(mode.errorDescriptionRes()))
                    builder.setContentIntent(contentIntent)
                    builder.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled)
                    // Later posts under id 200 update the notification without alerting again.
                    builder.setOnlyAlertOnce(true)
                    notifMgr.notificationManager.notify(200, builder.build())
                }
                1 -> {
                    val notifMgr = manager.notifMgr
                    val builder = Notification.Builder(notifMgr.context, "theme_service__errors")
                    val intent = Intent(notifMgr.context, OnboardingActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("requestCode", 100)
                    val contentIntent = DbUtil.activityPendingIntent(intent, notifMgr.context, 200)
                    builder.setContentTitle(notifMgr.context.getString(R.string.service_error_adb_repair))
                    builder.setContentText(notifMgr.context.getString(R.string.service_error_adb_repair_desc))
                    builder.setContentIntent(contentIntent)
                    builder.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled)
                    builder.setOnlyAlertOnce(true)
                    notifMgr.notificationManager.notify(200, builder.build())
                }
            }
        }

        /**
         * Waits up to 10 s with an unforced ensureBinding, so the one-minute throttle applies.
         */
        @JvmStatic
        suspend fun <T> runWithTimeout(
            manager: ProviderManager,
            block: suspend (Theme) -> T
        ): Result<T> = manager.runOnDispatcher(10_000_000_000L, false, block)
    }

    /** The bound provider's work with the default ten-second wait (runWithTimeout). */
    suspend fun <T> runWithProvider(block: suspend (Theme) -> T): Result<T> = runWithTimeout(this, block)

    /**
     * A new provider is built for the current mode on every call, even when the early return then
     * discards it.
     */
    suspend fun bindProvider(forceRebind: Boolean) {
        val enteredBlock = PrivilegedServiceConnection(this)
        val ellipse = when (dynTheme.getServicePrivilegedMode()) {
            ModeEnum.SHIZUKU -> ShizukuBinder(service, enteredBlock, notifMgr)
            ModeEnum.ADB -> AdbConnector(
                service, enteredBlock, lifecycleScope, batchQueue, prefs,
                ManagerAction(this, 0), ManagerAction(this, 1), ManagerAction(this, 2),
            )
            ModeEnum.ROOT -> RootProvider(service, enteredBlock, onboardingStore, dynTheme)
            ModeEnum.UNPRIV -> WirelessProvider(service, enteredBlock, startForeground)
            ModeEnum.SYSTEM -> SystemServiceProvider(service, enteredBlock, startForeground)
        }
        enteredBlock.component = ellipse

        val old = privileged
        // Unforced calls keep a provider of the same class: an installed RootProvider with the
        // mode still ROOT returns here. With no old provider, null matches no class, so binding
        // proceeds.
        if (!forceRebind && old?.javaClass == ellipse.javaClass) return

        DebugKeys.put("service.privileged.provider", dynTheme.getServicePrivilegedMode().toString())
        // Both fields change in one lock hold, so a waiter sees either the old pair or the new
        // provider with no Theme yet.
        activeLock.withLock {
            privilegedService = null

            privileged = ellipse
        }

        ellipse.resolve()

        try {
            // The old provider gets onExport only when the class changes and onEdit in every case;
            // an Exception from either is ignored.
            if (old?.javaClass != ellipse.javaClass) old?.onExport()
            old?.onEdit()
        } catch (ignored: Exception) {}
    }

    /**
     * The forced ensureBinding resets the throttle but launches bindProvider(false) only when no
     * bind job is stored.
     */
    fun retryBind(recreate: Boolean) {
        notifMgr.notificationManager.cancel(200)
        ensureBinding(true)

        val w = privileged
        w?.onUpdate()

        // Rebind with new provider on request
        if (w == null || recreate) {
            DbUtil.log("PS/Manager", 4, "Retry bind with new provider", null)
            lifecycleScope.launch { bindProvider(true) }
        } else {
            DbUtil.log("PS/Manager", 4, "Retry bind with connection request", null)
            w.onDelete()
        }
    }

    /**
     * Uses Dispatchers.IO because awaitNanos blocks the thread. There is a single wait, so a null
     * privilegedService after awaitNanos makes checkNotNull throw. That exception, like any from
     * ensureBinding or block, becomes a failed Result.
     */
    suspend fun <T> runOnDispatcher(
        timeout: Long, fallback: Boolean,
        block: suspend (Theme) -> T
    ): Result<T> {
        return withContext(Dispatchers.IO) {
            runCatching {
                ensureBinding(fallback)
                // Wait for a bound provider, timeout is in nanoseconds
                val provider = activeLock.withLock {
                    if (privilegedService == null) activeCond.awaitNanos(timeout)
                    privilegedService
                }
                block(checkNotNull(provider))
            }
        }
    }
}
