/*
 * Declares two Retrofit endpoints in suspend form, each ending in a Continuation: a GET returning
 * UserEntitlementInfo, and a POST sending a ClientIapReport body whose response carries Unit.
 */
package unnamed;

import dev.meldabex.app.data.ClientIapReport;
import dev.meldabex.app.data.UserEntitlementInfo;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @GET("v3/user/self/entitlement")
    Object getEntitlement(kotlin.coroutines.Continuation<? super Response<UserEntitlementInfo>> continuation);

    @POST("v3/purchase/report_onetime_iap")
    Object reportOneTimeIap(@Body ClientIapReport iap, kotlin.coroutines.Continuation<? super Response<kotlin.Unit>> continuation);
}
