package unnamed;

import dev.meldabex.app.data.ClientIapReport;
import dev.meldabex.app.data.UserEntitlementInfo;

/**
 * Each call takes a continuation as its last argument and returns Object.
 */
public interface ApiService {
    @HttpGet("v3/user/self/entitlement")
    Object getEntitlement(Continuation2<? super ApiResponse<UserEntitlementInfo>> continuation);

    @HttpPost("v3/purchase/report_onetime_iap")
    Object reportOneTimeIap(@RequestBodyParam ClientIapReport iap, Continuation2<? super ApiResponse<EmptyResult>> continuation);
}
