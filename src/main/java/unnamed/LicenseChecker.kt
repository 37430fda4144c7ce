/*
 * Owns the licence and premium state as state flows and runs the coroutines that keep them
 * current. Construction reads the stored token and entitlement, starts two collectors that write
 * them back on every change, and launches the first full update. A full update runs the licence
 * check and then the purchases step on IO. refreshLicense turns the check's result into a
 * LicenseState, and publish derives flag and status from it. Every write of flag or modeState in
 * this class recomputes status, so status cannot lag behind either.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dev.meldabex.app.data.SettingsUpdateWorker
import dev.meldabex.dyntheme.R
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's licence and premium state, one per process (the app gets it at start).
 *
 * The licence: Google Play's licensing service is asked whether this install is licensed
 * (runLicenseCheck, through LicensingClient and the verification in VerifyTask); the outcome is
 * post-processed against the stored licence token (RefreshSuspendAction) and published. flag (also
 * licensed and updates) is true only while the outcome in force is a valid or licensed one, and
 * starts false: nothing passes before a check has. The theme service, the premium entries and the
 * licence-invalid screen follow it.
 *
 * Premium: the entitlement the licence server gives the account (BillingManager.runEntitlementCheck
 * sets it through updateEntitlement) is kept as a BaseSpec in modeState; mode 0 (NoOpPolicy) is
 * none. isSupported() gates the premium features.
 *
 * The token and the entitlement are stored encrypted through ThemeRepository2 (SettingsSyncer)
 * and read back at start (loadCachedLicense). A periodic SettingsUpdateWorker
 * runs checkIfDue(), which checks again once the last check is CHECK_INTERVAL_MILLIS old.
 */
