/*
 * Answers the billing binder calls from one static, process-wide purchase list that tests fill
 * with setPurchase and empty with clearPurchases. Every client that binds it, and binder(), share
 * that list and the single binder.
 */
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play's billing service (action com.android.vending.billing.InAppBillingService.BIND
 * in package com.android.vending), a host that is not here. It speaks the service's binder protocol
 * (interface com.android.vending.billing.IInAppBillingService) for the calls the Play Billing
 * Library 7.1.1 makes, and it answers unpaid:
 * <ul>
 * <li>billing is supported (isBillingSupported 1, isBillingSupportedExtraParams 10: OK);</li>
 * <li>no product can be bought here: product details (getSkuDetailsExtraParams 901) come back OK
 * with an empty list, and a buy intent (getBuyIntent 3, getBuyIntentExtraParams 8) is refused with
 * BILLING_UNAVAILABLE;</li>
 * <li>the account owns nothing (getPurchases 4, getPurchasesExtraParams 11, getPurchaseHistory 9:
 * empty lists; consume 5, 12: ITEM_NOT_OWNED) unless a test has set a purchase with
 * {@link #setPurchase}; acknowledging one (902) marks it acknowledged.</li>
 * </ul>
 * It holds no key, so purchases carry an empty signature. Other calls are not answered (the
 * library gets no reply for them).
 *
 * Nothing declares it; a test binds it for the billing intent (for Robolectric: register
 * BINDING_INTENT's service with the package manager, then
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent with BINDING_INTENT,
 * COMPONENT_CLASS in package com.android.vending, and {@link #binder()}).
 */
public final class BillingServiceStandIn extends Service {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final Intent BINDING_INTENT = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");

    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_NOT_OWNED = 8;

    /** Purchases a test has set: JSON as Google Play sends it, one per product. */
    private static final List<JSONObject> purchases = new ArrayList<>();

    /**
     * For tests only: the account owns productId (of type "inapp" or "subs") from now on, as a
     * completed, unacknowledged purchase. Returns the purchase's JSON.
     */
    public static synchronized JSONObject setPurchase(String packageName, String productType, String productId, boolean autoRenewing) {
        try {
            JSONObject purchase = new JSONObject();
            purchase.put("orderId", "GPA.standin-" + purchases.size());
            purchase.put("packageName", packageName);
            purchase.put("productId", productId);
            purchase.put("productType", productType);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("purchaseToken", UUID.randomUUID().toString());
            purchase.put("quantity", 1);
            purchase.put("autoRenewing", autoRenewing);
            purchase.put("acknowledged", false);
            purchases.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: the account owns nothing again. */
    public static synchronized void clearPurchases() {
        purchases.clear();
    }

    private static synchronized Bundle ownedPurchases(String productType) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            if (purchase.optString("productType").equals(productType)) {
                items.add(purchase.optString("productId"));
                data.add(purchase.toString());
                signatures.add("");
            }
        }
        Bundle bundle = result(OK, null);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private static synchronized JSONObject findPurchase(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static Bundle result(int responseCode, String debugMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        if (debugMessage != null) {
            bundle.putString("DEBUG_MESSAGE", debugMessage);
        }
        return bundle;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static void replyBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private static void replyInt(Parcel reply, int value) {
        reply.writeNoException();
        reply.writeInt(value);
    }

    private static final class StandInBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1: // isBillingSupported(apiVersion, packageName, type)
                case 10: // isBillingSupportedExtraParams(apiVersion, packageName, type, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    replyInt(reply, OK);
                    return true;
                case 901: { // getSkuDetailsExtraParams(apiVersion, packageName, type, skusBundle, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = result(OK, null);
                    bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
                    replyBundle(reply, bundle);
                    return true;
                }
                case 3: // getBuyIntent(apiVersion, packageName, sku, type, developerPayload)
                case 8: // getBuyIntentExtraParams(apiVersion, packageName, sku, type, developerPayload, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    replyBundle(reply, result(BILLING_UNAVAILABLE, "Nothing can be bought here: this is the billing service stand-in."));
                    return true;
                case 4: // getPurchases(apiVersion, packageName, type, continuationToken)
                case 11: { // getPurchasesExtraParams(apiVersion, packageName, type, continuationToken, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    String type = data.readString();
                    // Only the type is used: apiVersion, packageName and the continuation token
                    // are skipped. In this stub, purchases set for any package come back in one
                    // reply with no continuation token, whereas Google Play returns only the
                    // calling package's purchases.
                    replyBundle(reply, ownedPurchases(type));
                    return true;
                }
                case 9: { // getPurchaseHistory(apiVersion, packageName, type, continuationToken, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = result(OK, null);
                    // History is always empty here, even after setPurchase, whereas Google Play
                    // lists the account's past purchases for this call.
                    bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
                    bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
                    bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
                    replyBundle(reply, bundle);
                    return true;
                }
                case 5: { // consumePurchase(apiVersion, packageName, purchaseToken)
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    replyInt(reply, consume(data.readString()));
                    return true;
                }
                case 12: { // consumePurchaseExtraParams(apiVersion, packageName, purchaseToken, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    replyBundle(reply, result(consume(data.readString()), null));
                    return true;
                }
                case 902: { // acknowledgePurchaseExtraParams(apiVersion, packageName, purchaseToken, extraParams)
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    JSONObject purchase = findPurchase(data.readString());
                    if (purchase == null) {
                        replyBundle(reply, result(ITEM_NOT_OWNED, null));
                    } else {
                        try {
                            purchase.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        replyBundle(reply, result(OK, null));
                    }
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static int consume(String purchaseToken) {
            synchronized (BillingServiceStandIn.class) {
                JSONObject purchase = findPurchase(purchaseToken);
                if (purchase == null) {
                    return ITEM_NOT_OWNED;
                }
                purchases.remove(purchase);
                return OK;
            }
        }
    }

    private static final StandInBinder BINDER = new StandInBinder();

    /** The binder the service hands out (for a test that binds it directly). */
    public static IBinder binder() {
        return BINDER;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
