/*
 * Uses double-checked locking over a volatile field with a sentinel. An unlocked read returns a
 * value already stored, and only a caller that still finds the sentinel under the lock runs the
 * delegate.
 */
package unnamed;

/**
 * Caches the value of a provider: the first get() builds it under a lock, later calls return the
 * same object. of() wraps a provider for scoped bindings; lazy() gives a handle that is resolved
 * on its first get().
 */
public final class LazyProvider implements ValueProvider2, AuthTokenProvider {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile and set to null once the value is stored, so the delegate and whatever it holds can
     * be collected.
     */
    public volatile ValueProvider2 provider;
    /**
     * A private sentinel instead of null marks the empty state, so a provider that returns null
     * still has that null cached and is not called again.
     */
    public volatile Object instance = UNINITIALIZED;

    public LazyProvider(ValueProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock because another thread may have stored the value
                // between the unlocked read and taking the lock.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Read once more after the provider ran, because synchronized is reentrant and
                    // a recursive get() on this thread may already have stored a value.
                    Object current = this.instance;
                    // A provider that reached this one again while building must have produced
                    // the same object, or the scope would hold two values.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is no longer needed once the value is stored.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    /**
     * Wraps a provider unless it already caches.
     */
    public static ValueProvider2 of(ValueProvider2 delegate) {
        // A LazyProvider already caches, so wrapping it again would only add a second lock around
        // the same value.
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        return new LazyProvider(delegate);
    }

    public static AuthTokenProvider lazy(ValueProvider2 delegate) {
        // LazyProvider itself implements AuthTokenProvider, so an existing LazyProvider also comes
        // back unchanged here.
        if (delegate instanceof AuthTokenProvider) {
            return (AuthTokenProvider) delegate;
        }
        return new LazyProvider(delegate);
    }
}
