package unnamed;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public final class AuthInterceptor implements Interceptor {
    public final AuthTokenProvider tokenProvider;

    public AuthInterceptor(AuthTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain r) throws IOException {
        Request req = r.request();
        Request.Builder builder = Objects.requireNonNull(req).newBuilder();

        LicenseChecker manager =
                (LicenseChecker) ((LazyProvider) tokenProvider).get();

        String token = (String) manager.tokenState.getValue();

        String tokenValue = (token == null) ? null : token;
        if (tokenValue != null) {
            builder.header("Authorization", "Bearer " + tokenValue);
        }

        return r.proceed(builder.build());
    }

    /**
     * Installs the app's HTTP client on a Retrofit builder, with the licence-dependent part added:
     * every request carries the licence server's token as bearer, read through the lazy licence
     * checker handle at request time.
     */
    public static void configureClient(Retrofit.Builder builder, OkHttpClient httpClient, AuthTokenProvider licenseChecker) {
        builder.client(httpClient.newBuilder().addInterceptor(new AuthInterceptor(licenseChecker)).build());
    }
}
