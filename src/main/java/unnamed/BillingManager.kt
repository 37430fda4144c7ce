/*
 * Puts one BillingClient behind a connect-with-retry guarded by a mutex, so every operation first
 * awaits waitForConnection and then calls the library on the main thread. Purchase updates from
 * the client arrive in purchasesListener, which acknowledges good ones in coroutines and turns
 * failures into events. Three collectors started in init react to the shared event flow and to the
 * process's stop events. billingClient and connectedState are the shared connection state: both
 * are set after a successful connect and both are cleared when the service disconnects. All work
 * runs in a supervisor scope on the main dispatcher.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import dev.meldabex.app.data.UserEntitlementInfo
import dev.meldabex.app.arch.ProcessLifecycleEvents
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's side of Google Play Billing, through the Play Billing Library (BillingClient):
 * connects on demand (waitForConnection), ends the connection when the app goes to the
 * background (PurchaseHandler kind 0 on the process's stop events), refreshes the purchases the
 * account holds (refreshPurchases, purchasesState) and runs purchase flows (execute, with a
 * LaunchFlowBlock from BillingRepository).
 *
 * Purchases go out on requestChannel: PurchaseSuccess from a purchase flow, PurchaseRestored from
 * a refresh, PurchaseErrorEvent for a flow that failed. The paywall follows them; here each
 * completed purchase leads to the entitlement check (PurchaseHandler kind 1: runEntitlementCheck,
 * which asks the licence server, ApiService GET v3/user/self/entitlement, and hands the result to
 * the LicenseChecker), and a new one-time purchase is reported to the server (PurchaseHandler kind
 * 2: POST v3/purchase/report_onetime_iap). Premium comes only from that server's answer.
 */
