/*
 * Immutable HTTP client settings, built from an OkHttpClientBuilder and used to create calls. The
 * constructor copies each builder setting and fills defaults for the proxy selector, route
 * database and event listener factory. It then chooses TLS components: none when no connection
 * spec enables TLS, the builder's when it supplies an SSL socket factory, otherwise the
 * platform's. Finally it validates the result and throws IllegalStateException on an inconsistent
 * setup. newBuilder copies the settings back so a changed client can be derived, and newCall binds
 * a RealCall to this client.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Collection;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import io.sentry.protocol.Response;

public final class HttpClient implements CallFactory {

    public static final Logger2 defaultBuilder;
    public static final List defaultProtocols;
    public static final List defaultConnectionSpecs;

    public final Dispatcher dispatcher;
    public final OverlayInfo2 connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final SpanCallback cache;
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final Defaults4 authenticator;
    public final boolean followSslRedirects;
    public final boolean acceptGzip;
    public final DefaultsHolder cookieJar;
    public final ProfileQuery dns;
    public final Proxy proxy;
    /**
     * Never null after construction, because of the fallback chain in the constructor.
     */
    public final ProxySelector proxySelector;
    public final Defaults4 proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    /**
     * Becomes a fresh RouteDatabase when the builder has none; newBuilder passes this same
     * instance on, so derived clients share it.
     */
    public final RouteDatabase routeDatabase;
    public final EventListenerFactory eventListenerFactory;
    public final long minimumMessageSize;
    /**
     * certificateChainCleaner, sslSocketFactory and trustManager are null exactly when no
     * connection spec has TLS enabled, and the constructor's checks enforce this.
     */
    public final CertificateChainCleaner certificateChainCleaner;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    /**
     * Equals ScopeHolder.DEFAULT when TLS is off; otherwise it is rebuilt with
     * certificateChainCleaner whenever its own cleaner differs.
     */
    public final ScopeHolder certificatePinner;

    public HttpClient(OkHttpClientBuilder okHttpClientBuilder) {
        ProxySelector proxySelector;
        boolean z;
        ScopeHolder scopeHolder;
        ScopeHolder scopeHolder2;
        this.dispatcher = okHttpClientBuilder.dispatcher;
        this.connectionPool = okHttpClientBuilder.connectionPool;
        // Both interceptor lists pass through ListUtils.toImmutableList, and the null checks near
        // the end inspect these converted lists.
        this.interceptors = ListUtils.toImmutableList(okHttpClientBuilder.interceptors);
        this.networkInterceptors = ListUtils.toImmutableList(okHttpClientBuilder.networkInterceptors);
        this.cache = okHttpClientBuilder.cache;
        this.retryOnConnectionFailure = okHttpClientBuilder.retryOnConnectionFailure;
        this.followRedirects = okHttpClientBuilder.followRedirects;
        this.authenticator = okHttpClientBuilder.authenticator;
        this.followSslRedirects = okHttpClientBuilder.followSslRedirects;
        this.acceptGzip = okHttpClientBuilder.acceptGzip;
        this.cookieJar = okHttpClientBuilder.cookieJar;
        this.dns = okHttpClientBuilder.dns;
        this.proxy = okHttpClientBuilder.proxy;
        // With an explicit proxy the builder's selector is ignored and NullProxySelector is used.
        // Without one, the chain is the builder's selector, then ProxySelector.getDefault(), which
        // can return null, then NullProxySelector.
        if (this.proxy != null) {
            proxySelector = NullProxySelector.INSTANCE;
        } else {
            proxySelector = okHttpClientBuilder.proxySelector;
            if (proxySelector == null) {
                proxySelector = ProxySelector.getDefault();
            }
            if (proxySelector == null) {
                proxySelector = NullProxySelector.INSTANCE;
            }
        }
        this.proxySelector = proxySelector;
        this.proxyAuthenticator = okHttpClientBuilder.proxyAuthenticator;
        this.socketFactory = okHttpClientBuilder.socketFactory;
        this.connectionSpecs = okHttpClientBuilder.connectionSpecs;
        this.protocols = okHttpClientBuilder.protocols;
        this.hostnameVerifier = okHttpClientBuilder.hostnameVerifier;
        this.callTimeout = okHttpClientBuilder.callTimeout;
        this.connectTimeout = okHttpClientBuilder.connectTimeout;
        this.readTimeout = okHttpClientBuilder.readTimeout;
        this.writeTimeout = okHttpClientBuilder.writeTimeout;
        this.pingInterval = okHttpClientBuilder.pingInterval;
        this.minimumMessageSize = okHttpClientBuilder.minimumMessageSize;
        RouteDatabase routeDatabase = okHttpClientBuilder.routeDatabase;
        this.routeDatabase = routeDatabase == null ? new RouteDatabase() : routeDatabase;
        EventListenerFactory eventListenerFactory = okHttpClientBuilder.eventListenerFactory;
        // A missing factory becomes EventListenerFactory.NONE.
        this.eventListenerFactory = eventListenerFactory == null ? EventListenerFactory.NONE : eventListenerFactory;
        // true when no connection spec uses TLS
        z = true;
        // An empty connectionSpecs list skips the loop and leaves z true, so it counts as
        // cleartext only; a single TLS-enabled spec anywhere sets z false.
        if (!(this.connectionSpecs instanceof Collection) || !this.connectionSpecs.isEmpty()) {
            for (Object connectionSpec : this.connectionSpecs) {
                if (((ConnectionSpec) connectionSpec).tlsEnabled) {
                    z = false;
                    break;
                }
            }
        }
        // With no TLS, every TLS field is cleared and the pinner is reset to DEFAULT, even when
        // the builder set them.
        if (z) {
            this.sslSocketFactory = null;
            this.certificateChainCleaner = null;
            this.trustManager = null;
            this.certificatePinner = ScopeHolder.DEFAULT;
        } else {
            // The builder's factory, cleaner and trust manager are taken as they are, including a
            // null cleaner or trust manager, which the checks below reject.
            if (okHttpClientBuilder.sslSocketFactory != null) {
                SSLSocketFactory sSLSocketFactory2 = okHttpClientBuilder.sslSocketFactory;
                this.sslSocketFactory = sSLSocketFactory2;
                CertificateChainCleaner certificateChainCleaner2 = okHttpClientBuilder.certificateChainCleaner;
                this.certificateChainCleaner = certificateChainCleaner2;
                this.trustManager = okHttpClientBuilder.trustManager;
                ScopeHolder scopeHolder3 = okHttpClientBuilder.certificatePinner;
                // Re-wraps the pins when the pinner's cleaner is not equal to this client's, so
                // the stored pinner carries this client's cleaner.
                if (!CoroutineUtils.areEqual(scopeHolder3.cleaner, certificateChainCleaner2)) {
                    scopeHolder2 = new ScopeHolder(scopeHolder3.pins, certificateChainCleaner2);
                } else {
                    scopeHolder2 = scopeHolder3;
                }
                this.certificatePinner = scopeHolder2;
            } else {
                // The platform trust manager is fetched first because both the socket factory and
                // the cleaner are derived from it.
                X509TrustManager platformTrustManager = Platform.current.trustManager();
                this.trustManager = platformTrustManager;
                this.sslSocketFactory = Platform.current.sslSocketFactory(platformTrustManager);
                CertificateChainCleaner certificateChainCleaner3 = Platform.current.certificateChainCleaner(platformTrustManager);
                this.certificateChainCleaner = certificateChainCleaner3;
                ScopeHolder scopeHolder4 = okHttpClientBuilder.certificatePinner;
                if (!CoroutineUtils.areEqual(scopeHolder4.cleaner, certificateChainCleaner3)) {
                    scopeHolder = new ScopeHolder(scopeHolder4.pins, certificateChainCleaner3);
                } else {
                    scopeHolder = scopeHolder4;
                }
                this.certificatePinner = scopeHolder;
            }
        }
        // Any null interceptor fails construction, and the whole list is included in the message.
        if (this.interceptors.contains(null)) {
            StringBuilder stringBuilder = new StringBuilder("Null interceptor: ");
            StringBuilder stringBuilder2 = stringBuilder;
            StringBuilder append = stringBuilder2.append(this.interceptors);
            throw new IllegalStateException(stringBuilder.toString().toString());
        } else if (this.networkInterceptors.contains(null)) {
            StringBuilder stringBuilder3 = new StringBuilder("Null network interceptor: ");
            StringBuilder stringBuilder4 = stringBuilder3;
            StringBuilder append2 = stringBuilder4.append(this.networkInterceptors);
            throw new IllegalStateException(stringBuilder3.toString().toString());
        } else {
            // Repeats the TLS test and checks each TLS setting against it. Example: a builder with
            // an SSL socket factory but no certificateChainCleaner passes the TLS test, keeps the
            // null cleaner and throws certificateChainCleaner == null.
            boolean z3 = true;
            if (!(this.connectionSpecs instanceof Collection) || !this.connectionSpecs.isEmpty()) {
                for (Object connectionSpec2 : this.connectionSpecs) {
                    if (((ConnectionSpec) connectionSpec2).tlsEnabled) {
                        z3 = false;
                        break;
                    }
                }
            }
            if (z3) {
                // When no spec uses TLS, the fields must still be null and the pinner DEFAULT, or
                // construction fails with Check failed.
                if (!(this.sslSocketFactory == null)) {
                    String str = "Check failed.";
                    throw new IllegalStateException(str.toString());
                } else if (!(this.certificateChainCleaner == null)) {
                    String str2 = "Check failed.";
                    throw new IllegalStateException(str2.toString());
                } else if (!(this.trustManager == null)) {
                    String str3 = "Check failed.";
                    throw new IllegalStateException(str3.toString());
                } else if (!CoroutineUtils.areEqual(this.certificatePinner, ScopeHolder.DEFAULT)) {
                    String str4 = "Check failed.";
                    throw new IllegalStateException(str4.toString());
                }
            } else if (this.sslSocketFactory == null) {
                String str5 = "sslSocketFactory == null";
                throw new IllegalStateException(str5.toString());
            } else if (!(this.certificateChainCleaner != null)) {
                String str6 = "certificateChainCleaner == null";
                throw new IllegalStateException(str6.toString());
            } else if (this.trustManager == null) {
                String str7 = "x509TrustManager == null";
                throw new IllegalStateException(str7.toString());
            }
        }
    }

    /**
     * Interceptors are added through CollectionExtensionsKt.addAllFrom into the new builder's
     * existing lists, while other lists and objects are shared by reference. The values copied are
     * the ones the constructor resolved: with a proxy set, the builder receives NullProxySelector
     * as its selector, along with the route database and event listener factory chosen at
     * construction.
     */
    public final OkHttpClientBuilder newBuilder() {
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        okHttpClientBuilder.dispatcher = this.dispatcher;
        okHttpClientBuilder.connectionPool = this.connectionPool;
        CollectionExtensionsKt.addAllFrom(okHttpClientBuilder.interceptors, this.interceptors);
        CollectionExtensionsKt.addAllFrom(okHttpClientBuilder.networkInterceptors, this.networkInterceptors);
        okHttpClientBuilder.cache = this.cache;
        okHttpClientBuilder.retryOnConnectionFailure = this.retryOnConnectionFailure;
        okHttpClientBuilder.followRedirects = this.followRedirects;
        okHttpClientBuilder.authenticator = this.authenticator;
        okHttpClientBuilder.followSslRedirects = this.followSslRedirects;
        okHttpClientBuilder.acceptGzip = this.acceptGzip;
        okHttpClientBuilder.cookieJar = this.cookieJar;
        okHttpClientBuilder.dns = this.dns;
        okHttpClientBuilder.proxy = this.proxy;
        okHttpClientBuilder.proxySelector = this.proxySelector;
        okHttpClientBuilder.proxyAuthenticator = this.proxyAuthenticator;
        okHttpClientBuilder.socketFactory = this.socketFactory;
        okHttpClientBuilder.sslSocketFactory = this.sslSocketFactory;
        okHttpClientBuilder.trustManager = this.trustManager;
        okHttpClientBuilder.connectionSpecs = this.connectionSpecs;
        okHttpClientBuilder.protocols = this.protocols;
        okHttpClientBuilder.hostnameVerifier = this.hostnameVerifier;
        okHttpClientBuilder.certificatePinner = this.certificatePinner;
        okHttpClientBuilder.certificateChainCleaner = this.certificateChainCleaner;
        okHttpClientBuilder.callTimeout = this.callTimeout;
        okHttpClientBuilder.connectTimeout = this.connectTimeout;
        okHttpClientBuilder.readTimeout = this.readTimeout;
        okHttpClientBuilder.writeTimeout = this.writeTimeout;
        okHttpClientBuilder.pingInterval = this.pingInterval;
        okHttpClientBuilder.minimumMessageSize = this.minimumMessageSize;
        okHttpClientBuilder.routeDatabase = this.routeDatabase;
        okHttpClientBuilder.eventListenerFactory = this.eventListenerFactory;
        return okHttpClientBuilder;
    }

    static {
        // Shared defaults, built once when the class loads.
        Logger2 logger2 = new Logger2(null, 6);
        defaultBuilder = logger2;
        List listOf = ListUtils.immutableListOf(new Protocol[]{
                Protocol.HTTP_2,
                Protocol.HTTP_1_1
        });
        defaultProtocols = listOf;
        List listOf2 = ListUtils.immutableListOf(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT});
        defaultConnectionSpecs = listOf2;
    }

    /**
     * Each invocation creates a separate RealCall, with this client as the only shared state.
     */
    public final Call newCall(Response response) {
        return new RealCall(this, response, false);
    }
}
