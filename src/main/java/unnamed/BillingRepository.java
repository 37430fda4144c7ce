/*
 * Loads product details from two single-product queries, caches the merged list, and launches a
 * purchase flow for a chosen offer. queryProductDetails and fetchProducts are hand-written
 * coroutine state machines. Each one reuses or creates a continuation frame and stores its locals
 * in that frame before a suspending call. If the call suspends it returns COROUTINE_SUSPENDED, and
 * on resume it jumps back by its label. fetchProducts validates the query list, runs the request
 * under StoreKeys.DISPATCHER and fails unless the billing response code is 0. launchBillingFlow
 * builds the flow parameters, tags them with the user id from licenseChecker and hands them to
 * billingManager.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class BillingRepository {
    public final LicenseChecker licenseChecker;
    public final BillingManager billingManager;
    /**
     * Cache of the last non-empty merged product list. It is null until queryProductDetails
     * succeeds with at least one product; after that, the method returns this list without
     * querying again.
     */
    public ArrayList purchases;

    public BillingRepository(LicenseChecker licenseChecker, BillingManager billingManager) {
        this.licenseChecker = licenseChecker;
        this.billingManager = billingManager;
    }

    /**
     * Suspending query that fetches two product groups one after the other and concatenates them.
     * If either fetch fails, the error is logged at level 5, wrapped as a failed ResultBox and
     * replaced by an empty list, so one failing query keeps the other's results. A non-empty
     * merged list is returned and cached. An empty one returns the last recorded failure's value,
     * or a failure wrapping an IllegalStateException when both fetches returned empty without
     * error.
     */
    public final Object queryProductDetails(Continuation2 continuation) {
        BillingRepository billingRepository = this;
        CoroutineStateMachine coroutineStateMachine;
        l1: {
            if (continuation instanceof CoroutineStateMachine) {
                coroutineStateMachine = (CoroutineStateMachine) continuation;
                int i = coroutineStateMachine.label;
                // A set sign bit marks a frame that is being resumed by its own continuation, and
                // clearing it restores the real label. Otherwise a fresh frame is created that
                // wraps the caller's continuation.
                if ((i & Integer.MIN_VALUE) != 0) {
                    coroutineStateMachine.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            coroutineStateMachine = new CoroutineStateMachine(this, continuation);
        }
        Object obj = coroutineStateMachine.data;
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = coroutineStateMachine.label;
        ResultBox failed = null;
        List secondProducts;
        List firstProducts;
        l2: {
            Exception secondError;
            l3: {
                l4: {
                    l5: {
                        Exception firstError;
                        l6: {
                            // Label 0 is the first entry, 1 resumes after the first fetch and 2
                            // after the second; any other label is an illegal state.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        throw new IllegalStateException(StringDecoder.decode(-73270876331185L));
                                    }
                                    // Restores the locals saved before the second fetch suspended:
                                    // the first list, any failure from the first fetch, and the
                                    // receiver.
                                    firstProducts = coroutineStateMachine.items;
                                    failed = coroutineStateMachine.result;
                                    billingRepository = coroutineStateMachine.callback;
                                    try {
                                        // Rethrows if the second fetch completed with an
                                        // exception, which sends it into the second-fetch error
                                        // path.
                                        CoroutineUtils.throwOnFailure(obj);
                                        break l4;
                                    } catch (Exception e) {
                                        secondError = e;
                                        break l3;
                                    }
                                }
                                billingRepository = coroutineStateMachine.callback;
                                try {
                                    CoroutineUtils.throwOnFailure(obj);
                                } catch (Exception e) {
                                    firstError = e;
                                    break l6;
                                }
                            } else {
                                CoroutineUtils.throwOnFailure(obj);
                                // Cache hit: the stored list is returned directly and both fetches
                                // are skipped.
                                ArrayList arrayList2 = this.purchases;
                                if (arrayList2 != null) {
                                    kotlin.Result.Companion companion = ResultBox.Companion;
                                    return arrayList2;
                                }
                                try {
                                    ProductQuery productQuery = new ProductQuery();
                                    productQuery.productId = StringDecoder.decode(-72794134961329L);
                                    productQuery.productType = StringDecoder.decode(-72845674568881L);
                                    List listCopyOf3 = Collections.singletonList(productQuery.build());
                                    // Saved before suspending so that the label-1 resume path can
                                    // restore the receiver.
                                    coroutineStateMachine.callback = this;
                                    coroutineStateMachine.label = 1;
                                    obj = fetchProducts(listCopyOf3, coroutineStateMachine);
                                    if (obj == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                } catch (Exception e) {
                                    firstError = e;
                                    break l6;
                                }
                            }
                            try {
                                // obj holds the first fetch's list, whether it was returned
                                // directly or arrived through resumption.
                                firstProducts = (List) obj;
                                break l5;
                            } catch (Exception e) {
                                firstError = e;
                            }
                        }
                        // First-fetch failure: log a warning, keep the failure for a possible
                        // empty-result return, and continue with an empty first list.
                        String message = StringDecoder.decode(-72867149405361L);
                        DbUtil.log(DbUtil.tagFor(billingRepository), 5, message, firstError);
                        kotlin.Result.Companion companion2 = ResultBox.Companion;
                        Object failureBox = kotlin.ResultKt.createFailure(firstError);
                        failed = new ResultBox(failureBox);
                        firstProducts = EmptyList.INSTANCE;
                    }
                    try {
                        ProductQuery productQuery2 = new ProductQuery();
                        productQuery2.productId = StringDecoder.decode(-72974523587761L);
                        productQuery2.productType = StringDecoder.decode(-73043243064497L);
                        List listCopyOf = Collections.singletonList(productQuery2.build());
                        // Saves everything the label-2 resume path needs, since locals do not
                        // survive suspension.
                        coroutineStateMachine.callback = billingRepository;
                        coroutineStateMachine.result = failed;
                        coroutineStateMachine.items = firstProducts;
                        coroutineStateMachine.label = 2;
                        obj = billingRepository.fetchProducts(listCopyOf, coroutineStateMachine);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        secondError = e;
                        break l3;
                    }
                }
                try {
                    secondProducts = (List) obj;
                    break l2;
                } catch (Exception e) {
                    secondError = e;
                }
            }
            // A second-fetch failure overwrites any first-fetch failure, so the later error is the
            // one returned when the merged list ends up empty.
            String message2 = StringDecoder.decode(-73069012868273L);
            DbUtil.log(DbUtil.tagFor(billingRepository), 5, message2, secondError);
            kotlin.Result.Companion companion3 = ResultBox.Companion;
            Object failureBox2 = kotlin.ResultKt.createFailure(secondError);
            failed = new ResultBox(failureBox2);
            secondProducts = EmptyList.INSTANCE;
        }
        List listConcatLists;
        // The cast below requires concatLists to hand back an ArrayList.
        List listConcatLists3 = listConcatLists = JoinUtils.concatLists(firstProducts, secondProducts);
        ArrayList arrayList = (ArrayList) listConcatLists;
        // Example: the first fetch throws and the second returns an empty list. The merged list is
        // empty and failed holds the first error, so that failure's value is returned instead of a
        // list.
        if (arrayList.isEmpty()) {
            Object obj3;
            if (failed != null) {
                obj3 = failed.value;
            } else {
                kotlin.Result.Companion companion4 = ResultBox.Companion;
                IllegalStateException emptyError = new IllegalStateException(StringDecoder.decode(-73193566919857L));
                obj3 = kotlin.ResultKt.createFailure(emptyError);
            }
            return obj3;
        }
        // Only a non-empty result is cached, so an empty or failed query is retried on the next
        // call.
        billingRepository.purchases = arrayList;
        kotlin.Result.Companion companion5 = ResultBox.Companion;
        return listConcatLists3;
    }

    /**
     * Suspending single query. It checks that the list is non-empty and does not mix inapp with
     * subs, copies the list into a ProductRequest and runs ProductQueryBlock under
     * StoreKeys.DISPATCHER. It returns the product details list, or an empty list when the result
     * holds null. Any non-zero billing response code throws BillingResultException, which carries
     * the BillingResult.
     */
    public final Object fetchProducts(List list, Continuation2 continuation) {
        ResumableCallback resumableCallback;
        l1: {
            if (continuation instanceof ResumableCallback) {
                resumableCallback = (ResumableCallback) continuation;
                int i = resumableCallback.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    resumableCallback.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            resumableCallback = new ResumableCallback(this, continuation);
        }
        Object obj = resumableCallback.input;
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = resumableCallback.label;
        // Label 1 means resumption after withContext; the result is already in obj and only needs
        // its failure checked.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-72532141956273L));
            }
            CoroutineUtils.throwOnFailure(obj);
        } else {
            CoroutineUtils.throwOnFailure(obj);
            ProductRequest productRequest = new ProductRequest();
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            Iterator it = list.iterator();
            boolean z = false;
            boolean z2 = false;
            // The flags record whether any entry is inapp and whether any is subs. For example,
            // [inapp, subs] sets both and is rejected, while [inapp, inapp] passes. Other types
            // set neither flag.
            while (it.hasNext()) {
                ProductInfo productInfo = (ProductInfo) it.next();
                z |= productInfo.productType.equals("inapp");
                z2 |= productInfo.productType.equals("subs");
            }
            if (z && z2) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            productRequest.products = ListCopies.copyOf(list);
            ProductRequest productRequest2 = new ProductRequest(productRequest);
            kotlin.coroutines.CoroutineContext coroutineContextKey = StoreKeys.DISPATCHER;
            ProductQueryBlock productQueryBlock = new ProductQueryBlock(this, productRequest2, null);
            resumableCallback.frame = this;
            resumableCallback.label = 1;
            obj = RangeMath.withContext(coroutineContextKey, productQueryBlock, resumableCallback);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        // Response code 0 counts as success; any other code raises an exception, which
        // queryProductDetails catches and logs.
        if (productDetailsResult.billingResult.responseCode != 0) {
            throw new BillingResultException(StringDecoder.decode(-72441947643057L), productDetailsResult.billingResult);
        }
        List productDetailsList = productDetailsResult.productDetailsList;
        return productDetailsList == null ? EmptyList.INSTANCE : productDetailsList;
    }

    /**
     * Builds one ProductParams from productOffer, using the selected offer's token unless str
     * overrides it, and requires both the details and the token to be non-null. A user id from
     * licenseChecker.responseState must be present; it gets a "uid:" prefix and becomes the flow's
     * title. The params are checked for a shared product type and package name, wrapped in a
     * ListItemModel and passed to billingManager.execute with LaunchFlowBlock. The method returns
     * COROUTINE_SUSPENDED if that call suspends, otherwise Unit.
     */
    public final Object launchBillingFlow(ProductOffer productOffer, Activity activity, String str, Continuation2 continuation) {
        Executor2 byPrice = new Executor2((ComposableFunctions) null);
        byPrice.productDetails = productOffer;
        if (productOffer.getSelectedOffer() != null) {
            productOffer.getSelectedOffer().getClass();
            byPrice.offerToken = productOffer.getSelectedOffer().offerToken;
        }
        // A non-null str replaces the selected offer's token, even when a selected offer exists.
        if (str != null) {
            byPrice.offerToken = str;
        }
        Objects.requireNonNull(byPrice.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
        Objects.requireNonNull(byPrice.offerToken, "offerToken is required for constructing ProductDetailsParams.");
        List listSingletonList = Collections.singletonList(new ProductParams(byPrice));
        ArrayList arrayList = new ArrayList(listSingletonList);
        // Throws IllegalStateException when no user id value is available.
        String str2 = (String) this.licenseChecker.responseState.getValue();
        if (str2 == null) {
            throw new IllegalStateException(StringDecoder.decode(-73477034761393L).toString());
        }
        String strConcat = StringBuilders.concat("uid:", str2);
        boolean z = !arrayList.isEmpty();
        if (!z) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductParams productParams = (ProductParams) arrayList.get(0);
        for (int i = 0; i < arrayList.size(); i++) {
            ProductParams productParams2 = (ProductParams) arrayList.get(i);
            if (productParams2 == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            // Each later item must match the first item's product type unless it is
            // play_pass_subs. With the single item built here, the loop only checks for null.
            if (i != 0 && !productParams2.builder.productType.equals(productParams.builder.productType) && !productParams2.builder.productType.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName = productParams.builder.getPackageName();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductParams productParams3 = (ProductParams) it.next();
            // Package names must match the first item's; the check is skipped when either side is
            // play_pass_subs.
            if (!productParams.builder.productType.equals("play_pass_subs") && !productParams3.builder.productType.equals("play_pass_subs") && !packageName.equals(productParams3.builder.getPackageName())) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        ListItemModel listItemModel = new ListItemModel();
        // enabled is true only when the first item has a non-empty package name.
        listItemModel.enabled = z && !((ProductParams) arrayList.get(0)).builder.getPackageName().isEmpty();
        listItemModel.title = strConcat;
        listItemModel.label = null;
        int zIsEmpty = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean zIsEmpty2 = !TextUtils.isEmpty(null);
        if (zIsEmpty != 0 && zIsEmpty2) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // A BillingResult with code 0 and no debug message is attached as meta.
        BillingResult billingResult = new BillingResult((CoroutineUtils) null);
        billingResult.debugMessage = null;
        billingResult.responseCode = 0;
        listItemModel.meta = billingResult;
        listItemModel.items = new ArrayList();
        listItemModel.visible = false;
        // style receives a copy of the params list.
        listItemModel.style = ListCopies.copyOf(arrayList);
        Object launchResult = this.billingManager.execute(new LaunchFlowBlock(activity, listItemModel, null), continuation);
        if (launchResult == SuspendState.COROUTINE_SUSPENDED) {
            return launchResult;
        }
        return Unit.INSTANCE;
    }
}
