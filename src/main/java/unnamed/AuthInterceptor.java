package unnamed;

import java.util.Objects;

public final class AuthInterceptor implements RequestInterceptor {
    public final AuthTokenProvider tokenProvider;

    public AuthInterceptor(AuthTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final HttpResponse intercept(ChainRequest r) {
        HttpRequest req = r.request;
        RequestBuilder builder = new RequestBuilder(Objects.requireNonNull(req));

        LicenseChecker manager =
                (LicenseChecker) ((LazyProvider) tokenProvider).get();

        String token = (String) manager.tokenState.getValue();

        String tokenValue = (token == null) ? null : token;
        if (tokenValue != null) {
            builder.header("Authorization", "Bearer " + tokenValue);
        }

        return r.proceed(new HttpRequest(builder));
    }
}
