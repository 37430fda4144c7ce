/*
 * Drives one HTTP/1.1 exchange over a connection: it writes the request line and headers, hands
 * out a sink for the request body, parses the status line and headers, and hands out a source for
 * the response body. Every step shares the integer state field, checking it and moving it on.
 * Writing headers moves 0 to 1, making a body sink moves 1 to 2, and a 100 status gives 3 while a
 * final status gives 4. Making a body source moves 4 to 5, and the finished body source moves 5 to
 * 6. Calling a step in the wrong state throws IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.Proxy;
import io.sentry.transport.HttpConnection;

public final class Http1StreamCodec implements HttpStreamCodec {
    public int state;
    /**
     * Read only by getTrailers, which returns the empty header list while this is still null.
     */
    public HeaderList trailers;
    public final HttpClient pool;
    public final HttpConnection connection;
    public final BufferedByteSource source;
    public final ByteSink sink;
    public final HeaderReader2 lineReader;

    public Http1StreamCodec(HttpClient httpClient, HttpConnection connection, BufferedByteSource source, ByteSink byteSink) {
        this.pool = httpClient;
        this.connection = connection;
        this.source = source;
        this.sink = byteSink;
        this.lineReader = new HeaderReader2(source);
    }

    @Override
    public final HttpConnection connection() {
        return this.connection;
    }

    /**
     * Chunked requests need state 1. Other requests also need a known length, so a j of -1 throws
     * before the state is checked. Either way the state becomes 2, and the new sink is given this
     * codec.
     */
    @Override
    public final RequestBodySink createSink(HttpRequest request, long j) {
        RequestBodySink response;
        if (StringSplitter.sameText("chunked", request.header("Transfer-Encoding"))) {
            if (!(this.state == 1)) {
                throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
            }
            this.state = 2;
            response = new ChunkedBodySink(this);
        } else {
            if (!(j != -1)) {
                throw new IllegalStateException("Cannot stream a request body without chunked encoding or a known content length!");
            }
            if (!(this.state == 1)) {
                throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
            }
            this.state = 2;
            response = new WrappedSink(this);
        }

        return response;
    }

    @Override
    public final void cancel() {
        this.connection.cancel();
    }

    @Override
    public final void flushRequest() {
        this.sink.flush();
    }

    /**
     * Does the same as flushRequest: it only flushes the sink and leaves the state unchanged.
     */
    @Override
    public final void finishRequest() {
        this.sink.flush();
    }

    /**
     * Allowed only in state 6, which is reached after the response body source finishes. A null
     * trailers field yields HttpHeadersUtil.EMPTY.
     */
    @Override
    public final HeaderList getTrailers() {
        if (!(this.state == 6)) {
            throw new IllegalStateException("too early; can't read the trailers yet");
        }
        HeaderList headers = this.trailers;
        return headers == null ? HttpHeadersUtil.EMPTY : headers;
    }

    /**
     * Despite its name, this builds the source for the response body. No body gives a zero-length
     * fixed source, and chunked transfer gives a ChunkedBodySource. Otherwise a known
     * Content-Length gives a fixed source of that length, while -1 gives an
     * UnknownLengthBodySource after stopNewExchanges is called on the connection. Every path needs
     * state 4 and sets 5.
     */
    @Override
    public final ByteSource createRequestBody(HttpResponse response) {
        ByteSource bodySource;
        if (!ResponseBodies.hasBody(response)) {
            bodySource = newFixedLengthSource(0L);
        } else if (StringSplitter.sameText("chunked", HttpResponse.header(response, "Transfer-Encoding"))) {
            RequestUrl url = (RequestUrl) response.request.url;
            if (!(this.state == 4)) {
                throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
            }
            this.state = 5;
            bodySource = new ChunkedBodySource(this, url);
        } else {
            long j = HttpHeadersUtil.contentLengthOf(response);
            if (j != -1) {
                bodySource = newFixedLengthSource(j);
            } else {
                if (!(this.state == 4)) {
                    throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
                }
                this.state = 5;
                this.connection.stopNewExchanges();
                bodySource = new UnknownLengthBodySource(this);
            }
        }
        return bodySource;
    }

    /**
     * Follows the same order as createRequestBody: 0 when there is no body, -1 for chunked, else
     * the parsed Content-Length, which can itself be -1.
     */
    @Override
    public final long contentLength(HttpResponse response) {
        if (!ResponseBodies.hasBody(response)) {
            return 0L;
        }
        if (StringSplitter.sameText("chunked", HttpResponse.header(response, "Transfer-Encoding"))) {
            return -1L;
        }
        return HttpHeadersUtil.contentLengthOf(response);
    }

    public final ByteSource newFixedLengthSource(long j) {
        if (!(this.state == 4)) {
            throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
        }
        this.state = 5;
        return new FixedLengthBodySource(this, j);
    }

    /**
     * Builds the request line from method, target and protocol. For example, GET with path /a and
     * query b=1 gives GET /a?b=1 HTTP/1.1, and a null query gives GET /a HTTP/1.1. writeRequest
     * then enforces state 0.
     */
    @Override
    public final void writeRequestHeaders(HttpRequest request) {
        Proxy.Type type = this.connection.route().proxy.type();
        StringBuilder sb = new StringBuilder();
        sb.append((String) request.method);
        sb.append(' ');
        RequestUrl url = (RequestUrl) request.url;
        // Plain requests through an HTTP proxy use the absolute URL, others only path and query.
        if (!url.isHttps && type == Proxy.Type.HTTP) {
            sb.append(url);
        } else {
            String path = url.encodedPath();
            String query = url.encodedQuery();
            sb.append(query != null ? path + "?" + query : path);
        }
        String string = sb.append(" HTTP/1.1").toString();
        writeRequest((HeaderList) request.headers, string);
    }

    /**
     * Valid in states 1, 2 or 3, so it can run right after the headers, after a body sink was
     * made, or again after a 100 status. A 100 status returns null when expectContinue is set and
     * leaves the state unchanged. Otherwise a 100 returns the builder with state 3, and any other
     * code sets 4. The status line is read within lineReader.remaining, which then drops by the
     * line's length.
     */
    @Override
    public final ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        int i = this.state;
        if (!(i == 1 || i == 2 || i == 3)) {
            throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
        }
        try {
            StatusLineParser parser = ParsedStatusLine.PARSER;
            HeaderReader2 lineReader = this.lineReader;
            String line = lineReader.source.readLineStrict(lineReader.remaining);
            lineReader.remaining -= (long) line.length();
            ParsedStatusLine statusLine = parser.parse(line);
            ResponseBuilder responseBuilder = new ResponseBuilder();
            responseBuilder.protocol = statusLine.protocol;
            responseBuilder.code = statusLine.code;
            responseBuilder.message = statusLine.message;
            responseBuilder.headers(this.lineReader.readHeaders());
            responseBuilder.trailersHook = TrailersHook.DEFAULT;
            if (expectContinue && statusLine.code == 100) {
                responseBuilder = null;
            } else if (statusLine.code == 100) {
                this.state = 3;
            } else {
                this.state = 4;
            }
            return responseBuilder;
        } catch (EOFException e) {
            String address = this.connection.route().address.url.redacted();
            throw new IOException(StringBuilders.concat("unexpected end of stream on ", address), e);
        }
    }

    /**
     * Writes the request line, one "Name: value" line per header pair and a blank line, each
     * ending in CRLF. For example, a namesAndValues array of length 4 gives two header lines.
     * Needs state 0 and sets 1.
     */
    public final void writeRequest(HeaderList headers, String requestLine) {
        if (!(this.state == 0)) {
            throw new IllegalStateException(StringBuilders.builder("state: ").append(this.state).toString());
        }
        this.sink.writeUtf8(requestLine).writeUtf8("\r\n");
        int size = headers.namesAndValues.length / 2;
        for (int i = 0; i < size; i++) {
            this.sink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeUtf8("\r\n");
        }
        this.sink.writeUtf8("\r\n");
        this.state = 1;
    }

    /**
     * Points the forwarding timeout at TimeoutNone.NONE first, then clears the deadline and
     * timeout on the delegate it held before.
     */
    public static final void detachTimeout(Http1StreamCodec codec, DelegatingTimeout forwardingTimeout) {
        TimeoutNone delegate = forwardingTimeout.delegate;
        forwardingTimeout.delegate = TimeoutNone.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
    }
}
