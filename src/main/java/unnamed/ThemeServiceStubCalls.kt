/*
 * Each class is one suspend body that captures its binder call's arguments as fields, reads the
 * host service's provider manager or helpers, and returns a plain Int, Boolean or Unit that the
 * stub passes back over the binder. Enum results are returned as ordinals, so the caller's copy of
 * ServiceStatus and RefreshResult must keep the same order.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The bodies ThemeServiceStub runs (runBlocking in the service's lifecycle scope) for the binder
 * calls of IThemeService. The first constructor argument is the completion of the compiled
 * lambda, unused here.
 */

/**
 * getStatus: Okay once a privileged backend is bound, else PrivAdbUnpaired while the ADB backend has
 * reported the device unpaired (ManagerAction kind 0), else PrivNotBound (ServiceStatus ordinal).
 */
class `ThemeServiceStub$getStatus$1`(completion: Continuation<*>?, private val host: ThemeServiceBase) :
    suspend (CoroutineScope) -> Int {
    /**
     * The checks run in order, so a bound privileged service wins even in ADB mode; with no
     * service, bindState 1 and ADB mode, the result is PrivAdbUnpaired.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = when {
        host.providerManager.privilegedService != null -> ServiceStatus.Okay
        // Both conditions are required: bindState 1 in any other mode still ends in PrivNotBound.
        host.providerManager.bindState == 1 && host.providerManager.dynTheme.getServicePrivilegedMode() == ModeEnum.ADB ->
            ServiceStatus.PrivAdbUnpaired
        else -> ServiceStatus.PrivNotBound
    }.ordinal
}

/** reload: a refresh under the refresh mutex (ThemeRefreshCoroutine); the RefreshResult ordinal. */
class `ThemeServiceStub$reload$1`(
    completion: Continuation<*>?,
    private val stub: ThemeServiceStub,
    private val host: ThemeServiceBase,
    private val userTriggered: Boolean,
) : suspend (CoroutineScope) -> Int {
    /**
     * userTriggered is passed on unchanged, and the Int returned is whatever ThemeRefreshCoroutine
     * gives back.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = ThemeRefreshCoroutine(stub, host, userTriggered)
}

/** reboot: asks the privileged service to reboot the device; false when that fails. */
class `ThemeServiceStub$reboot$1`(
    completion: Continuation<*>?,
    private val stub: ThemeServiceStub,
    private val host: ThemeServiceBase,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * runWithProvider yields a Result, so any failure it wraps becomes false instead of an
     * exception thrown across the binder.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        host.providerManager.runWithProvider { it.rebootDevice() }.isSuccess
}

/** writeDebugReport: the service's log and the privileged service's report files. */
class `ThemeServiceStub$writeDebugReport$1`(
    completion: Continuation<*>?,
    private val stub: ThemeServiceStub,
    private val host: ThemeServiceBase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns Unit, so the binder caller only learns that the call finished, not what was
        // written.
        host.diagnosticLogWriter.writeAllReports()
    }
}

/** verifySamsungState: whether Samsung's wallpaper theme overlay is set up (WallpaperThemeManager). */
class `ThemeServiceStub$verifySamsungState$1`(
    completion: Continuation<*>?,
    private val stub: ThemeServiceStub,
    private val host: ThemeServiceBase,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The answer comes from the wallpaper theme manager alone; the provider manager is not
     * consulted.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = host.wallpaperThemeManager.isSetupDone()
}