class LicenseChecker(
    @JvmField val context: Context,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val settings: ThemeRepository2,
    @JvmField val configRepository: ConfigRepository,
    @JvmField val contextHolder: ContextHolder2,
    @JvmField val colorStore: ColorStore,
    @JvmField val appInfo: AppInfoProvider,
    @JvmField val debugLogger: DebugLogger,
    @JvmField val installInfo: AppInfoProvider,
    @JvmField val requestFactory: BillingManager,
    @JvmField val responseParser: SignedManifestLoader,
    @JvmField val timeSource: TimeSource,
    @JvmField val jsonCodec: com.squareup.moshi.JsonAdapter<*>,
) {
    /** When the last check ended (RefreshSuspendAction ticks it after every check). */
    @JvmField val clock = CheckClock(timeSource)

    /** The licence server's token for this install, sent as the bearer token (AuthInterceptor). */
    @JvmField val tokenState = MutableStateFlow<String?>(null)

    /** The Play user id of the last licensed answer; purchases name it ("uid:…"). */
    @JvmField val responseState = MutableStateFlow<String?>(null)

    /**
     * Whether the checks may run: null until the stored licence has been read at start
     * (loadCachedLicense), then true. A refresh before that fails (RefreshSuspendAction unboxes it).
     */
    @JvmField val isEnabled = MutableStateFlow<Boolean?>(null)

    /** True while the licence outcome in force lets the app run; false before the first check. */
    @JvmField val flag = MutableStateFlow(false)

    /** flag, as the theme service connection reads it. */
    @JvmField val licensed: StateFlow<Boolean> = flag

    /** flag, as the themed activities collect it (onFlagChanged). */
    @JvmField val updates: Flow<Boolean> = flag

    /** Whether premium is usable (isSupported()); the paywall waits on it after a purchase. */
    @JvmField val status = MutableStateFlow(false)

    /** The LicenseState in force, null before the first check; the paywall shows its type. */
    @JvmField val reasonState = MutableStateFlow<LicenseState?>(null)

    /** The premium entitlement as a BaseSpec (NoOpPolicy: none); root settings follow it. */
    @JvmField val modeState = MutableStateFlow<BaseSpec>(NoOpPolicy.INSTANCE)

    /** The start-up check; awaitLicenseJob() waits for it. */
    @JvmField var licenseJob: Job? = null

    /**
     * SupervisorJob keeps one failing child, such as a collector, from cancelling the scope and
     * its other children; all of them run on Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Supplies a fresh nonce for each licence request, which is also handed to ResponseValidator
     * along with the answer's other expectations.
     */
    private val random = SecureRandom()

    init {
        // Runs synchronously before the collectors start, so the first value each collector sees
        // is the one just read, and isEnabled is already true when the first check begins.
        loadCachedLicense()
        // Token and entitlement are written back (encrypted) whenever they change.
        scope.launch { tokenState.filterNotNull().collect(SettingsSyncer(this@LicenseChecker, 0)) }
        // modeState is never null, so its first emission, the entitlement just loaded, is written
        // straight back.
        scope.launch { modeState.collect(SettingsSyncer(this@LicenseChecker, 1)) }
        // The job is kept for awaitLicenseJob. fetchResponse catches ordinary exceptions, so the
        // job ends normally even when the check fails.
        licenseJob = scope.launch { fetchResponse(this@LicenseChecker) }
    }

    /**
     * Enqueues the periodic recheck (SettingsUpdateWorker, once). The app calls it at start once its
     * worker factory is set (ApplicationBase): WorkManager initialises itself from the application's
     * configuration on first use, and the worker can only be built by that factory.
     */
    fun schedulePeriodicCheck() {
        // KEEP leaves an already enqueued request with this name in place, so calling this on
        // every start does not restart its 12-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(SettingsUpdateWorker::class.java, WORK_INTERVAL_HOURS, TimeUnit.HOURS).build(),
        )
    }

    /** The premium entitlement alone, whatever the licence. */
    fun justIsSupported(): Boolean = tier() != 0

    /** Premium usable: the account holds premium and the licence lets the app run. */
    fun isSupported(): Boolean = flag.value && justIsSupported()

    /** The account holds premium; then no subscription offer needs showing. */
    fun isLicensed(): Boolean = justIsSupported()

    /** The premium entry's summary in the root settings: how premium was had, or null. */
    fun getPremiumSummary(): String? {
        if (!justIsSupported()) {
            return null
        }
        // Types 1 and 2 get their own strings. Any other type, or no LicenseState yet (null), gets
        // the generic purchased summary.
        return when (reasonState.value?.type) {
            1 -> context.getString(R.string.iap_paywall_purchased_onetime)
            2 -> context.getString(R.string.iap_paywall_purchased_paidapp)
            else -> context.getString(R.string.iap_paywall_purchased_desc)
        }
    }

    private fun tier(): Int = modeState.value.mode

    /**
     * Reads the stored token and entitlement back (ThemeRepository2, entries 4 and 5), publishes
     * them and marks the checks ready. The token's licence data count only once a check has read
     * them through SignedManifestLoader (RefreshSuspendAction).
     */
    fun loadCachedLicense() {
        // The token and the entitlement are read through two different codec fields of
        // settings.state, entries 4 and 5 of StateTable.keys.
        val token = readStored(settings.state.valueStore, 4)
        if (token != null) {
            tokenState.value = token
        }
        // A missing or non-numeric entitlement counts as 0: "3" gives mode 3, while "x" or an
        // unset entry gives 0, and 0 becomes NoOpPolicy.
        val mode = readStored(settings.state.store, 5)?.toIntOrNull() ?: 0
        updateEntitlement(mode)
        // Set last, so isEnabled turns true only after both stored values are in the flows.
        isEnabled.value = true
    }

    /** An entry of the encrypted store, decoded (as SettingsSyncer writes them); null when unset. */
    private fun readStored(codec: Any?, index: Int): String? {
        // The elvis return means decode runs only on stored values; an unset entry gives null.
        val raw = (codec as PrefCodec).read(settings.state, StateTable.keys[index]) as String? ?: return null
        return settings.decode(raw)
    }

    /** Sets the premium entitlement the licence server gave (0: none) and republishes the state. */
    fun updateEntitlement(mode: Int) {
        val spec = if (mode == 0) NoOpPolicy.INSTANCE else EntitlementTier(mode)
        modeState.value = spec
        val state = reasonState.value
        // With a LicenseState in force, the new mode goes into a copy of it that is republished,
        // which recomputes flag too. Before the first check only status is updated, and since flag
        // is still false, status stays false.
        if (state != null) {
            publish(LicenseState(state.result, state.overrideStatus, mode))
        } else {
            status.value = isSupported()
        }
    }

    private fun publish(state: LicenseState) {
        reasonState.value = state
        val outcome = state.effectiveStatus()
        // Only the two identity-compared singleton outcomes turn flag on; any other outcome turns
        // it off. status is recomputed afterwards because it depends on the new flag.
        flag.value = outcome === ValidStatus.INSTANCE || outcome === LicensedStatus.INSTANCE
        status.value = isSupported()
    }

    /** Suspends until the start-up check has ended. */
    suspend fun awaitLicenseJob() {
        // Returns at once when no job was started or it has already ended. join does not rethrow
        // the job's failure.
        licenseJob?.join()
    }

    /** Checks again when the last check is older than CHECK_INTERVAL_MILLIS (the periodic worker). */
    suspend fun checkIfDue() {
        // The clock is ticked after every check. With the worker running every 12 hours against a
        // 24-hour threshold, a run 12 hours after a check skips and a run 24 or more hours after
        // it checks.
        if (clock.isDue(CHECK_INTERVAL_MILLIS)) {
            fetchResponse(this)
        }
    }

    /**
     * One request to Google Play's licensing service: binds it, sends the nonce and waits for the
     * answer, which VerifyTask verifies and ResponseValidator turns into a LicenseResult. The client
     * needs the app's public key for Google Play (PublicKeyHolder), a hidden string: the request
     * fails there.
     */
    suspend fun requestLicense(nonce: Int, client: Any?): Any? {
        val result = CompletableDeferred<LicenseResult>()
        // A passed-in client is reused; null builds a new one with the app's public key.
        val licensing = (client as LicensingClient?) ?: LicensingClient(context, PublicKeyHolder.publicKey)
        withContext(Dispatchers.Main) {
            // checkAccess is called on the main thread. The answer comes later through the
            // validator, which is given result, and the wait below ends when result is completed
            // or the timeout passes.
            licensing.checkAccess(ResponseValidator(nonce, context.packageName, appVersion(), responseState, result))
        }
        // withTimeoutOrNull gives null after 30 seconds without an answer, and that null becomes a
        // TransientException.
        return withTimeoutOrNull(REQUEST_TIMEOUT_MILLIS) { result.await() }
            ?: throw TransientException("No answer from the licensing service", null)
    }

    private fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()

    /** Runs one of the coroutine bodies written in Java (a SuspendLambdaBase) in this coroutine. */
    private suspend fun runBody(body: ContinuationBase): Any? {
        // Hands this coroutine's continuation, wrapped by Continuation2.of, to the Java body and
        // runs it directly. If the body suspends, the marker is returned and the body resumes the
        // continuation later; otherwise its value is returned at once.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            (body.create(null, Continuation2.of(continuation)) as ContinuationBase).invokeSuspend(Unit)
        }
    }

    companion object {
        const val WORK_NAME = "SettingsUpdateWorker"
        /**
         * The worker period is half the check interval, so an overdue check waits at most about 12
         * hours.
         */
        const val WORK_INTERVAL_HOURS = 12L
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        const val CHECK_INTERVAL_MILLIS = 24L * 60 * 60 * 1000
        const val REQUEST_TIMEOUT_MILLIS = 30_000L

        /** The licence check proper: Google Play's answer for this install. */
        @JvmStatic
        suspend fun runLicenseCheck(checker: LicenseChecker): LicenseResult {
            // Passing null makes requestLicense build a new LicensingClient for every check.
            return checker.requestLicense(checker.random.nextInt(), null) as LicenseResult
        }

        /**
         * Runs a check (RefreshSuspendAction: the check, then the stored token's data where the
         * outcome allows) and publishes the resulting LicenseState.
         */
        @JvmStatic
        suspend fun refreshLicense(checker: LicenseChecker): LicenseState {
            // The cast requires the body's value to be a LicenseResult; any other value throws
            // ClassCastException.
            val result = withContext(Dispatchers.IO) { checker.runBody(RefreshSuspendAction(checker, null)) } as LicenseResult
            val previous = checker.reasonState.value
            // Carries over the previous overrideStatus (null before the first check) and folds in
            // the current tier, so a check never drops the entitlement.
            val state = LicenseState(result, previous?.overrideStatus, checker.tier())
            checker.publish(state)
            return state
        }

        /**
         * A full update: the licence check, then the purchases Google Play holds for the account
         * (CoroutineBody: BillingManager.refreshPurchases, whose purchases lead to the entitlement
         * check). A failed step ends the update; the state stays as it was.
         */
        @JvmStatic
        suspend fun fetchResponse(checker: LicenseChecker): Any? {
            try {
                // An exception from the licence check skips the purchases step.
                refreshLicense(checker)
                return withContext(Dispatchers.IO) { checker.runBody(CoroutineBody(checker, null)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The failure is logged and Unit returned, so the start-up job and checkIfDue see
                // no exception, and the published state keeps its last values.
                DbUtil.log(DbUtil.tagFor(checker), 5, "Licence update failed", e)
                return kotlin.Unit
            }
        }
    }
}
