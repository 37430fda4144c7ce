package unnamed

import android.content.Context
import android.content.SharedPreferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PortManager(
    @JvmField val context: Context,
    val settings: SettingsStore,
    val endpointFactory: PermissionChecker,
    val portProvider: CrashReporter,
    val clock: SharedPrefsFactory,
    val codec: ThemeEventBus,
    @JvmField val preferences: StateTable,
    prefs: SharedPreferences
) {
    val recordCache: Lazy<AdbKeyPair> = lazy { AdbKeyPair(prefs, "dyntheme") }

    @JvmField var portState: StateFlow<Int?> = createPortState(true)
    @JvmField var rawPortState: StateFlow<Int?> = createPortState(false)

    fun buildConfig(): PortConnectionConfig {
        // The raw state is the only source of the port here; a null value means no port has been
        // resolved yet, so building a config fails instead of using a default.
        val port = rawPortState.value ?: throw IllegalStateException("Missing port")
        val record = getRecord()
        return PortConnectionConfig(
            port,
            record.name, record.lazyBytes.value as ByteArray,
            getRecord()
        )
    }

    fun createPortState(retry: Boolean): StateFlow<Int?> {
        val cache = ConnectionSink()
        val scope = Ref.LongRef()
        cache.submit(createPortFlow(this, retry, scope, cache))

        // A saved port is only reused when it is still usable.
        var restored: Int? = null
        // Only the non-retrying state seeds itself from the saved port; the retrying state always
        // starts empty.
        if (!retry) {
            restored = (preferences.rawPortProperty as PrefDelegate).getValue(preferences, StateTable.keys[1]) as Int?
            if (restored != null && !portProvider.isValidPort(restored)) {
                restored = null
            }
        }

        @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
        return CoroutineUtils.stateIn(
            (cache.flows as Flow<Flow<Int?>>).flatMapLatest { it }.onStart { scope.element = 0L }
                .onEach(ValueUpdateAction(retry, this, null) as suspend (Int?) -> kotlin.Unit),
            GlobalScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            restored
        ) as StateFlow<Int?>
    }

    // Both give the ResultBox itself (a boxed kotlin.Result, as Kotlin returns a Result from a suspend
    // function): its raw failure would reach the caller's continuation as the call's own failure.
    suspend fun awaitPort(retry: Boolean): Any? {
        return (CoroutineBuilders.withContext(Dispatchers.IO, PortAwaitLambda(retry, this)) as ResultBox)
    }

    suspend fun lookupHost(host: String): Any? {
        return (CoroutineBuilders.withContext(Dispatchers.IO, AdbPortConnector(this, host, null)) as ResultBox)
    }

    /** Discovery started again by BackoffRetryCoroutine, with the same attempt counter and relay. */
    fun startDiscovery(retry: Boolean, attempts: Ref.LongRef, relay: ConnectionSink): Flow<Int?> =
        createPortFlow(this, retry, attempts, relay)

    fun getRecord(): AdbKeyPair = recordCache.value

    /** The app's ADB connection to the port found (buildConfig), signed in with its key: the ADB backend is then connected (codec.state). */
    fun openConnection(): AdbClient = AdbSocketConnection.connect(buildConfig()).also { codec.state.value = true }

    companion object {
        @JvmStatic
        fun createPortFlow(manager: PortManager, retry: Boolean, scope: Ref.LongRef, relay: ConnectionSink): Flow<Int?> {
            val reporter: CrashReporter = manager.portProvider
            // Both port flows are merged and deduplicated, so the same port reported by either one
            // reaches the mapping step only once in a row.
            val merged = CoroutineUtils.distinct(
                CoroutineUtils.buffer(
                    CoroutineUtils.merge(
                        reporter.portFlow(retry, true, 5000),
                        reporter.portFlow(retry, false, 5000)
                    ),
                    -1
                )
            )

            // Failures of the mapped flow go to the backoff coroutine, which gets the relay and
            // scope so it can push a new attempt into the same cache.
            @Suppress("UNCHECKED_CAST")
            return (CoroutineUtils.distinct(
                    CoroutineUtils.flowOn(merged.flow.map { port -> (port as Int?)?.takeIf { reporter.isValidPort(it) } }, Dispatchers.IO)
                ).flow as Flow<Int?>).catch {
                BackoffRetryCoroutine(scope, relay, retry, manager).retryLoop()
            }
        }
    }
}

/**
 * PortManager.awaitPort's body: waits until discovery (the retrying one or the raw one) has found
 * a port that ADB listens on (discovery keeps only those) and gives its ResultBox: true once one
 * is found, or the failure that ended the wait. It tries the app's key there, so that a key that
 * connects marks the ADB backend connected (openConnection).
 */
class PortAwaitLambda(
    private val retry: Boolean,
    private val manager: PortManager,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result: Any? = try {
            (if (retry) manager.portState else manager.rawPortState).filterNotNull().first()
            runCatching { manager.openConnection().disconnect() }
            true
        } catch (e: Throwable) {
            Continuation2.failure(e)
        }
        return ResultBox(result)
    }
}
