/*
 * Holds one HTTP exchange: the request that produced it, protocol, status code and message,
 * headers, body, linked network, cache and prior responses, send and receive times, and the
 * handshake. The success flag is worked out once from the code in the constructor. Header lookups
 * go through headerIndex, and closing the response closes its body. cacheControl is the only field
 * that can be reassigned after construction.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

public final class HttpResponse implements Closeable {
    public final HttpBody body;
    public Function0 cacheControl;
    public final HttpResponse cacheResponse;
    public final int code;
    public final HandshakeInfo handshake;
    public final HeaderTable headerIndex;
    public final ItemSource headers;
    public final boolean isSuccessful;
    public final String message;
    public final HttpResponse networkResponse;
    public final HttpResponse priorResponse;
    public final HttpProtocol protocol;
    public final long receivedResponseAtMillis;
    public final HttpRequest request;
    public final long sentRequestAtMillis;

    public HttpResponse(HttpRequest request2, HttpProtocol protocol2, String message2, int code2, ItemSource headers2, HeaderTable headerIndex2, HttpBody body2, HttpResponse networkResponse2, HttpResponse cacheResponse2, HttpResponse priorResponse2, long sentRequestAtMillis2, long receivedResponseAtMillis2, HandshakeInfo handshake2, Function0 cacheControl2) {
        this.request = request2;
        this.protocol = protocol2;
        this.message = message2;
        this.code = code2;
        this.headers = headers2;
        this.headerIndex = headerIndex2;
        this.body = body2;
        this.networkResponse = networkResponse2;
        this.cacheResponse = cacheResponse2;
        this.priorResponse = priorResponse2;
        this.sentRequestAtMillis = sentRequestAtMillis2;
        this.receivedResponseAtMillis = receivedResponseAtMillis2;
        this.handshake = handshake2;
        this.cacheControl = cacheControl2;
        // Success means a 2xx code: 200 and 299 qualify, while 199 and 300 do not.
        this.isSuccessful = 200 <= code2 && code2 < 300;
    }

    /**
     * Looks the name up in headerIndex and hands back that value, which is null when the lookup
     * finds nothing.
     */
    public static String header(HttpResponse response, String str) {
        String value = response.headerIndex.get(str);
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void close() {
        // Closing goes straight to the body, so the body passed to the constructor must be
        // non-null or this throws NullPointerException.
        this.body.close();
    }

    @Override
    public final String toString() {
        // Renders protocol, code, message and request URL, for example Response{protocol=...,
        // code=404, message=Not Found, url=...}.
        StringBuilder sb = new StringBuilder("Response{protocol=");
        sb.append(this.protocol);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", url=");
        // The url is cast to HttpUrlFactory before appending, so a url of any other type throws
        // ClassCastException.
        sb.append((HttpUrlFactory) this.request.url);
        sb.append('}');
        return sb.toString();
    }
}
