package unnamed;

/**
 * Stateless singleton whose source is always DefaultThemeSource.INSTANCE.
 */
public final class DefaultProvider implements Scope {
    public static final DefaultProvider instance;

    static {
        instance = new DefaultProvider();
    }

    @Override
    public ScopeContext getSource() {
        return DefaultThemeSource.INSTANCE;
    }
}
