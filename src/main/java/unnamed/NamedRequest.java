/*
 * Span context with a required name, built with a fresh SentryId, a new UniqueId and the given
 * URL.
 */
package unnamed;

import io.sentry.protocol.SentryId;

public final class NamedRequest extends SpanContext {
    public final String name;

    public NamedRequest(String name, String imageUrl) {
        super(new SentryId(), new UniqueId(), imageUrl, null, null);

        CoroutineUtils.requireNotNull(name, "name is required");
        this.name = name;
    }
}
