/*
 * Contract for one HTTP exchange. It writes the request headers, streams the body through a sink
 * sized by contentLength, then finishes the request, reads the response headers and opens the
 * response body. cancel aborts the exchange.
 */
package unnamed;

import java.io.IOException;
import io.sentry.transport.HttpConnection;

public interface HttpCodec {

    RequestSink createSink(HttpRequest request, long contentLength);

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest();

    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectingContinue) throws IOException;

    long contentLength(HttpResponse response);

    ResponseStream openResponseBody();

    HttpConnection connection();

    void cancel();

    ByteSource createRequestBody(HttpResponse request);
}
