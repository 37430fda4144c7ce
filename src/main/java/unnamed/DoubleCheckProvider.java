package unnamed;

public final class DoubleCheckProvider implements ValueProvider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider2 provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(ValueProvider2 delegate) {
        this.provider = delegate;
    }

    /**
     * Wrapping is skipped for providers already of this type or LazyProvider, so caching is
     * never layered twice.
     */
    public static ValueProvider2 of(ValueProvider2 provider) {
        if (!(provider instanceof DoubleCheckProvider) && !(provider instanceof LazyProvider)) {
            return new DoubleCheckProvider(provider);
        }
        return provider;
    }

    // Computes the value on first access, then caches it and releases the delegate
    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            ValueProvider2 provider = this.provider;
            // A null provider means an earlier call already stored the value and dropped the
            // delegate, so the field is read again.
            if (provider == null) {
                result = this.value;
            } else {
                result = provider.get();
                this.value = result;
                this.provider = null;
            }
        }
        return result;
    }
}
