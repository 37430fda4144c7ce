/*
 * Credentials provider over a DataKey whose shouldRetry answers false for every throwable.
 */
package unnamed;

public final class NoRetryPolicy extends CredentialsProvider {
    public NoRetryPolicy(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public final boolean shouldRetry(Throwable th) {
        return false;
    }
}
