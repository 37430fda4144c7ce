package unnamed

import kotlin.Unit
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import androidx.lifecycle.LifecycleCoroutineScope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * [ProfileActions] backed by a shell over the daemon or ADB. Binds [PrivilegedService], connects
 * through the daemon first and falls back to ADB, and runs shell blocks one at a time on the
 * cached shell in [shellState].
 */
class AdbConnector(
    val context: Context,
    val serviceConnection: ServiceConnection,
    scope: CoroutineScope,
    val listener: PortManager,
    @JvmField val shellRunner: WallpaperHelper,
    val pairingHandler: PrivilegeModeSource,
    val adbHandler: PrivilegeModeSource,
    val daemonHandler: PrivilegeModeSource,
) : ProfileActions {

    /**
     * The policy is built from the job of the lifecycle scope, so the scope passed in must be a
     * LifecycleCoroutineScopeImpl or this cast throws.
     */
    val retryPolicy = SupervisorJob((scope as LifecycleCoroutineScope).coroutineContext.job)
    /**
     * Launches here run under retryPolicy, so onEdit can cancel them without cancelling the
     * caller's scope.
     */
    val serviceJob: CoroutineScope = scope + retryPolicy

    val serviceIntent = Intent(context, PrivilegedService::class.java)

    companion object {
        private const val TAG = "PS/Provider/ADB"
    }

    /**
     * Null means no shell is connected; runShell suspends until a non-null shell is set.
     */
    var shellState = MutableStateFlow<ContextBase?>(null)

    /** Lets only one connect attempt run at a time. */
    val connectMutex = Mutex()

    /** Serializes whole command blocks against the one shared [shellState] shell. */
    val shellMutex = Mutex()

    init {
        serviceJob.launch {
            // The connect attempt starts as soon as the object is built.
            connectWithFallback()
        }
    }

    override fun onExport() {
        val current = RootServiceManager.stopTask(serviceIntent)

        if (current != null) {
            serviceJob.launch {
                // The stop task runs in the shell like the bind task did, so the service host
                // sees the session as releasing.
                runShell(false) { it.copyTo(current) }
            }
        }

        RootServiceManager.unbind(serviceConnection)
    }

    override fun onUpdate() {
        // no-op
    }

    override fun onDelete() {
        serviceJob.launch {
            swapShell(null)
        }
    }

    override fun onEdit() {
        // Cancelling the policy first stops work launched on serviceJob, then the scope itself is
        // cancelled.
        retryPolicy.cancel(null)
        serviceJob.cancel()
    }

    override suspend fun resolve() {
        val current = RootServiceManager.bindTask(
            serviceIntent,
            ContextBase.executor,
            serviceConnection,
        )

        if (current != null) {
            // The bind task runs on the shell once one is connected; resolve does not wait for it.
            serviceJob.launch(Dispatchers.IO) { runShell(false) { it.copyTo(current) } }
        }
    }

    /**
     * One full connect attempt: daemon first, ADB as fallback. Returns null when another
     * attempt already holds [connectMutex].
     */
    suspend fun connectWithFallback(): Unit? {
        // tryLock does not wait: a second caller returns null right away instead of queueing a
        // duplicate attempt.
        if (!connectMutex.tryLock()) return null
        try {
            // A shell is already cached, so there is nothing to connect.
            if (shellState.value != null) return Unit

            try {
                withContext(Dispatchers.IO) {
                    runDaemonSession()
                }
                return Unit
            } catch (e: DaemonUnavailableException) {
                // Go straight to ADB without logging.
            } catch (e: Exception) {
                DbUtil.log(TAG, 5, "Daemon connect failed, fall back to ADB", e)
            }

            try {
                // Reached only when the daemon path threw; any failure here is routed to the
                // pairing or ADB handler, not rethrown.
                withContext(Dispatchers.IO) { ServerSessionRunner(this@AdbConnector).run() }
            } catch (e: AdbNotPairedException) {
                DbUtil.log(TAG, 5, "ADB not paired", null)
                pairingHandler.handle()
            } catch (e: Exception) {
                DbUtil.log(TAG, 5, "ADB connect failed", e)
                adbHandler.handle()
            }
            return Unit
        } finally {
            // Runs on every return path, including the early return when a shell already exists.
            connectMutex.unlock()
        }
    }

    /** Installs [shell] as the current shell and closes the one it replaces. */
    suspend fun swapShell(shell: ContextBase?): Unit? = shellMutex.withLock {
        // The swap is atomic, so only the caller that replaces a shell closes it, and each shell
        // is closed at most once.
        val previous = shellState.getAndUpdate { shell }
        if (previous != null) {
            previous.close()
            Unit
        } else {
            null
        }
    }

    /**
     * Runs [block] on the cached shell while holding [shellMutex]. On failure a reconnect is
     * launched and, unless [retryOnFailure] is set, the block is tried once more.
     */
    suspend fun runShell(retryOnFailure: Boolean, block: (ContextBase) -> Any?) {
        // Suspends until some shell is installed; the shell is read before the lock, so a swap can
        // happen between this line and the block.
        val current = shellState.filterNotNull().first()

        shellMutex.withLock {
            try {
                block(current)
                return
            } catch (e: IOException) {
                DbUtil.log(DbUtil.tag(this), 6, "Shell block failed", e)
                // An IOException drops the cached shell so the next call waits for the reconnect;
                // other exceptions keep it.
                shellState.value = null
            } catch (e: Exception) {
                DbUtil.log(DbUtil.tag(this), 6, "Shell command failed", e)
            }
        }

        // The reconnect is launched and not awaited; the retry below waits in filterNotNull for
        // the new shell if the old one was cleared.
        serviceJob.launch {
            runDaemonSession()
        }
        // Retry once, marking the retry so it does not retry again.
        if (retryOnFailure) return
        // A failed first call retries once with the flag set to true, so the retry never recurses
        // again.
        runShell(true, block)
    }

    /**
     * Waits while the shell published now stays in [shellState]; once it is dropped (a failed
     * block only clears the state) its connection is closed.
     */
    suspend fun watchConnection() {
        val shell = shellState.value ?: return
        shellState.first { it !== shell }
        shell.close()
    }

    suspend fun runDaemonSession() {
        withContext(Dispatchers.IO) {
            swapShell(shellRunner.connect())
        }
    }

    override fun toString() = "ADB@" + Integer.toHexString(hashCode())
}
