/*
 * Collects the parts of an HttpResponse in mutable fields and checks the required ones in build. A
 * builder starts either empty or from an existing response, and headers gather in a HeadersBuilder
 * that build turns into a header list.
 */
package unnamed;

public final class ResponseBuilder {
    public ValueSupplier cacheControl;
    public HttpResponse cacheResponse;
    public int code;
    public ExchangeState exchange;
    public HeadersBuilder headerIndex;
    public TlsHandshake handshake;
    public String message;
    public HttpResponse networkResponse;
    public HttpResponse priorResponse;
    public HttpProtocol protocol;
    public long receivedResponseAtMillis;
    public HttpRequest request;
    public HttpBody response;
    public long sentRequestAtMillis;

    public ResponseBuilder() {
        // -1 marks the code as unset; build rejects any negative code.
        this.code = -1;
        this.response = BodyDefaults.DEFAULT_BODY;
        this.cacheControl = SupplierDefaults.DEFAULT;
        this.headerIndex = new HeadersBuilder();
    }

    /**
     * Checks code, request, protocol and message in that order and throws IllegalStateException
     * naming the first one missing; for code -1 the message is "code < 0: -1". The handshake,
     * linked responses and exchange may stay null.
     */
    public final HttpResponse build() {
        boolean validCode;
        if (this.code >= 0) {
            validCode = true;
        } else {
            validCode = false;
        }
        if (validCode) {
            HttpRequest request = this.request;
            if (request != null) {
                HttpProtocol protocol = this.protocol;
                if (protocol != null) {
                    String message = this.message;
                    if (message != null) {
                        return new HttpResponse(request, protocol, message, this.code, this.handshake, this.headerIndex.build(), this.response, this.networkResponse, this.cacheResponse, this.priorResponse, this.sentRequestAtMillis, this.receivedResponseAtMillis, this.exchange, this.cacheControl);
                    }
                    throw new IllegalStateException("message == null".toString());
                }
                throw new IllegalStateException("protocol == null".toString());
            }
            throw new IllegalStateException("request == null".toString());
        }
        String text = CodeUtil.builder("code < 0: ").append(this.code).toString();
        throw new IllegalStateException(text.toString());
    }

    /**
     * Replaces the header builder, so headers added before this call are discarded.
     */
    public final ResponseBuilder headers(HeaderList headerList) {
        this.headerIndex = headerList.newBuilder();
        return this;
    }

    public final ResponseBuilder setCacheResponse(HttpResponse httpResponse) {
        DbUtil.checkNotNull("cacheResponse", httpResponse);
        this.cacheResponse = httpResponse;
        return this;
    }

    /**
     * Copies every field of the given response so it can be changed and rebuilt; headers get a new
     * builder made from the response's header list.
     */
    public ResponseBuilder(HttpResponse httpResponse) {
        // These defaults are all overwritten below, and code becomes the response's own code.
        this.code = -1;
        this.response = BodyDefaults.DEFAULT_BODY;
        this.cacheControl = SupplierDefaults.DEFAULT;
        this.request = httpResponse.request;
        this.protocol = httpResponse.protocol;
        this.code = httpResponse.code;
        this.message = httpResponse.message;
        this.handshake = httpResponse.handshake;
        this.headerIndex = httpResponse.headerIndex.newBuilder();
        this.response = httpResponse.body;
        this.networkResponse = httpResponse.networkResponse;
        this.cacheResponse = httpResponse.cacheResponse;
        this.priorResponse = httpResponse.priorResponse;
        this.sentRequestAtMillis = httpResponse.sentRequestAtMillis;
        this.receivedResponseAtMillis = httpResponse.receivedResponseAtMillis;
        this.exchange = httpResponse.exchange;
        this.cacheControl = httpResponse.cacheControl;
    }
}
