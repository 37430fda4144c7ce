/*
 * onResult and onError each complete the one future. As with any CompletableFuture, the first
 * completion wins and later ones are ignored.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a future with the outcome of a call (ConverterInput): kind 1 with the response itself,
 * any other kind with the response's body, or an HttpException when the response is not a
 * success; a failure completes it exceptionally.
 */
public final class ForwardingCallback implements ResultListener {
    public final Object owner;
    public final CompletableFuture future;
    public final int kind;

    public ForwardingCallback(Object owner, CompletableFuture future, int kind) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResult(ConverterInput call, Response response) {
        if (this.kind == 1) {
            // Kind 1 hands over every response, a 404 included, so its caller must check the
            // status itself.
            this.future.complete(response);
        } else if (response.isSuccessful()) {
            // A success (code 200 to 299) may carry a null body, and the future then completes
            // with null.
            this.future.complete(response.body());
        } else {
            this.future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onError(Throwable error) {
        this.future.completeExceptionally(error);
    }
}
