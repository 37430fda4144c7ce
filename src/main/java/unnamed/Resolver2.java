package unnamed;

/**
 * Both methods take the same dark-mode flag and design mode.
 */
public interface Resolver2 {
    AnimatedState2 resolve(boolean isDark, DesignMode mode);

    AnimatedState2 resolveFallback(boolean isDark, DesignMode mode);
}
