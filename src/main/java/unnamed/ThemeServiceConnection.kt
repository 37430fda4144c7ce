/*
 * Client side of the theme service: starts it in the foreground, optionally binds to it, and runs
 * calls against the bound service through withIoContext on the primary dispatcher. The Samsung
 * check, reload and status calls rethrow cancellation and log any other exception before returning
 * a fallback. reloadService also stops and unbinds the service once it is disabled. Binder
 * callbacks hand their work to coroutines on scope, and unbind runs under connectionLock.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import dev.meldabex.app.arch.ProcessLifecycleEvents
import dev.meldabex.dyntheme.service.ThemeService

import rikka.shizuku.Shizuku

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function2

class ThemeServiceConnection(
    private val appContext: Context,
    internal val prefs: DynamicThemeSettings,
    internal val stateFlow: LicenseChecker,
    internal val serviceClient: ColorPicker,
    events: ProcessLifecycleEvents,
) : ServiceConnection, Shizuku.OnRequestPermissionResultListener {
    /**
     * The init task and both binder callbacks launch on this scope, which runs on the primary
     * dispatcher.
     */
    @JvmField internal val scope = with(DbUtil.baseContext()) { CoroutineUtils.createScope(this, StoreKeys.primaryDispatcher) }
    /**
     * Guards reloadJob during unbind; connectionChanged is a condition on this lock, so any waiter
     * must hold connectionLock.
     */
    internal val connectionLock = ReentrantLock()
    internal val connectionChanged = connectionLock.newCondition()
    /**
     * The same explicit intent starts, binds and stops the service, so stopService targets what
     * startForegroundService launched.
     */
    internal val serviceIntent = Intent(appContext, ThemeService::class.java)
    internal val connectionCallback = ServiceConnectionCallback(this)

    internal var reloadJob: BoundService? = null
    @JvmField internal var serviceRunning = false
    private val reloadGate = Signal()

    /** A settings change waits for a reload (the main screen sets it; a reload that changed the theme clears it). */
    @JvmField var refreshPending = false

    /** Unit after each reload that changed the applied theme (the main screen's reload notice). */
    @JvmField val stateUpdates: kotlinx.coroutines.flow.Flow<kotlin.Unit> = reloadGate

    /**
     * Requires both the settings switch and the current license value; it is read fresh each time,
     * so it can change between calls.
     */
    private val isEnabled: Boolean
        get() = prefs.isServiceEnable() && stateFlow.licensed.value

    init {
        // Starts the cohort task on scope as soon as the connection is constructed.
        CoroutineBuilders.launch(scope, null, 0, ThemeServiceConnectionCohort(this, null), 3)
        // Destroy and pause events each get their own LifecycleEventHandler, told apart by the 0
        // or 1 argument.
        DbUtil.collectIn(events.destroyEvents, DbUtil.baseContext(), LifecycleEventHandler(this, 0) as SuspendAction)
        DbUtil.collectIn(events.pauseEvents, DbUtil.baseContext(), LifecycleEventHandler(this, 1) as SuspendAction)
    }

    fun startIfNeeded() {
        // Binding is optional; startAndBind handles it.
        if (isEnabled) {
            startAndBind()
        }
    }

    /**
     * Returns false on any failure except cancellation, which is rethrown so coroutine
     * cancellation still propagates.
     */
    suspend fun verifySamsungState(): Boolean {
        return try {
            withIoContext(CheckSamsungStateOperator(null)) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("Failed to verify Samsung state", e)
            false
        }
    }

    /**
     * Wraps block in a BinderReconnectContinuation tied to this connection and runs it on the
     * primary dispatcher; the result is untyped, so each caller casts it.
     */
    suspend fun withIoContext(block: suspend (BoundService) -> Any?): Any? {
        return CoroutineBuilders.withContext(StoreKeys.primaryDispatcher, BinderReconnectContinuation(this, block, null))
    }

    /**
     * The service is started even when binding is off, so it can run without this client bound.
     */
    fun startAndBind() {
        // Start the service in the foreground
        appContext.startForegroundService(serviceIntent)

        // Bind to the service if enabled
        if (prefs.isBindingEnabled()) {
            // This object receives the connect and disconnect callbacks; BIND_AUTO_CREATE creates
            // the service if needed, and the other two flags raise its priority relative to this
            // client.
            appContext.bindService(
                serviceIntent,
                this,
                Context.BIND_ABOVE_CLIENT or Context.BIND_IMPORTANT or Context.BIND_AUTO_CREATE,
            )
        }
    }

    /**
     * Logs start and end events around the reload call; a failed call returns RefreshResult.Error
     * early, so no end event is logged for it.
     */
    suspend fun reloadService(restart: Boolean): RefreshResult {
        val d = EventHubs.current()
        d.captureEvent(LogEvent().apply {
            message = "Reload start"
            category = "service.client"
        })

        if (isEnabled) {
            // Try starting the service incase it's not running yet.
            startIfNeeded()
        }

        // Then reload
        val index = try {
            (withIoContext(ReloadOperator(restart, null)) as Number).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("Failed to call service reload", e)
            return RefreshResult.Error
        }
        // The integer is used as an ordinal, so 0 selects the first declared RefreshResult.
        val result = RefreshResult.values()[index]
        // Only results flagged needsRefresh clear the cached client state and mark the service as
        // not running before the gate fires.
        if (result.needsRefresh) {
            serviceClient.state.set(null)
            serviceRunning = false

            // isEnabled is read again after the reload, so a reload made after turning the service
            // off ends by unbinding and stopping it.
            if (!isEnabled) {
                // Unbind from service if disabled
                unbind()

                // Stop service entirely if disabled
                appContext.stopService(serviceIntent)
            }

            refreshPending = false
            // Wakes collectors of stateUpdates, which is backed by reloadGate.
            reloadGate.send()
        }

        EventHubs.current().captureEvent(LogEvent().apply {
            message = "Reload end"
            category = "service.client"
        })

        return result
    }

    /**
     * Falls back to NotRunning on any failure except cancellation, which is rethrown.
     */
    suspend fun getServiceStatus(): ServiceStatus {
        return try {
            withIoContext(StatusOperator(null)) as ServiceStatus
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("Failed to get service status", e)
            ServiceStatus.NotRunning
        }
    }

    private fun logError(what: String, e: Exception) {
        DbUtil.log(DbUtil.tag(this), Log.ERROR, what, e)
    }

    override fun onRequestPermissionResult(requestCode: Int, result: Int) {
        // The listener is removed first, so it handles only this one permission result;
        // startAndBind runs whatever the result value is.
        Shizuku.removeRequestPermissionResultListener(this)

        startAndBind()
    }

    fun unbind() {
        connectionLock.withLock {
            // Only unbinds when reloadJob is set, and reloadJob is cleared even when unbindService
            // rejects the call.
            if (reloadJob != null) {
                try {
                    appContext.unbindService(this)
                } catch (e: IllegalArgumentException) {
                    // Not bound; ignore
                }
                reloadJob = null
            }
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        // Android delivers this callback on the main thread; the handling moves into a coroutine
        // on scope.
        CoroutineBuilders.launch(scope, null, 0, ServiceConnectedTask(this, binder, null), 3)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Disconnection is likewise handled in a coroutine on scope rather than inline.
        CoroutineBuilders.launch(scope, null, 0, ServiceDisconnectedTask(this, null), 3)
    }
}
