/*
 * Reacts to billing events, and the kind chosen at construction picks the action. Kind 0
 * disconnects the billing client when connected, kind 1 starts an entitlement check for a
 * purchased or restored item, and other kinds report a qualifying one-time purchase to the server.
 * The reporting path is a hand-written coroutine state machine: label 0 does the work and may
 * suspend after setting label 1, and a resume with label 1 only checks the result. Report failures
 * are swallowed, so that path returns Unit either way.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import dev.meldabex.app.data.ClientIapReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;

public final class PurchaseHandler implements SuspendAction {
    public final int kind;
    public final BillingManager manager;

    public PurchaseHandler(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // unnamed.SuspendAction
    public final Object run(Object value, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                BillingManager billingManager = this.manager;
                // Acting only while the connected flag is true makes repeat calls do nothing; the
                // flag is set to false and the client reference is dropped.
                if (((Boolean) billingManager.connectedState.getValue()).booleanValue()) {
                    BillingClient client = billingManager.billingClient;
                    if (client != null) {
                        // ends the connection to the billing service
                        client.endConnection();
                    }
                    billingManager.connectedState.setValue(Boolean.FALSE);
                    billingManager.billingClient = null;
                }
                return Unit.INSTANCE;
            case 1:
                return handleResult((PurchaseResult) value, continuation);
            default:
                return handleResult((PurchaseResult) value, continuation);
        }
    }

    public final Object handleResult(PurchaseResult purchaseResult, Continuation continuation) {
        int i = this.kind;
        switch (i) {
            case 1:
                if (purchaseResult instanceof PurchaseSuccess) {
                    Purchase purchase = ((PurchaseSuccess) purchaseResult).purchase;
                    System.out.println((Object) StringBuilders.concat("sig ", purchase.getSignature()));
                    // State 1 is the purchased state in the billing library; pending and
                    // unspecified purchases trigger nothing.
                    if (purchase.getPurchaseState() == 1) {
                        // A new purchase passes true to runEntitlementCheck, while a restored one
                        // passes false.
                        return this.manager.runEntitlementCheck(true, continuation);
                    }
                } else if ((purchaseResult instanceof PurchaseRestored) && ((PurchaseRestored) purchaseResult).purchase.getPurchaseState() == 1) {
                    return this.manager.runEntitlementCheck(false, continuation);
                }
                return Unit.INSTANCE;
            default:
                PurchaseReportContinuation reportContinuation;
                // A continuation of this type with the top bit of label set is a resume of this
                // call: the bit is cleared and the continuation is reused; otherwise a new one
                // wraps the caller's continuation.
                if (continuation instanceof PurchaseReportContinuation
                        && (((PurchaseReportContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    reportContinuation = (PurchaseReportContinuation) continuation;
                    reportContinuation.label -= Integer.MIN_VALUE;
                } else {
                    reportContinuation = new PurchaseReportContinuation(this, Continuation2.of(continuation));
                }
                Object result = reportContinuation.result;
                Object obj2 = Unit.INSTANCE;
                // Only labels 0 and 1 are valid; any other value throws.
                if (reportContinuation.label != 0) {
                    if (reportContinuation.label != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-60321549933745L));
                    }
                    try {
                        // On resume, result holds the outcome of the report call, and a failure
                        // there is caught and dropped.
                        CoroutineUtils.throwOnFailure(result);
                    } catch (Exception e) {
                        // a failed report is ignored
                    }
                    return obj2;
                }
                CoroutineUtils.throwOnFailure(result);
                if (purchaseResult instanceof PurchaseSuccess) {
                    Purchase purchase2 = ((PurchaseSuccess) purchaseResult).purchase;
                    if (purchase2.getPurchaseState() == 1) {
                        // Only non-renewing purchases are reported, and only when one of their
                        // product ids matches the single id compared in the loop below.
                        if (!purchase2.isAutoRenewing()) {
                            ArrayList products = (ArrayList) purchase2.getProducts();
                            boolean z = false;
                            if (!products.isEmpty()) {
                                Iterator it = products.iterator();
                                while (it.hasNext()) {
                                    if (CoroutineUtils.areEqual((String) it.next(), StringDecoder.decode(-59922117975217L))) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            if (z) {
                                BillingManager billingManager2 = this.manager;
                                Objects.requireNonNull(billingManager2.settings);
                                try {
                                    ApiService httpApiClient = billingManager2.dispatcher;
                                    ClientIapReport clientIapReport = new ClientIapReport(purchase2.getPackageName(), StringDecoder.decode(-60042377059505L), purchase2.getPurchaseToken());
                                    // label is set to 1 before the call so that, if it suspends,
                                    // the resume enters the label-1 branch instead of reporting
                                    // again.
                                    reportContinuation.label = 1;
                                    // Returning the suspended marker hands control back to the
                                    // caller; a call that completes at once falls through and
                                    // returns Unit.
                                    if (httpApiClient.reportOneTimeIap(clientIapReport, reportContinuation) == SuspendState.COROUTINE_SUSPENDED) {
                                        return SuspendState.COROUTINE_SUSPENDED;
                                    }
                                } catch (Exception e) {
                                    // a failed report is ignored
                                }
                            }
                        }
                    }
                }
                return obj2;
        }
    }
}
