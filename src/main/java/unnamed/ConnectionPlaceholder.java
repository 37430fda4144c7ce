/*
 * Stands for a connection attempt that has already finished. It reports ready and returns the
 * route it was given, while newCodec, findConnection, cancel and retry each throw
 * IllegalStateException. Callers may only ask it for readiness and its route.
 */
package unnamed;

public final class ConnectionPlaceholder implements Computation {
    public final Route route;

    public ConnectionPlaceholder(Route route2) {
        this.route = route2;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final CacheEntry newCodec() {
        throw new IllegalStateException("already connected".toString());
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel".toString());
    }

    @Override
    public final CacheEntry findConnection() {
        throw new IllegalStateException("already connected".toString());
    }

    @Override
    public final Route route() {
        return this.route;
    }

    @Override
    public final Computation retry() {
        throw new IllegalStateException("unexpected retry".toString());
    }
}
