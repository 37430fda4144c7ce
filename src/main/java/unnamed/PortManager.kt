package unnamed

import android.content.Context
import android.content.SharedPreferences

class PortManager(
    val context: Context,
    val settings: SettingsStore,
    val endpointFactory: PermissionChecker,
    val portProvider: CrashReporter,
    val clock: SharedPrefsFactory,
    val codec: ThemeEventBus,
    val preferences: StateTable,
    prefs: SharedPreferences
) {
    val recordCache: LazyValue = LazyFactory.create(SharedLambda(this, prefs, 12))

    var portState: ObservableState = createPortState(true) as ObservableState
    var rawPortState: ObservableState = createPortState(false) as ObservableState

    fun buildConfig(): ConnectionConfig {
        // The raw state is the only source of the port here; a null value means no port has been
        // resolved yet, so building a config fails instead of using a default.
        val port = rawPortState.getValue() as Int? ?: throw IllegalStateException("Missing port")
        val record = getRecord()
        return PortConnectionConfig(
            port,
            Route(record.name, record.lazyBytes.getValue() as ByteArray),
            getRecord()
        )
    }

    fun createPortState(retry: Boolean): StateSource {
        val cache = RelayFactory.create(RelayMode.DEFAULT)
        val scope = ScopeHolder()
        cache.attach(createPortFlow(this, retry, scope, cache))

        // A saved port is only reused when it is still usable.
        var restored: Int? = null
        // Only the non-retrying state seeds itself from the saved port; the retrying state always
        // starts empty.
        if (!retry) {
            restored = (preferences.rawPortProperty as PrefDelegate).getValue(preferences, StateTable.properties[1]) as Int?
            if (restored != null && !portProvider.isValidPort(restored)) {
                restored = null
            }
        }

        return CoroutineUtils.stateIn(
            TransformedFlow(
                OnStartFlow(StartLambda(scope, null), CoroutineUtils.transform(cache, RelayTransform(null, 3))),
                PortStateLambda(retry, this, null),
                3
            ),
            AppScope.INSTANCE,
            WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
            restored
        )
    }

    suspend fun awaitPort(retry: Boolean): Any? {
        return (ContextSwitcher.withContext(DispatcherPool.background, PortAwaitLambda(retry, this, null)) as ResultBox).value
    }

    suspend fun lookupHost(host: String): Any? {
        return (ContextSwitcher.withContext(DispatcherPool.background, LookupLambda(this, host, null)) as ResultBox).value
    }

    fun getRecord(): RecordData = recordCache.getValue() as RecordData

    companion object {
        @JvmStatic
        fun createPortFlow(manager: PortManager, retry: Boolean, scope: ScopeHolder, relay: FlowRelay): DataFlow {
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
            return RetryingFlow(
                CoroutineUtils.distinct(
                    CoroutineUtils.flowOn(MappedFlow(merged, reporter, 2), DispatcherPool.background)
                ),
                BackoffRetryCoroutine(scope, relay, retry, manager, null)
            )
        }
    }
}
