/*
 * Immutable pair of a request's info and the provider for its response.
 */
package unnamed;

public final class ExchangePair {
    public final RequestInfo request;
    public final InputConnectionProvider response;

    public ExchangePair(RequestInfo request, InputConnectionProvider response) {
        this.request = request;
        this.response = response;
    }
}
