/*
 * Sends a request over the chain's exchange and reads the response. Headers are written first,
 * then the body when the method permits one and a body exists. An "Expect: 100-continue" request
 * reads response headers before any body is written. A send failure is kept when the exchange can
 * retry, so a response can still be read; it is rethrown later with any read failure suppressed
 * into it. An interim 100 is skipped, 101 is handled as an upgrade only for WebSocket calls, and
 * 204 or 205 with a positive Content-Length is rejected.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

public final class ServerCallInterceptor implements CallInterceptor {
    public final boolean forWebSocket;

    public ServerCallInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final HttpResponse intercept(CallChain chain) {
        try {
            CallExchange exchange = chain.exchange;
            OutgoingRequest request = chain.request;
            OutgoingBody requestBody = (OutgoingBody) request.body;
            // Taken before the headers are written, and stamped onto the response as the send
            // time.
            long sentRequestMillis = System.currentTimeMillis();
            IOException sendRequestException = null;
            // Tracks whether releaseConnection still has to run after response headers are read;
            // it is cleared after the first call so the call is not repeated.
            boolean invokeStartEvent = true;
            ResponseBuilder responseBuilder = null;

            try {
                try {
                    Objects.requireNonNull(exchange.eventListener);
                    exchange.codec.writeRequestHeaders(request);
                    Objects.requireNonNull(exchange.eventListener);
                } catch (IOException headersFailure) {
                    Objects.requireNonNull(exchange.eventListener);
                    exchange.trackFailure(headersFailure);
                    throw headersFailure;
                }

                // With no permitted body or a null body, the listener's done is called at once and
                // nothing more is written.
                if (Closeables.permitsBody((String) request.method) && requestBody != null) {
                    // The headers are flushed and response headers are read with true before any
                    // body is written. If that read yields a builder, the body is skipped.
                    if (TextCompare.equalsIgnoreCase("100-continue", request.header("Expect"))) {
                        try {
                            exchange.codec.flushRequest();
                        } catch (IOException finishFailure) {
                            Objects.requireNonNull(exchange.eventListener);
                            exchange.trackFailure(finishFailure);
                            throw finishFailure;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                        exchange.releaseConnection();
                        invokeStartEvent = false;
                    }

                    if (responseBuilder == null) {
                        OutputChannel requestBodyChannel = exchange.createRequestBody(request);
                        BufferedBodySink bufferedRequestBody = new BufferedBodySink(requestBodyChannel);
                        requestBody.writeTo(bufferedRequestBody);
                        bufferedRequestBody.close();
                    } else {
                        exchange.listener.done(exchange, true, false, null);
                        // When the body is skipped, the codec's connection is cancelled unless the
                        // connection is multiplexed.
                        if (!exchange.connection().isMultiplexed()) {
                            exchange.codec.connection().cancel();
                        }
                    }
                } else {
                    exchange.listener.done(exchange, true, false, null);
                }

                // This flush runs on every path, whether the body was written or skipped.
                try {
                    exchange.codec.flushRequest();
                } catch (IOException flushFailure) {
                    Objects.requireNonNull(exchange.eventListener);
                    exchange.trackFailure(flushFailure);
                    throw flushFailure;
                }
            } catch (IOException sendFailure) {
                // A RetryableException, or any failure on an exchange that cannot retry, is
                // rethrown at once. Otherwise the failure is held so the response can still be
                // read.
                if (sendFailure instanceof RetryableException) {
                    throw sendFailure;
                }

                if (!exchange.canRetry) {
                    throw sendFailure;
                }

                sendRequestException = sendFailure;
            }

            try {
                // The builder is null here unless the 100-continue read produced one.
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                    if (invokeStartEvent) {
                        exchange.releaseConnection();
                        invokeStartEvent = false;
                    }
                }

                responseBuilder.request = request;
                responseBuilder.handshake = exchange.connection().handshake;
                responseBuilder.sentRequestAtMillis = sentRequestMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                HttpResponse response = responseBuilder.build();
                int code = response.code;
                if (code == 100) {
                    // An interim "100 Continue" was received; read the actual response.
                    ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                    if (invokeStartEvent) {
                        exchange.releaseConnection();
                    }

                    continueBuilder.request = request;
                    continueBuilder.handshake = exchange.connection().handshake;
                    continueBuilder.sentRequestAtMillis = sentRequestMillis;
                    continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = continueBuilder.build();
                    code = response.code;
                }

                Objects.requireNonNull(exchange.eventListener);
                HttpResponse finalResponse;
                // 101 counts as an upgrade only for WebSocket calls. Every other response is
                // rebuilt with headers taken from exchange.trailers.
                if (forWebSocket && code == 101) {
                    finalResponse = UpgradeResponses.toUpgradeResponse(response);
                } else {
                    ResponseBuilder builder = new ResponseBuilder(response);
                    builder.headers = exchange.trailers(response);
                    finalResponse = builder.build();
                }

                // "Connection: close" on either the request or the response takes no new exchanges
                // on the connection, so it is not reused; this response's body is still read.
                if (TextCompare.equalsIgnoreCase("close", finalResponse.request.header("Connection"))
                        || TextCompare.equalsIgnoreCase("close", HttpResponse.header(finalResponse, "Connection"))) {
                    exchange.noNewExchangesOnConnection();
                }

                // For example, a 204 with Content-Length 10 throws "HTTP 204 had non-zero
                // Content-Length: 10". Zero and negative lengths pass.
                if ((code == 204 || code == 205) && finalResponse.body.contentLength() > 0L) {
                    throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + finalResponse.body.contentLength());
                }

                return finalResponse;
            } catch (IOException responseFailure) {
                // The earlier send failure takes precedence and is thrown with the read failure
                // attached as suppressed, so neither is lost.
                if (sendRequestException != null) {
                    Closeables.addSuppressed(sendRequestException, responseFailure);
                    throw sendRequestException;
                }

                throw responseFailure;
            }
        } catch (IOException e) {
            // Any IOException leaves unchanged, without being declared, through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
