/*
 * Response body that reports a media type and a content length but offers no readable bytes, so
 * callers can use only the metadata.
 */
package unnamed;

import org.bouncycastle.tls.ContentType;

public final class ConvertedResponseBody extends ResponseBodyBase {
    public final ContentType mediaType;
    public final long contentLength;

    public ConvertedResponseBody(ContentType mediaType, long contentLength) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType mediaType() {
        return this.mediaType;
    }

    @Override
    public final ByteSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