class BillingManager(
    @JvmField val context: Context,
    @JvmField val licenseChecker: AuthTokenProvider,
    @JvmField val dispatcher: ApiService,
    @JvmField val settings: SettingsStore,
    @JvmField val processLifecycle: ProcessLifecycleEvents,
) {
    /** The connected client, null while not connected. */
    @JvmField var billingClient: BillingClient? = null

    /** Whether billingClient is connected to Google Play's billing service. */
    @JvmField val connectedState = MutableStateFlow(false)

    /** The purchase events (see the class comment). */
    @JvmField val requestChannel = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 16)

    /** The purchases Google Play holds for the account, as of the last refresh. */
    @JvmField val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())

    /**
     * SupervisorJob keeps one failing child from cancelling the others, so a collector that throws
     * does not stop the remaining collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Serialises connection attempts, so concurrent callers wait and then reuse one client instead
     * of each starting their own.
     */
    private val connectionLock = Mutex()

    /**
     * The library calls this for every purchase update on the connected client.
     */
    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        when {
            // OK with a non-null list acknowledges each purchase in its own coroutine, so one slow
            // acknowledgement does not hold up the rest. OK with a null list falls through to the
            // error branch.
            result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null ->
                for (purchase in purchases) {
                    scope.launch { runLambda(AcknowledgePurchaseCoroutine(this@BillingManager, purchase, null), null) }
                }
            // A user cancel is silent: no event is sent, so the paywall shows no error for it.
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> Unit
            else -> scope.launch { requestChannel.emit(PurchaseErrorEvent(getErrorMessage(BillingResult.from(result)))) }
        }
    }

    init {
        // Two separate collectors of the same shared flow each receive every event, so the
        // entitlement check and the report run independently of each other.
        scope.launch { requestChannel.collect(PurchaseHandler(this@BillingManager, 1)) }
        scope.launch { requestChannel.collect(PurchaseHandler(this@BillingManager, 2)) }
        // stopEvents is cast to a Flow of Any? so PurchaseHandler can collect it the same way as
        // the purchase flow.
        scope.launch { (processLifecycle.stopEvents as Flow<Any?>).collect(PurchaseHandler(this@BillingManager, 0)) }
    }

    /**
     * Connects to Google Play's billing service unless connected; a refused connection is tried
     * again after 1, then 2 seconds before its error is thrown (BillingResultException).
     */
    suspend fun waitForConnection(retry: Boolean): Any? {
        // The lock is held for the whole loop, including the delays, so later callers wait for
        // this attempt and then find the client ready.
        connectionLock.withLock {
            // With retry true, attempt 1 fails and waits 1000 ms, attempt 2 fails and waits 2000
            // ms, and attempt 3's exception is thrown. With retry false, the first failure is
            // thrown.
            var waitMillis = 1000L
            var attempt = 0
            while (true) {
                val client = billingClient
                // The client is reused only while the flag, the field and the library's own
                // isReady all agree.
                if (connectedState.value && client != null && client.isReady) {
                    return client
                }
                try {
                    // Only BillingResultException is retried; any other exception, including
                    // cancellation, leaves the loop at once.
                    return connectBillingClient(null)
                } catch (e: BillingResultException) {
                    attempt++
                    if (!retry || attempt >= CONNECT_ATTEMPTS) {
                        // attempt counts failures, so with CONNECT_ATTEMPTS 3 there are at most
                        // three connection attempts in total.
                        throw e
                    }
                    delay(waitMillis)
                    // Doubling gives 1 s and then 2 s; a third delay is never reached, because the
                    // third failure throws first.
                    waitMillis *= 2
                }
            }
        }
    }

    /** One connection attempt: a new client, started; returns it once Google Play has answered OK. */
    suspend fun connectBillingClient(listener: Any?): Any? {
        // Every attempt builds a fresh client with the purchase listener and with pending
        // purchases enabled for one-time products.
        val client = BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // startConnection is called on the main thread. The coroutine resumes when setup finishes,
        // and the isActive check skips a resume after cancellation.
        val result = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    // A disconnect clears both shared fields, so the next waitForConnection builds
                    // a new client. Only setup completion resumes the waiting coroutine.
                    override fun onBillingServiceDisconnected() {
                        connectedState.value = false
                        billingClient = null
                    }
                })
            }
        }
        // A non-OK setup ends this client before throwing, so a failed attempt leaves no open
        // connection and does not touch the shared fields.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            client.endConnection()
            throw BillingResultException("Billing setup failed", BillingResult.from(result))
        }
        // The shared fields are set only after Google Play answers OK.
        billingClient = client
        connectedState.value = true
        return client
    }

    /**
     * Runs block with the connected client: a coroutine body written in Java (such as
     * LaunchFlowBlock, receiving the client) or a suspend function of the client.
     */
    suspend fun execute(block: Any): Any? {
        // Connects with retries first, so a connection failure throws BillingResultException
        // before block runs.
        val client = waitForConnection(true) as BillingClient
        // Switches to the main thread so the block's library calls, such as launching a purchase
        // flow, run there.
        return withContext(Dispatchers.Main) {
            // A ContinuationBase runs through runLambda with the client as its receiver; anything
            // else must be a suspend function of BillingClient, or the cast throws.
            if (block is ContinuationBase) {
                runLambda(block, client)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (BillingClient) -> Any?).invoke(client)
            }
        }
    }

    /**
     * Asks Google Play for the details of request's products: its answer, and the products as
     * ProductOffers (null when it gave none).
     */
    suspend fun queryProductDetails(request: ProductRequest): ProductDetailsResult {
        val client = waitForConnection(true) as BillingClient
        // The callback's two arguments are packed into a Pair; the coroutine resumes once, and
        // only while it is still active.
        val (result, details) = suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(request.toLibrary()) { result, details ->
                if (continuation.isActive) {
                    continuation.resume(Pair(result, details))
                }
            }
        }
        // The result code is passed through as given, so callers decide what a non-OK answer
        // means; each product is wrapped together with this app's package name.
        return ProductDetailsResult(BillingResult.from(result), details.map { ProductOffer(it, context.packageName) })
    }

    /**
     * Asks Google Play for the purchases the account holds (one-time products and subscriptions),
     * publishes them in purchasesState and sends each completed one on as a PurchaseRestored.
     * Without an answer from Google Play (no connection after the retries, a failed query) the
     * purchases stay as they were and nothing is thrown into the caller (the paywall's resume job).
     */
    suspend fun refreshPurchases(): Any? {
        // Only connection failures are caught here; they are logged and the refresh ends without
        // touching purchasesState.
        val client = try {
            waitForConnection(true) as BillingClient
        } catch (e: BillingResultException) {
            DbUtil.log(DbUtil.tagFor(this), 5, "Refreshing purchases failed", e)
            return kotlin.Unit
        }
        val collected = ArrayList<Purchase>()
        // One-time products are queried first, then subscriptions. A failure in either returns
        // before purchasesState changes, so a partial list is never published.
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            val (result, purchases) = suspendCancellableCoroutine { continuation ->
                client.queryPurchasesAsync(params) { result, purchases ->
                    if (continuation.isActive) {
                        continuation.resume(Pair(result, purchases))
                    }
                }
            }
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                DbUtil.log(DbUtil.tagFor(this), 5, "Querying purchases failed: ${getErrorMessage(BillingResult.from(result))}", null)
                return kotlin.Unit
            }
            collected.addAll(purchases)
        }
        // The list is replaced in a single assignment, so collectors see the complete list.
        purchasesState.value = collected
        for (purchase in collected) {
            // Only PURCHASED entries are re-sent; PENDING ones stay in purchasesState but raise no
            // event.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Once the channel has collectors and its 16 buffer slots are full, emit suspends,
                // so a long list can wait on slow collectors.
                sendIfValid(this, PurchaseRestored(purchase))
            }
        }
        return kotlin.Unit
    }

    /**
     * The entitlement check after a purchase: asks the licence server what the account is entitled
     * to (isEntitled) and hands it to the LicenseChecker.
     */
    suspend fun runEntitlementCheck(isNew: Boolean): Any? {
        // The boolean answer is dropped; this caller only needs the effect on the LicenseChecker.
        isEntitled(isNew)
        return kotlin.Unit
    }

    /**
     * Asks the licence server for the account's entitlement (ApiService.getEntitlement, with the
     * licence token as bearer) and sets it on the LicenseChecker; true when it is premium. For a
     * new purchase the server may not know it yet, so the question is asked again every
     * ENTITLEMENT_RETRY_MILLIS until premium or ENTITLEMENT_WAIT_MILLIS have passed.
     */
    suspend fun isEntitled(isNew: Boolean): Boolean {
        // The checker is fetched once per call; the provider builds it on first use.
        val checker = licenseChecker.get() as LicenseChecker
        val start = System.currentTimeMillis()
        while (true) {
            val tier = fetchEntitlementTier()
            if (tier != null) {
                // Any tier the server returns, 0 included, is passed to the checker.
                checker.updateEntitlement(tier)
            }
            // Tier 0 counts as not premium and null as no answer. For a purchase that is not new,
            // one answer of either kind ends the loop with false.
            if (tier != null && tier != 0) {
                return true
            }
            // A new purchase that the server keeps reporting as 0 is asked about at most 25 times:
            // once at the start, then every 5 s until 120 s have passed.
            if (!isNew || System.currentTimeMillis() - start >= ENTITLEMENT_WAIT_MILLIS) {
                return false
            }
            delay(ENTITLEMENT_RETRY_MILLIS)
        }
    }

    /** The server's entitlement tier, or null when it gave none (an error, an empty answer). */
    private suspend fun fetchEntitlementTier(): Int? {
        val response = try {
            // The network call runs on IO. Only IOException is caught, so an error answer arrives
            // as a response without a body, not as an exception.
            withContext(Dispatchers.IO) { dispatcher.getEntitlement() }
        } catch (e: java.io.IOException) {
            // No answer (no network, server unreachable): no tier, and nothing thrown into the collectors.
            DbUtil.log(DbUtil.tagFor(this), 5, "Entitlement request failed", e)
            return null
        }
        // An empty body is logged with the response and yields null, the same as a network
        // failure.
        val info = response.body() as UserEntitlementInfo?
        if (info == null) {
            DbUtil.log(DbUtil.tagFor(this), 5, "Entitlement request failed: $response", null)
        }
        return info?.entitlementTier
    }

    /** A readable message for a billing error (the paywall shows it). */
    fun getErrorMessage(result: BillingResult): String {
        // Each known response code gets a fixed sentence; unknown codes fall back to a general
        // one.
        val reason = when (result.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Google Play did not answer in time."
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Google Play does not support this on this device."
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "The connection to Google Play was lost."
            BillingClient.BillingResponseCode.USER_CANCELED -> "The purchase was cancelled."
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Google Play is not reachable. Check the network connection."
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Google Play Billing is not available on this device or account."
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "This product is not available."
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "The purchase request was invalid."
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this product."
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this product."
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "A network error occurred."
            else -> "Google Play Billing error."
        }
        val debug = result.debugMessage
        // ITEM_ALREADY_OWNED (7) with debug text d gives "You already own this product. (7: d)";
        // with null or empty debug text it ends in "(7)".
        return if (debug.isNullOrEmpty()) "$reason (${result.responseCode})" else "$reason (${result.responseCode}: $debug)"
    }

    /** Runs one of the coroutine bodies written in Java, with receiver, in this coroutine. */
    private suspend fun runLambda(body: ContinuationBase, receiver: Any?): Any? {
        // create binds the receiver and the adapted caller continuation into a fresh body, and
        // invokeSuspend starts it. If the body suspends, the suspended marker comes back and the
        // body resumes this coroutine later; otherwise its result returns directly.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            (body.create(receiver, Continuation2.of(continuation)) as ContinuationBase).invokeSuspend(Unit)
        }
    }

    companion object {
        /**
         * Attempts per waitForConnection call with retry, counting the first one.
         */
        const val CONNECT_ATTEMPTS = 3
        const val ENTITLEMENT_RETRY_MILLIS = 5_000L
        const val ENTITLEMENT_WAIT_MILLIS = 120_000L

        /** Sends event on manager's purchase channel, suspending while the channel is full. */
        @JvmStatic
        suspend fun sendIfValid(manager: BillingManager, event: PurchaseResult?): Any? {
            // A null event is ignored and nothing is emitted.
            if (event != null) {
                manager.requestChannel.emit(event)
            }
            return kotlin.Unit
        }
    }
}
