/*
 * A mutable holder of one multipart body builder, initially null, that the parameter writers read
 * and set.
 */
package unnamed;

import okhttp3.MultipartBody;

/**
 * The request a call's parameters are written into (retrofit's RequestBuilder), as far as its
 * writers use it: the multipart body's builder (results) of a multipart request, null otherwise.
 */
public final class ValueTarget {
    public MultipartBody.Builder results;
}
