package unnamed;

/**
 * Stateless singleton whose coroutine context is always the empty one (kotlinx.coroutines.GlobalScope).
 */
public final class DefaultProvider implements kotlinx.coroutines.CoroutineScope {
    public static final DefaultProvider instance;

    static {
        instance = new DefaultProvider();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
